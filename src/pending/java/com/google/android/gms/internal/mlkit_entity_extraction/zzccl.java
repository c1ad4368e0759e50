/*
 * Message type extending zzbxh that gathers several other message types from this package, among
 * them zzcbn, zzcce and zzcbx, along with ints, a long and a zzbxu field. Like zzcbx, it keeps a
 * byte flag that zzb reads and writes. Its zzbxk.zzac array carries zzcch.zza, zzcck.zza,
 * zzccc.class and zzcci.zza between the strings.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzccl extends zzbxh implements zzbyu {
    private static final zzccl zze;
    private static volatile zzbzb zzf;
    private int zzg;
    /**
     * The message-typed fields have no initializer and stay null until set, and the long and the
     * ints default to 0.
     */
    private zzcaq zzh;
    private zzcbn zzi;
    private zzcbb zzj;
    private zzccg zzk;
    private zzcce zzl;
    private int zzm;
    private int zzn;
    private int zzp;
    private zzcbx zzq;
    private long zzr;
    private int zzs;
    private zzbxu zzo = zzbxk.zzY();
    /**
     * Starts at 2; zzb(1, ...) returns it boxed, and the default branch replaces it with 0 or 1.
     */
    private byte zzt = 2;

    static {
        zzccl defaultInstance = new zzccl();
        zze = defaultInstance;
        zzbxk.zzaf(zzccl.class, defaultInstance);
    }

    private zzccl() {
    }

    public static zzccl zzc() {
        return zze;
    }

    // Dispatches the generated message operations by method id.
    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.zzt);
            case 1:
            default:
                this.zzt = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // zzcch.zza and zzcci.zza accept 0 to 4, unlike zzccb.zza inside zzccc, which
                // stops at 3.
                return zzbxk.zzac(zze, "", new Object[]{"", "", "", "", "", "", "", zzcch.zza, "", zzcck.zza, "", zzccc.class, "", zzcci.zza, "", "", ""});
            case 3:
                return new zzccl();
            case 4:
                return new zzccj(null);
            case 5:
                return zze;
            case 6:
                zzbzb parser = zzf;
                if (parser == null) {
                    synchronized (zzccl.class) {
                        parser = zzf;
                        if (parser == null) {
                            parser = new zzbxf(zze);
                            zzf = parser;
                        }
                    }
                }
                return parser;
        }
    }
}

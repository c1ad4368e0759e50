/*
 * Message type extending zzbxh, with an int, a zzbxu field, a boolean and a byte flag kept per
 * instance. Instead of always answering 1, zzb reads and writes that flag. Its zzcbu builders,
 * based on zzbxg, start from the default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcbx extends zzbxh implements zzbyu {
    private static final zzcbx zze;
    private static volatile zzbzb zzf;
    private int zzg;
    private boolean zzi;
    private zzbxu zzh = zzbxk.zzY();
    /**
     * Holds 2 until zzb stores a result, after which it holds 0 or 1.
     */
    private byte zzj = 2;

    static {
        zzcbx defaultInstance = new zzcbx();
        zze = defaultInstance;
        zzbxk.zzaf(zzcbx.class, defaultInstance);
    }

    private zzcbx() {
    }

    public static zzcbx zzc() {
        return zze;
    }

    // Dispatches the generated message operations by method id.
    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.zzj);
            case 1:
            default:
                // Id 2 and any id outside 1 to 7 come here. For example, zzb(2, null, x) sets the
                // flag to 0 and zzb(2, obj, x) with a non-null obj sets it to 1. Ids such as 0 or
                // 9 also write the flag here instead of throwing.
                this.zzj = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return zzbxk.zzac(zze, "", new Object[]{"", "", zzcbw.class, ""});
            case 3:
                return new zzcbx();
            case 4:
                return new zzcbu(null);
            case 5:
                return zze;
            case 6:
                zzbzb parser = zzf;
                if (parser == null) {
                    synchronized (zzcbx.class) {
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

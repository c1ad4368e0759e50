/*
 * Message type with two ints and a float that follows the same default-instance, builder and
 * parser pattern. zzcbw names zzcbt.class in its array, and zzcbr builders start from zzcbt.zzc().
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcbt extends zzbxk implements zzbyu {
    private static final zzcbt zza;
    private static volatile zzbzb zze;
    private int zzf;
    private int zzg;
    private float zzh;

    static {
        zzcbt defaultInstance = new zzcbt();
        zza = defaultInstance;
        // Because this runs in the static initializer, zzbxk.zzaf has received the instance before
        // zzc or zzb can be reached.
        zzbxk.zzaf(zzcbt.class, defaultInstance);
    }

    private zzcbt() {
    }

    public static zzcbt zzc() {
        return zza;
    }

    // Dispatches the generated message operations by method id.
    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        // zzb(5, ...) lands in case 4 and returns a new zzcbr, while zzb(6, ...) returns the
        // shared instance rather than a new one.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzbxk.zzac(zza, "", new Object[]{"", "", zzcbs.zza, ""});
            case 3:
                return new zzcbt();
            case 4:
                return new zzcbr(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzcbt.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf(zza);
                            zze = parser;
                        }
                    }
                }
                return parser;
        }
    }
}

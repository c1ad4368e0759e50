/*
 * Message type with a shared default instance and a dispatch method zzb; its description array
 * holds five entries and no extra objects. Each instance, the default or one made for method 3,
 * starts from the field initializers, including a list taken from zzbxk.zzY().
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbha extends zzbxk implements zzbyu {
    private static final zzbha zza;
    private static volatile zzbzb zze;
    private int zzf;
    private boolean zzj;
    private String zzg = "";
    /**
     * Assigned from zzbxk.zzY() each time an instance is constructed.
     */
    private zzbxu zzh = zzbxk.zzY();
    private String zzi = "";

    static {
        zzbha instance = new zzbha();
        zza = instance;
        zzbxk.zzaf(zzbha.class, instance);
    }

    private zzbha() {
    }

    public static zzbha zza() {
        return zza;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object arg0, Object arg1) {
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method != 2) {
            if (method != 3) {
                if (method != 4) {
                    if (method != 5) {
                        if (method != 6) {
                            throw null;
                        }
                        zzbzb parser = zze;
                        if (parser == null) {
                            // The second read of zze inside the lock keeps two racing threads from
                            // each building a parser.
                            synchronized (zzbha.class) {
                                parser = zze;
                                if (parser == null) {
                                    parser = new zzbxf(zza);
                                    zze = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    return zza;
                }
                // Method 4 returns a new zzbgz, passing null for its unused argument.
                return new zzbgz(null);
            }
            return new zzbha();
        }
        Object[] objects = {"", "", "", "", ""};
        return zzbxk.zzac(zza, "", objects);
    }
}

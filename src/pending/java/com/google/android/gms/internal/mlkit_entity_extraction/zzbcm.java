/*
 * Holds two int fields and a shared default instance; zzbcj and the sibling types below keep a
 * zzbcm in a field. Its zzb answers numbered requests with a byte 1, a layout table that carries
 * zzbcl.zza, which accepts only 0, 1 and 2, a fresh instance, a new zzbck, the default instance,
 * or one lazily built zzbxf parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcm extends zzbxk implements zzbyu {
    /**
     * Parser cache; volatile so that a thread reading it without the lock sees a fully built
     * zzbxf.
     */
    private static volatile zzbzb zze;
    private static final zzbcm zza = new zzbcm();
    private int zzf;
    private int zzg;
    private int zzh;

    static {
        // Registers the default instance, which is already non-null because it is declared above.
        zzbxk.zzaf(zzbcm.class, zza);
    }

    private zzbcm() {
    }

    public static zzbcm zza() {
        return zza;
    }

    // Returns the object for the requested operation code.
    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object obj, Object obj2) {
        // The code is 1-based, so code 3 gives i2 == 2 and builds the table that carries
        // zzbcl.zza.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return zzbxk.zzac(zza, "", new Object[]{"", "", "", zzbcl.zza});
        } else if (i2 == 3) {
            return new zzbcm();
        } else {
            if (i2 == 4) {
                return new zzbck(null);
            }
            if (i2 == 5) {
                return zza;
            }
            if (i2 != 6) {
                // Code 2 and any unknown code throw a NullPointerException here.
                throw null;
            }
            zzbzb parser = zze;
            // The re-check inside the lock prevents a second zzbxf from replacing the first when
            // two threads race.
            if (parser == null) {
                synchronized (zzbcm.class) {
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

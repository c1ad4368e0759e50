/*
 * Holds a zzbgi, a zzbcm and a zzbfz field plus one shared default instance, and answers numbered
 * requests in zzb. It returns a byte 1, a layout table with no helper objects, a fresh instance, a
 * new zzbct, the default instance, or one zzbxf parser that is built lazily and then reused.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcu extends zzbxk implements zzbyu {
    /**
     * Parser cache; volatile so the double-checked lock publishes a fully constructed zzbxf.
     */
    private static volatile zzbzb zze;
    private static final zzbcu zza = new zzbcu();
    private int zzf;
    private zzbgi zzg;
    private zzbcm zzh;
    private zzbfz zzi;

    static {
        // Registers zza, which is declared above, so a non-null instance is passed.
        zzbxk.zzaf(zzbcu.class, zza);
    }

    private zzbcu() {
    }

    public static zzbcu zza() {
        return zza;
    }

    // Returns the object for the requested operation code.
    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object obj, Object obj2) {
        // Subtracts one from the code, so code 3 builds the table and code 7 returns the parser.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return zzbxk.zzac(zza, "", new Object[]{"", "", "", ""});
        } else if (i2 == 3) {
            return new zzbcu();
        } else {
            if (i2 == 4) {
                return new zzbct(null);
            }
            if (i2 == 5) {
                return zza;
            }
            if (i2 != 6) {
                // Code 2 and any code outside 1 to 7 end in a NullPointerException.
                throw null;
            }
            zzbzb parser = zze;
            // The inner check under the class lock keeps a second parser from being built when
            // first calls race.
            if (parser == null) {
                synchronized (zzbcu.class) {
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

/*
 * Holds seven int fields plus one shared default instance, and answers numbered requests through
 * zzb. Its layout table passes zzbce.zza, which accepts only 0, 1 and 2, and also passes
 * zzbcf.zza. The other codes return a byte 1, a fresh instance, a new zzbcd, the default instance,
 * or one lazily built zzbxf parser that is shared by every caller.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcg extends zzbxk implements zzbyu {
    /**
     * Lazily filled parser; volatile so the unlocked read in zzb sees a complete object once it is
     * published.
     */
    private static volatile zzbzb zze;
    private static final zzbcg zza = new zzbcg();
    private int zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    private int zzj;
    private int zzk;
    private int zzl;

    static {
        // Registers the default instance while the class loads; this depends on zza being declared
        // above the block.
        zzbxk.zzaf(zzbcg.class, zza);
    }

    private zzbcg() {
    }

    public static zzbcg zza() {
        return zza;
    }

    // Returns the object for the requested operation code.
    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object obj, Object obj2) {
        // Codes start at 1: for example, code 3 becomes i2 == 2 and builds the layout table, and
        // code 6 becomes i2 == 5 and returns zza.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return zzbxk.zzac(zza, "", new Object[]{"", "", zzbce.zza, "", zzbcf.zza, "", "", "", ""});
        } else if (i2 == 3) {
            return new zzbcg();
        } else {
            if (i2 == 4) {
                return new zzbcd(null);
            }
            if (i2 == 5) {
                return zza;
            }
            if (i2 != 6) {
                // Any code not handled above, including 2, throws a NullPointerException via throw
                // null.
                throw null;
            }
            zzbzb parser = zze;
            // The second read under the class lock keeps racing first callers from creating two
            // parsers.
            if (parser == null) {
                synchronized (zzbcg.class) {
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

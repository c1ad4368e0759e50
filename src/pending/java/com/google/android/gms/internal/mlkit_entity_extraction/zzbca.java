/*
 * Keeps one shared default instance, registered with zzbxk when the class loads, and answers
 * numbered requests through zzb. Depending on the code it returns a byte 1, a layout table built
 * from the default instance with zzbfi.zza among its entries, a fresh empty instance, a new zzbbz,
 * the default instance itself, or one zzbxf parser that is created on first use and then reused by
 * every caller.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbca extends zzbxk implements zzbyu {
    /**
     * Parser cache, filled on the first request for code 7; volatile so a thread that skips the
     * lock below still sees a fully constructed zzbxf.
     */
    private static volatile zzbzb zze;
    private static final zzbca zza = new zzbca();
    private int zzf;
    private zzbxq zzi = zzbxk.zzW();
    private zzbho zzg;
    private zzbho zzh;
    private long zzj;

    static {
        // Runs after zza is assigned above, so the instance registered here is never null.
        zzbxk.zzaf(zzbca.class, zza);
    }

    private zzbca() {
    }

    public static zzbca zza() {
        return zza;
    }

    // Returns the object for the requested operation code.
    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object obj, Object obj2) {
        // Codes are 1-based: code 1 gives i2 == 0 and returns the byte, code 3 gives the table,
        // and code 7 gives the parser.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return zzbxk.zzac(zza, "", new Object[]{"", "", "", "", zzbfi.zza, ""});
        } else if (i2 == 3) {
            return new zzbca();
        } else {
            if (i2 == 4) {
                return new zzbbz(null);
            }
            if (i2 == 5) {
                return zza;
            }
            if (i2 != 6) {
                // Reached for code 2 (i2 == 1) and for any code outside 1 to 7; throwing null
                // raises a NullPointerException.
                throw null;
            }
            zzbzb parser = zze;
            // Double-checked locking: the outer read serves the common case without locking, and
            // the second read inside the lock stops two racing first calls from each building a
            // parser.
            if (parser == null) {
                synchronized (zzbca.class) {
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

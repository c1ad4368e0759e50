/*
 * Keeps one shared default instance and serves numbered requests through zzb. For each code it
 * returns, in turn, a byte 1, a layout table that carries zzboa.zza and zzbfi.zza, a fresh
 * instance, a new zzbcb seeded from the default, the default itself, or a single zzbxf parser. The
 * parser is created lazily under the class lock and then reused.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcc extends zzbxk implements zzbyu {
    /**
     * Parser cache shared by all threads; volatile so a reader outside the lock never sees a
     * half-built zzbxf.
     */
    private static volatile zzbzb zze;
    private static final zzbcc zza = new zzbcc();
    private int zzf;
    private int zzi;
    private zzbrt zzh;
    private long zzg;
    private int zzj;

    static {
        // Registers the default instance; zza is assigned above this block, so the value passed is
        // never null.
        zzbxk.zzaf(zzbcc.class, zza);
    }

    private zzbcc() {
    }

    public static zzbcc zza() {
        return zza;
    }

    // Returns the object for the requested operation code.
    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object obj, Object obj2) {
        // Shifts the 1-based code down, so code 1 maps to i2 == 0 (the byte) and code 7 maps to i2
        // == 6 (the parser).
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return zzbxk.zzac(zza, "", new Object[]{"", "", "", "", zzboa.zza, "", zzbfi.zza});
        } else if (i2 == 3) {
            return new zzbcc();
        } else {
            if (i2 == 4) {
                return new zzbcb(null);
            }
            if (i2 == 5) {
                return zza;
            }
            if (i2 != 6) {
                // Code 2, zero, negatives and anything above 7 all end here with a
                // NullPointerException.
                throw null;
            }
            zzbzb parser = zze;
            // Checked once without the lock and again inside it, so concurrent first calls create
            // only one zzbxf and later calls never lock.
            if (parser == null) {
                synchronized (zzbcc.class) {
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

/*
 * Holds one string and an int of presence bits, with one default instance registered through
 * zzbxk.zzaf at class load. zzb answers with a marker byte, a two-entry schema from zzbxk.zzac,
 * new zzcee or zzced objects, the default instance or a lazily cached parser; other request
 * numbers throw null.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcee extends zzbxk<zzcee, zzced> implements zzbyu {
    private static final zzcee zza;
    private static volatile zzbzb<zzcee> zze;
    private int zzf;
    /**
     * Starts as "", so zzf() on the default instance returns an empty string.
     */
    private String zzg = "";

    static {
        zzcee instance = new zzcee();
        zza = instance;
        zzbxk.zzaf(zzcee.class, instance);
    }

    private zzcee() {
    }

    public static zzcee zzc() {
        return zza;
    }

    public static zzcee zze() {
        // Returns the same instance as zzc(); zzcea.zzi() falls back to it unless its case is 4.
        return zza;
    }

    @Override
    public final Object zzb(int i, Object input, Object extra) {
        int index = i - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index == 6) {
                                zzbzb<zzcee> parser = zze;
                                if (parser == null) {
                                    synchronized (zzcee.class) {
                                        parser = zze;
                                        if (parser == null) {
                                            parser = new zzbxf<>(zza);
                                            zze = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            throw null;
                        }
                        return zza;
                    }
                    return new zzced(null);
                }
                return new zzcee();
            }
            return zzbxk.zzac(zza, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }

    public final String zzf() {
        return this.zzg;
    }

    public final boolean zzg() {
        // Only bit 0 of zzf is tested, so this returns true when zzf is 1 or 3 and false when it
        // is 0 or 2.
        return (this.zzf & 1) != 0;
    }
}

/*
 * Holds one value in zzg whose kind is tagged by zzf: 0 means unset, and 1 and 2 each mean a
 * string. The getters check the tag before casting, so reading the case that is not set yields ""
 * instead of the stored value. zzb serves the usual marker byte, zzbxk.zzac schema, new objects,
 * default instance and cached parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcdw extends zzbxk<zzcdw, zzcdv> implements zzbyu {
    private static final zzcdw zza;
    private static volatile zzbzb<zzcdw> zze;
    /**
     * Because 0 is the unset tag, the default instance reports false from both zzh() and zzi().
     */
    private int zzf = 0;
    private Object zzg;

    static {
        zzcdw instance = new zzcdw();
        zza = instance;
        zzbxk.zzaf(zzcdw.class, instance);
    }

    private zzcdw() {
    }

    public static zzcdw zzc() {
        return zza;
    }

    public static zzcdw zze() {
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
                                zzbzb<zzcdw> parser = zze;
                                if (parser == null) {
                                    synchronized (zzcdw.class) {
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
                    return new zzcdv(null);
                }
                return new zzcdw();
            }
            return zzbxk.zzac(zza, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }

    public final String zzf() {
        // Example: with zzf = 1 and zzg = "ab", zzg() returns "ab" while this method returns "".
        return this.zzf == 2 ? (String) this.zzg : "";
    }

    public final String zzg() {
        return this.zzf == 1 ? (String) this.zzg : "";
    }

    public final boolean zzh() {
        return this.zzf == 2;
    }

    public final boolean zzi() {
        return this.zzf == 1;
    }
}

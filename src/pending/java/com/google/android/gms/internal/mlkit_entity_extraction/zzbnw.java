/*
 * Defines a message type with an int, a boolean and a String field, held by zzbnt and built
 * through zzbnu. Its zzb method exposes metadata that includes zzbnv.zza, plus instances, builders
 * and a parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

@SuppressWarnings("deprecation")
public final class zzbnw extends zzbxk<zzbnw, zzbnu> implements zzbyu {
    private zzbnw() {
        // Set here so the String field starts as an empty string rather than null in every
        // instance, including zza.
        zzi = "";
    }

    private static final zzbnw zza;
    private int zzf;
    private boolean zzh;
    private int zzg;
    private String zzi;
    private static volatile zzbzb<zzbnw> zze;

    static {
        zzbnw defaultInstance = new zzbnw();
        zza = defaultInstance;
        zzbxk.zzaf(zzbnw.class, defaultInstance);
    }

    public static zzbnw zza() {
        return zza;
    }

    @Override
    public final Object zzb(int methodToInvoke, Object arg0, Object arg1) {
        // Subtracting one maps codes 1 and 3 to 7 onto the handled cases; for example 6 becomes
        // case 5 and returns the shared default.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] _objs = {"", "", zzbnv.zza, "", ""};
                return zzac(zza, "", _objs);
            }
            case 3:
                return new zzbnw();
            case 4:
                return new zzbnu(null);
            case 5:
                return zza;
            case 6: {
                zzbzb<zzbnw> parser = zze;
                if (parser == null) {
                    synchronized (zzbnw.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf<zzbnw>(zza);
                            zze = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}

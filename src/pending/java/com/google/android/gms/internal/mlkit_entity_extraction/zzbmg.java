/*
 * Message object holding three nested references, an int and a list field from zzY(). zzb maps
 * codes 1 and 3 to 7 onto fixed answers, with zzbmf as the code-5 result.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbmg extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbmg zza;
    private int zzf;
    private zzbgi zzg;
    private zzbfz zzh;
    private zzbme zzi;
    private zzbxu zzj = zzY();

    private zzbmg() {
    }

    public static zzbmg zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        // Subtracting one means code 4 builds a fresh zzbmg and code 6 returns the shared zza;
        // code 2 is not handled and throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", zzbhw.class};
                return zzac(zza, "", objArr);
            case 3:
                return new zzbmg();
            case 4:
                return new zzbmf(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbmg.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf(zza);
                            zze = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        // Built once at class load. zza() and code 6 both hand back this object, which is also
        // passed to zzbxk.zzaf.
        zzbmg defaultInstance = new zzbmg();
        zza = defaultInstance;
        zzbxk.zzaf(zzbmg.class, defaultInstance);
    }
}

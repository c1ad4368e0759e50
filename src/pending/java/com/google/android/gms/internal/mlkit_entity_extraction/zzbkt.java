/*
 * Message type holding an int, a boolean and an int. Its default instance serves both zza() and
 * request 6. Its descriptor array passes zzbks.zza, the predicate that accepts only 0 to 2, to
 * zzac. Other requests return the byte 1, a new zzbkt, a zzbkr companion, or a shared zzbxf
 * parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbkt extends zzbxk implements zzbyu {
    private static final zzbkt zza;
    private static volatile zzbzb zze = null;
    private int zzf;
    private boolean zzg;
    private int zzh;

    static {
        zzbkt instance = new zzbkt();
        zza = instance;
        zzaf(zzbkt.class, instance);
    }

    private zzbkt() {
    }

    public static zzbkt zza() {
        return zza;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object arg, Object arg2) {
        // One-based dispatch: i = 3 reaches case 2 and the zzac call, while i = 2 or any code
        // above 7 reaches throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", "", zzbks.zza};
                return zzac(zza, "", objects);
            case 3:
                // A fresh instance has zzg false and both ints zero.
                return new zzbkt();
            case 4:
                return new zzbkr(null);
            case 5:
                return zza;
            case 6:
                // Reading the volatile field into a local first means the common path does only
                // one volatile read. Later calls skip the class lock entirely.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbkt.class) {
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

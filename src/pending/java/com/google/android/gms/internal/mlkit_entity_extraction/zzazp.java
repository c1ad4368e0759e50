/*
 * Defines a message type that holds a zzazo field and has a default instance registered with zzbxk
 * when the class loads. zzb serves runtime requests from it: a fresh instance for 4, a zzazm for
 * 5, the default for 6 and a lazily built zzbxf for 7.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzazp extends zzbxk implements zzbyu {
    private static final zzazp zza;
    private static volatile zzbzb zze;
    private int zzf;
    private zzazo zzg;
    private int zzh;
    private zzbfh zzi;

    static {
        zzazp defaultInstance = new zzazp();
        zza = defaultInstance;
        zzbxk.zzaf(zzazp.class, defaultInstance);
    }

    /**
     * The constructor is private, so new objects come only from the static block and request 4.
     */
    private zzazp() {}

    public static zzazp zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        // Requests from the message runtime, numbered from 1.
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return zzbxk.zzac(zza, "", new Object[]{"", "", "", ""});
            case 4:
                return new zzazp();
            case 5:
                return new zzazm(null);
            case 6:
                return zza;
            case 7:
                // The local copy avoids a second volatile read once the parser exists.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzazp.class) {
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
}

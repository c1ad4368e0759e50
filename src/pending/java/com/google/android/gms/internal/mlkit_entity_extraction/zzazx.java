/*
 * Defines a message type holding a zzazw field. Its default instance is created and registered
 * with zzbxk at class load and is returned by zza() and by request 6. Request 5 makes a zzazu,
 * request 4 makes an empty zzazx, and request 7 returns the single zzbxf parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzazx extends zzbxk implements zzbyu {
    private static final zzazx zza;
    private static volatile zzbzb zze;
    private int zzf;
    private zzazw zzg;
    private int zzh;
    private zzbfh zzi;

    static {
        zzazx defaultInstance = new zzazx();
        zza = defaultInstance;
        zzbxk.zzaf(zzazx.class, defaultInstance);
    }

    /**
     * The constructor is private, so instances come only from the static block and request 4.
     */
    private zzazx() {}

    public static zzazx zza() {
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
                return new zzazx();
            case 5:
                return new zzazu(null);
            case 6:
                return zza;
            case 7:
                // The volatile field is read first and then rechecked under the lock, so the
                // parser is built once even when first calls happen concurrently.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzazx.class) {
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

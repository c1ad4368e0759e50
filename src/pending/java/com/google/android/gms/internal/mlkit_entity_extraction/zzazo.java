/*
 * Defines a message type whose default instance is registered with zzbxk at class load and served
 * through zzb. zzazn builds on that default, and zzazp keeps a zzazo in a field. For request 3,
 * the array passed to zzac also carries zzbfi.zza.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzazo extends zzbxk implements zzbyu {
    private static final zzazo zza;
    private static volatile zzbzb zze;
    private int zzf;
    private int zzg;
    private zzbfz zzh;
    private boolean zzi;
    private zzbju zzj;

    static {
        zzazo defaultInstance = new zzazo();
        zza = defaultInstance;
        zzbxk.zzaf(zzazo.class, defaultInstance);
    }

    private zzazo() {}

    public static zzazo zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        // Requests from the message runtime, numbered from 1.
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return zzbxk.zzac(zza, "", new Object[]{"", "", zzbfi.zza, "", "", ""});
            case 4:
                return new zzazo();
            case 5:
                return new zzazn(null);
            case 6:
                return zza;
            case 7:
                // Reads the volatile field once, and the second check under the lock keeps two
                // threads from each creating a parser.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzazo.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf(zza);
                            zze = parser;
                        }
                    }
                }
                return parser;
            // Any request number not listed, such as 2, reaches throw null, which raises a
            // NullPointerException.
            default:
                throw null;
        }
    }
}

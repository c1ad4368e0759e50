/*
 * Keeps one shared default zzbbg, registered with zzbxk at class load, and answers numbered zzb
 * requests with it, new objects, a zzbxk.zzac table or one lazily built zzbxf parser. zzbbh embeds
 * a zzbbg, and selector 5 returns a zzbbf.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbg extends zzbxk implements zzbyu {
    private static final zzbbg zza = new zzbbg();
    private static volatile zzbzb zze;
    private int zzf;
    private int zzg;
    private zzbfz zzh;
    private boolean zzi;
    private zzbnj zzj;

    static {
        // This must follow zza's initializer in the text, or zzbxk.zzaf would be handed null.
        zzbxk.zzaf(zzbbg.class, zza);
    }

    private zzbbg() {
    }

    public static zzbbg zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        // Subtracting one maps i = 1 to byte 1, 3 to the table, 4 to a new zzbbg, 5 to a zzbbf, 6
        // to the default and 7 to the parser. i = 2 throws NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", zzbfi.zza, "", "", ""};
                return zzbxk.zzac(zza, "", objects);
            case 3:
                return new zzbbg();
            case 4:
                return new zzbbf(null);
            case 5:
                return zza;
            case 6:
                // Shared parser, created once on first use.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbbg.class) {
                        // A second read inside the lock keeps racing threads from each creating a
                        // parser.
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

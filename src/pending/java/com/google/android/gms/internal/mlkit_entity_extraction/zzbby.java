/*
 * Keeps one shared default zzbby, with long, float and object fields, registered with zzbxk at
 * class load. Numbered zzb requests return it, new objects, a six-entry zzbxk.zzac table or one
 * shared zzbxf parser; selector 5 gives a zzbbx.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbby extends zzbxk implements zzbyu {
    private static final zzbby zza = new zzbby();
    private static volatile zzbzb zze;
    private int zzf;
    private zzbgi zzg;
    private zzbho zzh;
    private long zzi;
    private float zzj;
    private zzbfz zzk;

    static {
        // Ordered after zza's initializer so that zzbxk.zzaf never registers null.
        zzbxk.zzaf(zzbby.class, zza);
    }

    private zzbby() {
    }

    public static zzbby zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        // Subtracting one maps i = 4 to a new zzbby, 5 to a zzbbx, 6 to zza and 7 to the parser. i
        // = 2 and other unlisted values throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", ""};
                return zzbxk.zzac(zza, "", objects);
            case 3:
                return new zzbby();
            case 4:
                return new zzbbx(null);
            case 5:
                return zza;
            case 6:
                // Shared parser, created once on first use.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbby.class) {
                        // Checked again inside the lock so only the first racing thread creates
                        // and stores the zzbxf.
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

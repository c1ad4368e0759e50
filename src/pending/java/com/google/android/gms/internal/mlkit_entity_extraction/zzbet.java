/*
 * The largest message class here: six ints, two booleans, a long, a nested zzbfa field and two
 * strings, with one shared default instance. zzb dispatches on operation minus one. Its descriptor
 * carries three checks: zzbes.zza, zzber.zza and zzbfi.zza. The other cases return new zzbet or
 * zzbeq objects, the default, or a zzbxf built once with double-checked locking.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbet extends zzbxk implements zzbyu {
    private static final zzbet zza;
    private static volatile zzbzb zze;
    /**
     * zzf is declared first among the ints. Like every field it is zero, false, null or empty on a
     * new instance, because the constructor sets nothing.
     */
    private int zzf;
    private int zzg;
    private int zzk;
    private int zzm;
    private int zzo;
    private int zzq;

    private boolean zzl;
    private boolean zzn;

    private long zzi;
    /**
     * Nested message field; it stays null until assigned.
     */
    private zzbfa zzj;
    /**
     * The strings start empty rather than null.
     */
    private String zzh = "";
    private String zzp = "";

    private zzbet() {}

    public static zzbet zza() {
        return zza;
    }

    @Override
    public final Object zzb(int operation, Object argument1, Object argument2) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The three check objects sit at different positions, so each applies to its own
                // entry.
                return zzbxk.zzac(zza, "", new Object[]{
                        "",
                        "",
                        zzbes.zza,
                        "",
                        "",
                        "",
                        "",
                        zzber.zza,
                        "",
                        "",
                        "",
                        "",
                        zzbfi.zza,
                        "",
                        "",
                });
            case 3:
                return new zzbet();
            case 4:
                // The argument is ignored; zzbeq seeds itself with zzbet.zza().
                return new zzbeq(null);
            case 5:
                return zza;
            case 6:
                Object obj = zze;
                if (obj == null) {
                    // The second read under the lock keeps concurrent first calls from creating
                    // two zzbxf objects.
                    synchronized (zzbet.class) {
                        obj = zze;
                        if (obj == null) {
                            obj = new zzbxf(zza);
                            zze = (zzbzb) obj;
                        }
                    }
                }
                return obj;
            default:
                // Throwing null raises NullPointerException for unhandled codes.
                throw null;
        }
    }

    static {
        zzbet instance;
        instance = new zzbet();
        zza = instance;
        // zza is assigned before zzaf receives the class and instance.
        zzaf(zzbet.class, instance);
    }
}

/*
 * Message type whose zzb dispatcher hands out its default instance, new instances, a zzbfc builder
 * and a parser created once on demand. Its schema array references the validators zzbfe, zzbfd and
 * zzbfb, which accept 0–4, 0–4 and 0–3 respectively, and lists zzbof.class twice.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbff extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbff zza = new zzbff();
    private int zzf;
    private int zzg;
    private int zzh;
    private boolean zzi;
    private boolean zzj;
    private boolean zzk;
    private long zzl;
    private long zzm;
    private int zzn;
    private int zzo;
    private boolean zzr;
    private int zzs;
    private int zzt;
    private int zzu;
    private zzbxu zzp = zzbxk.zzY();
    private zzbxu zzq = zzbxk.zzY();

    static {
        // Class initialization hands zzbxk.zzaf the class and its default instance before zzb can
        // run on any instance.
        zzbxk.zzaf(zzbff.class, zza);
    }

    private zzbff() {}

    public static zzbff zza() {
        return zza;
    }

    // Dispatches on the method index: initialization flag, message schema, new instance,
    // builder, default instance or the shared parser.
    @Override
    public final Object zzb(int method, Object first, Object second) {
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            // Double-checked locking: the volatile read skips the lock once the
                            // parser exists, and the second read under the class lock keeps two
                            // racing callers from each storing a different zzbxf.
                            zzbzb current = zzbff.zze;
                            if (current == null) {
                                zzbzb created;
                                synchronized (zzbff.class) {
                                    created = zzbff.zze;
                                    if (created == null) {
                                        created = new zzbxf(zza);
                                        zzbff.zze = created;
                                    }
                                }
                                return created;
                            }
                            return current;
                        }
                        return zza;
                    }
                    // Passes null for the zzbrc marker; zzbfc's public constructor ignores it and
                    // starts from this class's default instance.
                    return new zzbfc(null);
                }
                return new zzbff();
            }
            Object[] fields = {"", "", zzbfe.zza, "", zzbfd.zza, "", "", "", "", "", "", "",
                    "", zzbof.class, "", zzbof.class, "", "", "", "", zzbfb.zza};
            return zzbxk.zzac(zza,
                    "",
                    fields);
        }
        return (byte) 1;
    }
}

/*
 * Message class with one shared default instance, three setters and a dispatcher. The setters
 * record each field together with a presence bit in zzf. zzb picks its behaviour from an operation
 * code: new instances, the zzbdv wrapper, the default, or one lazily built zzbxf.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbdw extends zzbxk implements zzbyu {
    private static final zzbdw zza;
    /**
     * Volatile so that the zzbxf published under the class lock in zzb is visible to every thread.
     */
    private static volatile zzbzb zze;
    /**
     * Presence bits: 1 for zzg, 2 for zzh and 4 for zzi. Each setter ORs its bit in and never
     * clears one.
     */
    private int zzf;
    private boolean zzh;

    private String zzi = "";
    private int zzg;

    private zzbdw() {}

    public static zzbdv zza() {
        // Calls zzO on the default instance and casts the result to zzbdv.
        return (zzbdv) zza.zzO();
    }

    public static zzbdw zzc() {
        return zza;
    }

    public static void zzd(zzbdw message, boolean enabled) {
        message.zzf |= 2;
        message.zzh = enabled;
    }

    public static void zze(zzbdw message, String value) {
        // A null value throws NullPointerException here, before zzf or zzi change.
        value.getClass();
        message.zzf |= 4;
        message.zzi = value;
    }

    public static void zzf(zzbdw message, int value) {
        // The value is stored one lower than given. For example, zzf(m, 3) stores 2 in zzg, and
        // after zzd(m, true) as well zzf holds 3.
        message.zzg = value - 1;
        message.zzf |= 1;
    }

    @Override
    public final Object zzb(int operation, Object argument1, Object argument2) {
        // Operation 1 maps to case 0 and 3 to case 2. Operation 2 and any code above 7 reach the
        // default branch.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzbxk.zzac(zza, "", new Object[]{
                        "",
                        "",
                        zzbhi.zza,
                        "",
                        ""
                });
            case 3:
                return new zzbdw();
            case 4:
                return new zzbdv(null);
            case 5:
                return zza;
            case 6:
                Object obj = zze;
                if (obj == null) {
                    // Double-checked locking: zze is read again under the lock, so concurrent
                    // first calls create only one zzbxf.
                    synchronized (zzbdw.class) {
                        obj = zze;
                        if (obj == null) {
                            obj = new zzbxf(zza);
                            zze = (zzbzb) obj;
                        }
                    }
                }
                return obj;
            default:
                // Throwing null raises a NullPointerException for any unhandled operation code.
                throw null;
        }
    }

    static {
        zzbdw instance;
        instance = new zzbdw();
        zza = instance;
        // zza is assigned before the class and instance are handed to zzaf.
        zzaf(zzbdw.class, instance);
    }
}

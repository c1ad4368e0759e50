/*
 * Message with five string fields that all start empty, each paired with its own presence bit in
 * zzf. The static setters, which zzbrm calls, write one field on a given instance and mark its
 * bit. zzb maps shifted operation codes to one of these: a marker byte, a zzbxk.zzac result built
 * from a six-entry array, a fresh instance or builder, the shared default, or a parser that is
 * created once.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbrn extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbrn zza = new zzbrn();
    /**
     * Presence bits: zzg 1, zzh 2, zzi 4, zzj 8, zzk 0x10. Setting one field never touches another
     * field's bit; for example, calling zzd then zzh leaves zzf equal to 5.
     */
    private int zzf;
    private String zzg = "";
    private String zzh = "";
    private String zzi = "";
    private String zzj = "";
    private String zzk = "";

    static {
        zzbxk.zzaf(zzbrn.class, zza);
    }

    private zzbrn() {
    }

    public static zzbrm zza() {
        return (zzbrm) zza.zzO();
    }

    public static zzbrn zzc() {
        return zza;
    }

    public static void zzd(zzbrn message, String value) {
        // A null value throws NullPointerException here, before the bit or the field is written.
        value.getClass();
        message.zzf |= 4;
        message.zzi = value;
    }

    public static void zze(zzbrn message, String value) {
        value.getClass();
        message.zzf |= 8;
        message.zzj = value;
    }

    public static void zzf(zzbrn message, String value) {
        value.getClass();
        message.zzf |= 2;
        message.zzh = value;
    }

    public static void zzg(zzbrn message, String value) {
        value.getClass();
        message.zzf |= 0x10;
        message.zzk = value;
    }

    public static void zzh(zzbrn message, String value) {
        value.getClass();
        message.zzf |= 1;
        message.zzg = value;
    }

    // Returns the object for the requested generated-message operation.
    @Override
    public final Object zzb(int method, Object arg, Object extraArg) {
        // Method 1 maps to case 0. Code 2 and any unlisted code end in throw null, which raises
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", ""};
                return zzbxk.zzac(zza, "", objects);
            case 3:
                return new zzbrn();
            case 4:
                return new zzbrm(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbrn.class) {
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

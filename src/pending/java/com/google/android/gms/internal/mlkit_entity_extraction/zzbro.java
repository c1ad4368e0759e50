/*
 * Message holding a list zzg of zzbrn elements plus four string fields with presence bits in zzf.
 * zzd appends one element and, when the current list reports false from zzc(), first swaps in the
 * list returned by zzbxk.zzZ. The string setters each write a field and set its bit. zzbrl drives
 * these setters, and zzb answers the shifted operation codes, creating one shared parser on first
 * use.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbro extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbro zza = new zzbro();
    /**
     * Presence bits: zzh 1, zzi 2, zzj 4, zzk 8. The list zzg has no bit.
     */
    private int zzf;
    private zzbxu zzg = zzbxk.zzY();
    private String zzh = "";
    private String zzi = "";
    private String zzj = "";
    private String zzk = "";

    static {
        zzbxk.zzaf(zzbro.class, zza);
    }

    private zzbro() {
    }

    public static zzbrl zza() {
        return (zzbrl) zza.zzO();
    }

    public static zzbro zzc() {
        return zza;
    }

    public static void zzd(zzbro message, zzbrn element) {
        // A null element throws NullPointerException before the list is read or replaced.
        element.getClass();
        zzbxu list = message.zzg;
        // Copy the list before adding when it cannot be modified in place.
        if (!list.zzc()) {
            message.zzg = zzbxk.zzZ(list);
        }
        message.zzg.add(element);
    }

    public static void zze(zzbro message, String value) {
        value.getClass();
        message.zzf |= 1;
        message.zzh = value;
    }

    public static void zzf(zzbro message, String value) {
        value.getClass();
        message.zzf |= 4;
        message.zzj = value;
    }

    public static void zzg(zzbro message, String value) {
        value.getClass();
        message.zzf |= 8;
        message.zzk = value;
    }

    public static void zzh(zzbro message, String value) {
        value.getClass();
        message.zzf |= 2;
        message.zzi = value;
    }

    // Returns the object for the requested generated-message operation.
    @Override
    public final Object zzb(int method, Object arg, Object extraArg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The array's only class entry is zzbrn.class, the element type that zzd adds to
                // zzg.
                Object[] objects = new Object[]{"", "", zzbrn.class, "", "", "", ""};
                return zzbxk.zzac(zza, "", objects);
            case 3:
                return new zzbro();
            case 4:
                return new zzbrl(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbro.class) {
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

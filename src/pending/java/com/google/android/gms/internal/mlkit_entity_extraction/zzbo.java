/*
 * Defines a message type whose shared default instance is registered with zzbxk at class load.
 * Static setters take the message to change, reject null values, store a field and mark it present
 * in the zzf bitmask, while getters read fields back. zzb is the dispatcher the zzbxk runtime
 * calls by method id to get the field layout, a new instance, a zzbn object, the default instance
 * or a lazily built parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.List;

public final class zzbo extends zzbxk implements zzbyu {
    /**
     * Parser cache, created on first request in zzb; volatile so the double-checked creation is
     * seen by other threads.
     */
    private static volatile zzbzb zze;
    private static final zzbo zza = new zzbo();
    private zzcew zzA;
    private zzc zzB;
    /**
     * Presence bits: zzm sets 1, zzn sets 2 and zzl sets 0x800.
     */
    private int zzf;
    private int zzi;
    private zzbvr zzj;
    private zzbvr zzk;
    private zzbvr zzl;
    private zzcl zzm;
    private int zzn;
    private int zzo;
    private long zzp;
    private long zzq;
    private zzbw zzr;
    private boolean zzs;
    private int zzu;
    private int zzw;
    private long zzx;
    /**
     * Starts at 2; id 1 returns it, and the fallback branch of zzb overwrites it with 0 or 1.
     */
    private byte zzC = 2;
    private String zzg = "";
    private String zzh = "";
    private zzbxu zzt = zzbxk.zzY();
    private zzbxu zzv = zzbxk.zzY();
    private String zzy = "";
    private zzbxu zzz = zzbxk.zzY();

    static {
        zzbxk.zzaf(zzbo.class, zza);
    }

    private zzbo() {}

    public static zzbn zze() {
        return (zzbn) zza.zzO();
    }

    public static zzbo zzf() {
        return zza;
    }

    // Appends an element, copying the list first if it is immutable.
    public static void zzk(zzbo message, zzbl value) {
        // getClass() throws NullPointerException on null before the message is touched; the other
        // setters use the same check.
        value.getClass();
        zzbxu list = message.zzt;
        // A list whose zzc() is false is replaced with zzZ(list), and the add goes to the
        // replacement.
        if (!list.zzc()) {
            message.zzt = zzbxk.zzZ(list);
        }
        message.zzt.add(value);
    }

    public static void zzl(zzbo message, zzbw value) {
        value.getClass();
        message.zzr = value;
        // OR keeps earlier bits, so a zzf of 0x3 becomes 0x803.
        message.zzf |= 0x800;
    }

    public static void zzm(zzbo message, String value) {
        value.getClass();
        message.zzf |= 1;
        message.zzg = value;
    }

    public static void zzn(zzbo message, String value) {
        value.getClass();
        message.zzf |= 2;
        message.zzh = value;
    }

    public final int zza() {
        return zzt.size();
    }

    // Dispatches the generated message operations by method id.
    @Override
    public final Object zzb(int method, Object arg0, Object arg1) {
        // Trace: id 1 gives zzC, 3 the layout, 4 a new zzbo, 5 a zzbn, 6 the default instance, 7
        // the parser; 2 and all other ids fall through to the last branch.
        int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            if (methodIndex != 6) {
                                // Records whether arg0 was null: null stores 0, anything else
                                // stores 1.
                                zzC = arg0 == null ? (byte) 0 : (byte) 1;
                                return null;
                            }
                            zzbzb parser = zzbo.zze;
                            // The lock and second read make racing threads share a single zzbxf.
                            if (parser == null) {
                                zzbzb created;
                                synchronized (zzbo.class) {
                                    created = zzbo.zze;
                                    if (created == null) {
                                        created = new zzbxf(zza);
                                        zzbo.zze = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return zza;
                    }
                    return new zzbn(null);
                }
                return new zzbo();
            }
            // Class and validator entries sit among the strings by position, so their order
            // matters to zzac.
            Object[] objects = {"", "", "", zzbl.class, "", "", "", "", "", zzbm.zza, "", "",
                    "", "", zzby.class, "", zzza.zza(), "", "", zzcm.zza, "", "", "", "",
                    "", "", "", ""};
            return zzbxk.zzac(zza,
                    "",
                    objects);
        }
        return zzC;
    }

    public final int zzc() {
        return zzi;
    }

    public final long zzd() {
        return zzx;
    }

    public final String zzg() {
        return zzg;
    }

    public final String zzh() {
        return zzh;
    }

    public final String zzi() {
        return zzy;
    }

    public final List zzj() {
        return zzt;
    }

    /**
     * True once zzn has run; zzm sets bit 1 and does not affect it.
     */
    public final boolean zzo() {
        return (zzf & 2) != 0;
    }
}

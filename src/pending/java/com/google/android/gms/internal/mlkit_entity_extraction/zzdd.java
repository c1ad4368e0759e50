/*
 * Message type with several Strings, longs, two zzcec values, a zzbvr, a list of zzdn items and
 * three coded ints, built through zzda. Bit flags in zzf record which fields were set: each static
 * setter turns on one bit while storing its value, and the has-style accessors test single bits.
 * The coded ints are decoded by zzcz, zzdc and zzcx, the same mappings behind the validators zzcy,
 * zzdb and zzcw listed in the field info.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.List;

public final class zzdd extends zzbxk implements zzbyu {
    /**
     * Presence bits: the static setters use 4 for zzi, 16 for zzk, 64 for zzm and 128 for zzn, and
     * only ever OR bits in, never clear them.
     */
    private int zzf;
    private long zzi;
    private int zzj;
    private zzcec zzl;
    private long zzn;
    private zzcec zzo;
    private int zzq;
    private int zzr;
    private zzbvr zzu;
    private String zzg = "";
    private String zzh = "";
    private String zzk = "";
    private String zzm = "";
    /**
     * zzdn items: zza gives the count, zzf casts the item at an index, and zzp returns this list
     * object itself.
     */
    private zzbxu zzp = zzbxk.zzY();
    private String zzs = "";
    private String zzt = "";

    private static final zzdd zza;
    private static volatile zzbzb zze;

    private zzdd() {}

    public static zzdd zze() {
        return zza;
    }

    public static void zzq(zzdd instance, long value) {
        instance.zzf |= 4;
        instance.zzi = value;
    }

    public static void zzr(zzdd instance, String value) {
        instance.zzf |= 16;
        instance.zzk = value;
    }

    public static void zzs(zzdd instance, long value) {
        instance.zzf |= 128;
        instance.zzn = value;
    }

    public static void zzt(zzdd instance, String value) {
        instance.zzf |= 64;
        instance.zzm = value;
    }

    public final int zzA() {
        // Decodes zzq through zzcz and turns a 0 result into 1: raw 1 gives 2, raw 0 gives 1, and
        // raw 9 gives 0 and then 1, so this never returns 0.
        int mapSource = zzcz.zza(this.zzq);
        if (mapSource == 0) {
            return 1;
        }
        return mapSource;
    }

    /**
     * Not the inherited zzB that zzda calls; this one only decodes zzj through zzdc, with the same
     * 0 to 1 fallback as zzA.
     */
    public final int zzB() {
        int mapTarget = zzdc.zza(this.zzj);
        if (mapTarget == 0) {
            return 1;
        }
        return mapTarget;
    }

    public final int zza() {
        return this.zzp.size();
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        // Case numbers are the code minus 1; code 2 and any unlisted code reach throw null,
        // raising NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The field info array includes zzdn.class and the validators zzdb.zza, zzcy.zza
                // and zzcw.zza, each accepting only raw 0 or 1.
                Object[] objArr = {"", "", "", "", "", "", "", "", zzdn.class, "", "", zzdb.zza, "", "", zzcy.zza, "", zzcw.zza, "", "", ""};
                return zzbxk.zzac(zza, "", objArr);
            case 3:
                return new zzdd();
            case 4:
                return new zzda(null);
            case 5:
                return zza;
            case 6:
                // Double-checked locking on the volatile zze field, so at most one parser is
                // created and all threads share it.
                zzbzb parser = zzdd.zze;
                if (parser == null) {
                    synchronized (zzdd.class) {
                        parser = zzdd.zze;
                        if (parser == null) {
                            parser = new zzbxf(zza);
                            zzdd.zze = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final long zzc() {
        return this.zzi;
    }

    public final long zzd() {
        return this.zzn;
    }

    public final zzdn zzf(int index) {
        return (zzdn) this.zzp.get(index);
    }

    public final zzbvr zzg() {
        // A null zzu yields zzbvr.zze() in its place; zzh and zzi likewise fall back to
        // zzcec.zzh().
        zzbvr byteString = this.zzu;
        if (byteString == null) {
            return zzbvr.zze();
        }
        return byteString;
    }

    public final zzcec zzh() {
        zzcec list = this.zzl;
        if (list == null) {
            return zzcec.zzh();
        }
        return list;
    }

    public final zzcec zzi() {
        zzcec list = this.zzo;
        if (list == null) {
            return zzcec.zzh();
        }
        return list;
    }

    public final String zzj() {
        return this.zzs;
    }

    public final String zzk() {
        return this.zzk;
    }

    public final String zzl() {
        return this.zzm;
    }

    /**
     * Returns field zzg; zzl returns field zzm, the String set by zzt, so the accessor and field
     * names do not match.
     */
    public final String zzm() {
        return this.zzg;
    }

    public final String zzn() {
        return this.zzt;
    }

    public final String zzo() {
        return this.zzh;
    }

    public final List zzp() {
        return this.zzp;
    }

    /**
     * True once zzr has stored zzk, because zzr sets bit 16.
     */
    public final boolean zzu() {
        boolean z = (this.zzf & 16) != 0;
        return z;
    }

    public final boolean zzv() {
        boolean z = (this.zzf & 8192) != 0;
        return z;
    }

    public final boolean zzw() {
        boolean z = (this.zzf & 32) != 0;
        return z;
    }

    /**
     * True once zzt has stored zzm, because zzt sets bit 64.
     */
    public final boolean zzx() {
        boolean z = (this.zzf & 64) != 0;
        return z;
    }

    public final boolean zzy() {
        boolean z = (this.zzf & 256) != 0;
        return z;
    }

    /**
     * Decodes zzr through zzcx with the same 0 to 1 fallback as zzA and zzB, e.g. raw 1 gives 2
     * and raw 3 gives 1.
     */
    public final int zzz() {
        int mapMode = zzcx.zza(this.zzr);
        if (mapMode == 0) {
            return 1;
        }
        return mapMode;
    }

    static {
        // Runs once at class load, so zze, the parser and every zzb code that returns zza share
        // this one instance.
        zzdd defaultInstance = new zzdd();
        zza = defaultInstance;
        zzbxk.zzaf(zzdd.class, defaultInstance);
    }
}

/*
 * Holds one record of strings, ints, longs, a boolean, several nested objects and three lists,
 * with the presence of some fields tracked as bits in zzf. The static block registers the shared
 * default instance zza with zzbxk. zzj and zzk return that default, zzl parses an instance from
 * bytes, and zzq fetches a lazily built parser through zzb. Static helpers such as zzA, zzB, zzC
 * and zzz change the instance they are given. Getters for nested objects substitute each type's
 * shared default when the field is null, so callers never get null from them.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.List;

public final class zzdj extends zzbxk implements zzbyu {
    /**
     * Parser built on first use by zzb code 7. The field is volatile so the double-checked locking
     * there publishes a fully built zzbxf to other threads.
     */
    private static volatile zzbzb zze;
    private static final zzdj zza = new zzdj();
    private zzcew zzA;
    private zzc zzB;
    /**
     * Presence bits: zzB sets bit 1 for zzg, zzC sets 0x80000 for zzC, and zzE reports bit 0x20.
     */
    private int zzf;
    private zzdf zzg;
    private int zzj;
    private zzbvr zzk;
    private zzbvr zzl;
    private zzbvr zzm;
    private int zzn;
    private int zzo;
    private long zzp;
    private long zzq;
    private zzdv zzr;
    private boolean zzs;
    private int zzu;
    private int zzw;
    private long zzx;
    private String zzh = "";
    private String zzi = "";
    private zzbxu zzt = zzbxk.zzY();
    private zzbxu zzv = zzbxk.zzY();
    private String zzy = "";
    private zzbxu zzz = zzbxk.zzY();
    private String zzC = "";

    static {
        // Registers the default instance with zzbxk under this class before any caller can use it.
        zzbxk.zzaf(zzdj.class, zza);
    }

    private zzdj() {
    }

    /**
     * Replaces zzt with a fresh list from zzY, dropping all entries. No flag bit changes.
     */
    public static void zzA(zzdj config) {
        config.zzt = zzbxk.zzY();
    }

    /**
     * Calling getClass on details throws NullPointerException when it is null, before anything is
     * stored. Only after that check are zzg and bit 1 set.
     */
    public static void zzB(zzdj config, zzdf details) {
        details.getClass();
        config.zzg = details;
        config.zzf |= 1;
    }

    public static void zzC(zzdj config, String str) {
        // Checks for null first, so a null str leaves both the flag and the field unchanged.
        str.getClass();
        config.zzf |= 0x80000;
        config.zzC = str;
    }

    public static zzdj zzj() {
        return zza;
    }

    public static zzdj zzk() {
        return zza;
    }

    /**
     * Parses bytes against the default instance. Malformed input surfaces as zzbxx.
     */
    public static zzdj zzl(byte[] bytes, zzbwu registry) throws zzbxx {
        return (zzdj) zzbxk.zzU(zza, bytes, registry);
    }

    public static zzbzb zzq() {
        return (zzbzb) zza.zzb(7, (Object) null, (Object) null);
    }

    public static void zzz(zzdj config, Iterable iterable) {
        zzbxu entities = config.zzt;
        // Replace the list with a mutable copy before adding to it
        if (!entities.zzc()) {
            config.zzt = zzbxk.zzZ(entities);
        }
        // The list is mutable at this point, because the branch above swapped in a copy when zzc
        // reported it was not.
        zzbvk.zzJ(iterable, config.zzt);
    }

    public final boolean zzD() {
        return this.zzs;
    }

    public final boolean zzE() {
        return (this.zzf & 0x20) != 0;
    }

    /**
     * Maps zzo through zzdh.zza and treats a 0 result as 1. So an unrecognized stored code reads
     * as 1, never 0.
     */
    public final int zzF() {
        int zza = zzdh.zza(this.zzo);
        if (zza == 0) {
            zza = 1;
        }
        return zza;
    }

    /**
     * Same fallback as zzF: a 0 from zzza.zzb for zzw is reported as 1.
     */
    public final int zzG() {
        int zzb = zzza.zzb(this.zzw);
        if (zzb == 0) {
            zzb = 1;
        }
        return zzb;
    }

    /**
     * Counts only the zzt list. zzv and zzz are not included.
     */
    public final int zza() {
        return this.zzt.size();
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            } else if (zze == null) {
                                synchronized (zzdj.class) {
                                    // Rereads zze under the class lock, so two threads that both
                                    // saw null still create only one zzbxf.
                                    zzbzb parser = zze;
                                    if (parser == null) {
                                        parser = new zzbxf(zza);
                                        zze = parser;
                                    }
                                    return parser;
                                }
                            } else {
                                return zze;
                            }
                        } else {
                            return zza;
                        }
                    } else {
                        return new zzdi((zzew) null);
                    }
                } else {
                    return new zzdj();
                }
            } else {
                return zzbxk.zzac(zza, "", new Object[]{"", "", "", zzdd.class, "", "", "", "", "", zzdg.zza, "", "", "", "", zzdx.class, "", zzza.zza(), "", "", zzcm.zza, "", "", "", "", "", "", "", "", ""});
            }
        } else {
            return (byte) 1;
        }
    }

    public final int zzc() {
        return this.zzj;
    }

    public final int zzd() {
        return this.zzu;
    }

    public final long zze() {
        return this.zzx;
    }

    public final long zzf() {
        return this.zzq;
    }

    public final long zzg() {
        return this.zzp;
    }

    /**
     * Uses the list's get, so an index outside 0 to zza() minus 1 throws.
     */
    public final zzdd zzh(int i) {
        return (zzdd) this.zzt.get(i);
    }

    /**
     * Falls back to zzdf's shared default when zzg was never set.
     */
    public final zzdf zzi() {
        zzdf details = this.zzg;
        if (details == null) {
            return zzdf.zzh();
        }
        return details;
    }

    /**
     * Falls back to zzdv's shared default when zzr is unset. That default is the same object
     * zzdv.zzc and zzdv.zzd return.
     */
    public final zzdv zzm() {
        zzdv metrics = this.zzr;
        if (metrics == null) {
            return zzdv.zzd();
        }
        return metrics;
    }

    /**
     * zzn, zzo and zzp each read a different zzbvr field (zzm, zzl and zzk) with the same
     * zzbvr.zze fallback.
     */
    public final zzbvr zzn() {
        zzbvr value = this.zzm;
        if (value == null) {
            return zzbvr.zze();
        }
        return value;
    }

    public final zzbvr zzo() {
        zzbvr value = this.zzl;
        if (value == null) {
            return zzbvr.zze();
        }
        return value;
    }

    @Deprecated
    public final zzbvr zzp() {
        zzbvr value = this.zzk;
        if (value == null) {
            return zzbvr.zze();
        }
        return value;
    }

    public final String zzr() {
        return this.zzh;
    }

    public final String zzs() {
        return this.zzC;
    }

    public final String zzt() {
        return this.zzi;
    }

    public final String zzu() {
        return this.zzy;
    }

    /**
     * Returns the field itself, not a copy. After zzA, or a zzz that swaps in a new list, a
     * reference returned earlier no longer tracks zzt.
     */
    public final List zzv() {
        return this.zzt;
    }

    public final List zzw() {
        return this.zzv;
    }

    public final List zzx() {
        return this.zzz;
    }

    /**
     * Falls back to zzcew.zze when zzA is null.
     */
    public final zzcew zzy() {
        zzcew cached = this.zzA;
        if (cached == null) {
            return zzcew.zze();
        }
        return cached;
    }
}

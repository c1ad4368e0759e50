/*
 * Fixed set of values implementing zzco: every method returns a literal, and the zzez passed to
 * the constructor is ignored. zzez.zza creates one instance and hands the same object to both zzup
 * and zzgu, so a value changed here changes what both receive. Because no value depends on state,
 * any two instances behave the same.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzey implements zzco {
    /**
     * The builder argument is neither stored nor read.
     */
    public zzey(zzez builder) {
    }

    @Override
    public final float zza() {
        return 0.1f;
    }

    @Override
    public final int zzb() {
        // zzb, zzc and zzd are int literals related by exact factors: 524288000 is 5 times
        // 104857600, which is 50 times 2097152.
        return 524288000;
    }

    @Override
    public final int zzc() {
        return 2097152;
    }

    @Override
    public final int zzd() {
        return 104857600;
    }

    @Override
    public final int zze() {
        return 5;
    }

    @Override
    public final int zzf() {
        return 2;
    }

    @Override
    public final int zzg() {
        return 0;
    }

    @Override
    public final int zzh() {
        return 10000;
    }

    @Override
    public final zzct zzi() {
        // This enum constant is returned directly; no other zzct value can come from this class.
        return zzct.SHARED_PREFERENCES_ONLY;
    }

    @Override
    public final boolean zzj() {
        // The boolean getters zzj through zzz are literals: zzk, zzp, zzq, zzs and zzx return
        // false, and the rest return true.
        return true;
    }

    @Override
    public final boolean zzk() {
        return false;
    }

    @Override
    public final boolean zzl() {
        return true;
    }

    @Override
    public final boolean zzm() {
        return true;
    }

    @Override
    public final boolean zzn() {
        return true;
    }

    @Override
    public final boolean zzo() {
        return true;
    }

    @Override
    public final boolean zzp() {
        return false;
    }

    @Override
    public final boolean zzq() {
        return false;
    }

    @Override
    public final boolean zzr() {
        return true;
    }

    @Override
    public final boolean zzs() {
        return false;
    }

    @Override
    public final boolean zzt() {
        return true;
    }

    @Override
    public final boolean zzu() {
        return true;
    }

    @Override
    public final boolean zzv() {
        return true;
    }

    @Override
    public final boolean zzw() {
        return true;
    }

    @Override
    public final boolean zzx() {
        return false;
    }

    @Override
    public final boolean zzy() {
        return true;
    }

    @Override
    public final boolean zzz() {
        return true;
    }
}

/*
 * Builds zzbqn messages by editing the zzbqn object held in the inherited field zza, which the
 * constructor seeds with zzbqn.zzc(). Every setter calls zzB() first, forwards to the matching
 * static zzbqn setter, and returns this so calls chain. Each setter except zza(Iterable) also
 * marks one bit of the message's flag field; zza(Iterable) goes to the list setter, which sets no
 * bit.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqm extends zzbxe implements zzbyu {
    private zzbqm() {
        super(null);
        throw null;
    }

    public zzbqm(zzbrc ignored) {
        super(zzbqn.zzc());
    }

    /**
     * Goes through zzbqn.zzf, which replaces the list with a new one when zzc() reports false,
     * before handing over the iterable.
     */
    public final zzbqm zza(Iterable iterable) {
        zzB();
        zzbqn.zzf((zzbqn) this.zza, iterable);
        return this;
    }

    @Deprecated
    public final zzbqm zzb(String str) {
        zzB();
        zzbqn.zzg((zzbqn) this.zza, str);
        return this;
    }

    public final zzbqm zzc(String str) {
        zzB();
        zzbqn.zzh((zzbqn) this.zza, str);
        return this;
    }

    public final zzbqm zzd(String str) {
        zzB();
        zzbqn.zzi((zzbqn) this.zza, str);
        return this;
    }

    /**
     * Stores the value in zzs and sets bit 2048; for example, zze(5) followed by zzl(7) leaves
     * both 2048 and 4096 set, 6144 in all.
     */
    public final zzbqm zze(int value) {
        zzB();
        zzbqn.zzj((zzbqn) this.zza, value);
        return this;
    }

    @Deprecated
    public final zzbqm zzf(String str) {
        zzB();
        zzbqn.zzk((zzbqn) this.zza, str);
        return this;
    }

    @Deprecated
    public final zzbqm zzg(String str) {
        zzB();
        zzbqn.zzl((zzbqn) this.zza, str);
        return this;
    }

    public final zzbqm zzh(boolean value) {
        zzB();
        zzbqn.zzm((zzbqn) this.zza, value);
        return this;
    }

    public final zzbqm zzi(boolean value) {
        zzB();
        zzbqn.zzn((zzbqn) this.zza, value);
        return this;
    }

    public final zzbqm zzj(String str) {
        zzB();
        zzbqn.zzo((zzbqn) this.zza, str);
        return this;
    }

    public final zzbqm zzk(String str) {
        zzB();
        zzbqn.zzp((zzbqn) this.zza, str);
        return this;
    }

    public final zzbqm zzl(int value) {
        zzB();
        zzbqn.zzq((zzbqn) this.zza, value);
        return this;
    }

    public final zzbqm zzm(String str) {
        zzB();
        zzbqn.zzr((zzbqn) this.zza, str);
        return this;
    }
}

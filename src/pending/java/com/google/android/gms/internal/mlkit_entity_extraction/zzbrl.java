/*
 * Builder for zzbro that starts from the default instance zzbro.zzc(). Each setter calls zzB()
 * first, then writes to the held message zza through one of zzbro's static setters and returns
 * this for chaining.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbrl extends zzbxe implements zzbyu {
    /**
     * Always throws NullPointerException after super(null); the public constructor is the one that
     * can be used.
     */
    private zzbrl() {
        super(null);
        throw null;
    }

    public zzbrl(zzbrr holder) {
        super(zzbro.zzc());
    }

    public final zzbrl zza(zzbrn element) {
        zzB();
        zzbro.zzd((zzbro) zza, element);
        return this;
    }

    public final zzbrl zzb(String value) {
        zzB();
        zzbro.zze((zzbro) zza, value);
        return this;
    }

    public final zzbrl zzc(String value) {
        zzB();
        zzbro.zzf((zzbro) zza, value);
        return this;
    }

    public final zzbrl zzd(String value) {
        zzB();
        zzbro.zzg((zzbro) zza, value);
        return this;
    }

    public final zzbrl zze(String value) {
        zzB();
        zzbro.zzh((zzbro) zza, value);
        return this;
    }
}

/*
 * Builder for zzeo; its setters call zzB(), delegate to zzeo's static setters on zza, and return
 * this.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzen extends zzbxe implements zzbyu {
    private zzen() {
        super(zzeo.zzd());
    }

    public zzen(zzew marker) {
        super(zzeo.zzd());
    }

    @Deprecated
    public final zzen zza(long value) {
        zzB();
        zzeo.zzh((zzeo) zza, value);
        return this;
    }

    public final zzen zzb(String value) {
        zzB();
        zzeo.zzi((zzeo) zza, value);
        return this;
    }

    @Deprecated
    public final zzen zzc(zzcec value) {
        zzB();
        zzeo.zzj((zzeo) zza, value);
        return this;
    }

    @Deprecated
    public final zzen zzd(String value) {
        zzB();
        zzeo.zzk((zzeo) zza, value);
        return this;
    }

    /**
     * zzeo stores value - 1, so zze(3) leaves 2 in the message's zzj field.
     */
    public final zzen zze(int value) {
        zzB();
        zzeo.zzn((zzeo) zza, value);
        return this;
    }
}

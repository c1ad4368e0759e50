/*
 * Builder for zzdd. Each setter first calls the inherited zzB, then a static zzdd setter on the
 * held message zza that stores the value and sets its presence bit, and returns this for chaining.
 * zze and zzf read Strings back from that same message.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzda extends zzbxe implements zzbyu {
    private zzda() {
        super(null);
    }

    public zzda(zzew tag) {
        super(zzdd.zze());
    }

    /**
     * zzdd.zzq sets presence bit 4 and the long that zzdd.zzc returns.
     */
    public final zzda zza(long value) {
        zzB();
        zzdd.zzq((zzdd) zza, value);
        return this;
    }

    /**
     * zzdd.zzr sets bit 16, which turns zzdd.zzu true, and stores the String that zze reads back.
     */
    public final zzda zzb(String value) {
        zzB();
        zzdd.zzr((zzdd) zza, value);
        return this;
    }

    /**
     * zzdd.zzs sets bit 128 and the long that zzdd.zzd returns.
     */
    public final zzda zzc(long value) {
        zzB();
        zzdd.zzs((zzdd) zza, value);
        return this;
    }

    /**
     * zzdd.zzt sets bit 64, which turns zzdd.zzx true, and stores the String that zzdd.zzl
     * returns.
     */
    public final zzda zzd(String value) {
        zzB();
        zzdd.zzt((zzdd) zza, value);
        return this;
    }

    public final String zze() {
        zzdd details = (zzdd) zza;
        String text = details.zzk();
        return text;
    }

    /**
     * Reads zzdd.zzm, which returns field zzg, not the String the zzd setter stores.
     */
    public final String zzf() {
        zzdd details = (zzdd) zza;
        String name = details.zzm();
        return name;
    }
}

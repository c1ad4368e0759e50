/*
 * Maps a Boolean input to its AND with the stored Boolean flag, returning the boxed result.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzoj implements zzahx {
    public final Boolean zza;

    public zzoj(Boolean value) {
        this.zza = value;
    }

    @Override
    public final Object zza(Object input) {
        Boolean b = (Boolean) input;
        // A null input throws NullPointerException when unboxed; a null zza throws only when the
        // input is true.
        return Boolean.valueOf(b && this.zza);
    }
}

/*
 * Returns the logical AND of a Boolean input and the Boolean fixed at construction, boxed as a
 * Boolean.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzoc implements zzahx {
    public final Boolean zza;

    public zzoc(Boolean value) {
        super();
        this.zza = value;
    }

    @Override
    public final Object zza(Object result_a) {
        Boolean flag_a = ((Boolean)result_a);
        // The AND short-circuits: a false input never unboxes zza, so a null zza throws
        // NullPointerException only for true input.
        return Boolean.valueOf(flag_a && zza);
    }
}

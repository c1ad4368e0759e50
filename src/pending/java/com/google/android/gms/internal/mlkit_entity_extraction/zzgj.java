/*
 * Function that ignores its Void input and returns the held zzae builder's zzy() result cast to
 * zzah; zzy() is called again on every call.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzgj implements zzahx {
    public final zzae zza;

    public zzgj(zzae builder) {
        this.zza = builder;
    }

    @Override
    public final Object zza(Object obj) {
        obj = (Void) obj;
        return (zzah) this.zza.zzy();
    }
}

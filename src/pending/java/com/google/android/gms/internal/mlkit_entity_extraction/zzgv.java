/*
 * Abstract builder: zza takes a name and returns a zzgv for chaining, and zzc returns a zzgw.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class zzgv {
    public abstract zzgv zza(String name);

    public abstract zzgw zzc();
}

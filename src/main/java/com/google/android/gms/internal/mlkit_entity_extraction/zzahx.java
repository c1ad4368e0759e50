package com.google.android.gms.internal.mlkit_entity_extraction;

/**
 * Function from one value to another, used to transform future results.
 */
public interface zzahx {
    Object zza(Object obj);
}

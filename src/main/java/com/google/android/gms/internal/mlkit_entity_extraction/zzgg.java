/*
 * Maps a Boolean result to status code 3 when true and 4 when false; a null input throws
 * NullPointerException on unboxing.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzgg implements zzgs {
    @Override
    public final int zza(Object obj) {
        return ((Boolean) obj).booleanValue() ? 3 : 4;
    }
}

/*
 * Orders zzeh values by the keys that zzyn.zze derives from each, using those keys' own compareTo.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Comparator;

public final class zzni implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The sign of the result comes only from the derived keys, so two entries with equal keys
        // compare as 0.
        return zzyn.zze((zzeh) obj).compareTo(zzyn.zze((zzeh) obj2));
    }
}

/*
 * Orders zzeo values by comparing what zzyn.zze returns for each with its compareTo.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Comparator;

public final class zzoq implements Comparator {
    @Override
    public final int compare(Object object_a, Object object_b) {
        // Arguments that are not zzeo throw ClassCastException.
        zzeo spot_a = (zzeo)object_a;
        zzeo spot_b = (zzeo)object_b;
        return zzyn.zze(spot_a).compareTo(zzyn.zze(spot_b));
    }
}

/*
 * Orders zzua objects by the zzyn.zze key of each one's zzb() value, compared with that key's
 * compareTo.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Comparator;

public final class zzny implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return zzyn.zze(((zzua) obj).zzb()).compareTo(zzyn.zze(((zzua) obj2).zzb()));
    }
}

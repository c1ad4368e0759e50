/*
 * Function that copies an incoming list into a list built by zzamc. When the zzcs filter's zzf()
 * is true, the whole list is added in one call. Otherwise each zzua is visited, its zzb() and
 * zza() are called and their results discarded, and the item is then added on its own.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.List;

public final class zzfj implements zzahx {
    public final zzcs zza;

    public zzfj(zzcs groupFilter) {
        this.zza = groupFilter;
    }

    @Override
    public final Object zza(Object obj) {
        zzcs groupFilter = this.zza;
        List list = (List) obj;
        boolean addAll = groupFilter.zzf();
        int unused = zzamg.zzd;
        zzamc listBuilder = new zzamc();
        if (addAll) {
            listBuilder.zzg(list);
            return listBuilder.zzi();
        }
        // An element that is not a zzua throws ClassCastException when the loop reaches it.
        for (zzua item : (List<zzua>) list) {
            item.zzb();
            item.zza();
            listBuilder.zzf(item);
        }
        return listBuilder.zzi();
    }
}

/*
 * Async function that runs once the model register reports whether it initialized. On true it adds
 * each zzd entry's zzb() value from a static list to a zzamc builder and passes every built value
 * as a String to zzbuc.zzh. It then chains zzbto so the result becomes TRUE. On false it returns a
 * completed FALSE future at once.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.util.Log;

import java.util.Iterator;

public final class zzbtm implements zzawc {
    public final zzbuc zza;

    public zzbtm(zzbuc mddModelManager) {
        this.zza = mddModelManager;
    }

    @Override
    public final zzaxt zza(Object obj) {
        Boolean bool = (Boolean) obj;
        Log.i("MddModelManager", "modelRegister initialized: ".concat(String.valueOf(bool)));
        // A null input throws NullPointerException when it is unboxed here.
        if (bool.booleanValue()) {
            zzamc builder = new zzamc();
            Iterator iterator = ((zzamg) com.google.mlkit.nl.entityextraction.internal.downloading.zzd.zzp.zzc_3())
                    .listIterator(0);
            while (iterator.hasNext()) {
                builder.zzf(((com.google.mlkit.nl.entityextraction.internal.downloading.zzd) iterator.next()).zzb());
            }
            final zzbuc mddModelManager = this.zza;
            return zzaxi.zzc(zzakz.zzb(builder.zzi(), obj2 -> zzbuc.zzh(mddModelManager, (String) obj2)))
                    .zza(new zzbto(), zzayb.zzb());
        }
        return zzaxi.zzj(Boolean.FALSE);
    }
}

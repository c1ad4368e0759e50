/*
 * Continuation that turns a file-group list into a set of models. It calls zza with milliseconds
 * on the zzaja and keeps the entries that zzbtq accepts. It then maps each one through zzbtr to an
 * ExtractionModel and returns them in a HashSet inside a completed task.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.util.Log;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public final class zzbtk implements SuccessContinuation {
    public final zzbuc zza;
    public final zzaja zzb;

    public zzbtk(zzbuc mddModelManager, zzaja modelMaintainer) {
        this.zza = mddModelManager;
        this.zzb = modelMaintainer;
    }

    @Override
    public final Task then(Object result) {
        zzamg fileGroupList = (zzamg) result;
        Log.i("MddModelManager", "getDownloadedModels(): Started.");
        this.zzb.zza(TimeUnit.MILLISECONDS);
        // A null list produces a task holding null rather than an empty set, so callers must check
        // for null.
        if (fileGroupList == null) {
            Log.i("MddModelManager", "getDownloadedModels(): returned null");
            return Tasks.forResult(null);
        }
        return Tasks.forResult(new HashSet(zzakz.zzb(zzakz.zza(fileGroupList, new zzbtq()), new zzbtr(this.zza))));
    }
}

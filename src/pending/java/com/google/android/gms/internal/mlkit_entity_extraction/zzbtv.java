/*
 * Continuation that checks the file group fetched for one model and passes it on only in the
 * accepted state. It calls zza with milliseconds on the zzaja. It then yields the file group for
 * state ordinal 1, and null for ordinals 0, 2 and 3 or when no group came back.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.util.Log;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.TimeUnit;

import model.ManagedModel;

public final class zzbtv implements SuccessContinuation {
    public final zzaja zza;

    public zzbtv(zzbuc mddModelManager, ManagedModel model, zzaja modelMaintainer) {
        this.zza = modelMaintainer;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object result) {
        zzah fileGroup = (zzah) result;
        Log.i("MddModelManager", "getDownloadedFilesForModel(): started");
        Log.i("MddModelManager", "getDownloadedFilesForModel(): acquired result.");
        if (fileGroup != null) {
            zzaih.zzh(fileGroup.zzf());
        }
        this.zza.zza(TimeUnit.MILLISECONDS);
        if (fileGroup == null) {
            Log.e("MddModelManager", "getDownloadedFilesForModel(): Resulting file group empty.");
            return Tasks.forResult(null);
        }
        // Matching on ordinal ties this switch to the declaration order of zzag's constants, so
        // reordering them changes which state is accepted.
        int ordinal = fileGroup.zzf().ordinal();
        switch (ordinal) {
            case 1:
                return Tasks.forResult(fileGroup);
            case 0:
            case 2:
            case 3:
                Log.e("MddModelManager", "getDownloadedFilesForModel(): Resulting file not correctly downloaded. State: " + fileGroup.zzf().zza());
                return Tasks.forResult(null);
            default:
                // Any ordinal above 3 throws, so a new zzag constant makes this continuation fail
                // until the switch handles it.
                throw new RuntimeException(null, null);
        }
    }
}

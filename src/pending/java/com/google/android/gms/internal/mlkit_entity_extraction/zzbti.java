/*
 * LiveData observer that turns WorkInfo updates into the outcome of a task. A SUCCEEDED state
 * completes the task with a null result, and a FAILED state fails it with an MlKitException whose
 * code is 2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;

public final class zzbti implements Observer {
    public final TaskCompletionSource zza;

    public zzbti(TaskCompletionSource taskCompletionSource) {
        this.zza = taskCompletionSource;
    }

    // Only a succeeded or failed work state completes the task; other states are ignored.
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The cast assumes the LiveData delivers WorkInfo values, and any other type throws
        // ClassCastException here.
        WorkInfo workInfo2 = (WorkInfo) value;
        int i = zzbuc.zzc;
            if (workInfo2.getState() == WorkInfo.State.SUCCEEDED) {
                this.zza.setResult(null);
                return;
            }
            if (workInfo2.getState() == WorkInfo.State.FAILED) {
                TaskCompletionSource taskCompletionSource = this.zza;
                // setResult and setException both throw if the task is already complete, so this
                // relies on at most one terminal state arriving while the observer is attached.
                taskCompletionSource.setException(new MlKitException("Scheduled download failed.", 2));
            }

    }

}

/*
 * Runnable that links a LiveData of work info to a task by registering a zzbti observer that
 * completes the TaskCompletionSource, and then detaching that observer once the task finishes.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import androidx.lifecycle.LiveData;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzbtg implements Runnable {
  public final LiveData zza;
  public final TaskCompletionSource zzb;

  public zzbtg(LiveData liveData, TaskCompletionSource taskCompletionSource) {
    this.zza = liveData;
    this.zzb = taskCompletionSource;
  }

  @Override // java.lang.Runnable
  public final void run() {
    int i = zzbuc.zzc;
    TaskCompletionSource taskSource = this.zzb;
    zzbti workInfoObserver = new zzbti(taskSource);
    // LiveData requires observeForever to be called on the main thread, so this runnable must be
    // run there.
    this.zza.observeForever(workInfoObserver);
    // An observer added with observeForever has no lifecycle owner, so nothing else detaches it.
    // Without this listener it would stay registered after the task completes.
    taskSource.getTask().addOnCompleteListener(task -> this.zza.removeObserver(workInfoObserver));
  }
}

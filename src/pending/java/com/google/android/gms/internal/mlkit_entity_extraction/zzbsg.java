/*
 * Loads a model descriptor from an MDD file group and hands it out under a lock. zza passes a
 * zzbse built on this provider to zzaxi.zzn together with the executor. zzc blocks on the
 * file-group read, loads the descriptor and installs it through zzd, which closes the replaced
 * descriptor after releasing the lock. zzb takes the lock and returns a handle holding the current
 * descriptor, a changed flag and an unlock callback. A swap therefore waits until every
 * outstanding handle has been released. After close() installs null, each later loaded descriptor
 * is closed at once instead of being stored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.res.AssetFileDescriptor;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import mdd.MddClient;
import models.ModelFileDescriptor;
import models.ModelFileLoader;
import models.ModelHandle;
import models.ModelProvider;
import requests.FileGroupRequest;

public final class zzbsg implements ModelProvider {
  private final String zzc;

  /**
   * Current descriptor; null before the first load and after close.
   */
  @Nullable private ModelFileDescriptor zzd;
  private final zzaao zzb;
  private final MddClient zza;

  /**
   * Guards zzd, zze and zzf. zzb leaves it held until the handle's unlock callback runs, so a swap
   * cannot close a descriptor that is still in use.
   */
  private final Lock zzg = new ReentrantLock();

  /**
   * True when the descriptor has been swapped since the last handle was issued. It starts true, so
   * the first handle reports a change.
   */
  private boolean zze = true;

  /**
   * Set once a null descriptor is installed; from then on zzd stores nothing and closes each
   * incoming descriptor.
   */
  private boolean zzf;

  public zzbsg(MddClient modelManager, zzaao modelOptions, boolean useServableBase,
               String fileGroupName) {
    this.zza = modelManager;
    this.zzb = modelOptions;
    this.zzc = fileGroupName;
  }

  /**
   * Tasks.await blocks, so this must run off the main thread. A read, load or interrupt failure
   * becomes zzaq naming the file group and leaves the current descriptor untouched.
   */
  public static Void zzc(zzbsg provider)
      throws com.google.knowledge.cerebra.sense.textclassifier.tclib.zzaq {
    FileGroupRequest request = new FileGroupRequest.Builder(provider.zzc).build();
    ModelFileDescriptor model;
    try {
      zzah fileGroup = (zzah) Tasks.await(provider.zza.readFileGroup(request));
      zzaao options = provider.zzb;
      model = ModelFileLoader.DEFAULT.load(fileGroup, options, false);
    } catch (IOException | ExecutionException | InterruptedException e) {
      String fileGroupName = String.valueOf(provider.zzc);
      throw new com.google.knowledge.cerebra.sense.textclassifier.tclib.zzaq(
          "Failed to read MDD models, file group: ".concat(fileGroupName), e);
    }
    provider.zzd(model);
    return null;
  }

  private final void zzd(@Nullable ModelFileDescriptor newModel) {
    AssetFileDescriptor model;
    zzg.lock();
    try {
      // Before close, the old descriptor is swapped out for closing. After close, the incoming one
      // is closed directly and never stored.
      if (!zzf) {
        model = this.zzd;
        this.zzd = newModel;
      } else {
        model = newModel;
      }
      if (newModel == null) {
        zzf = true;
      }
      // Marked changed even when nothing was stored, so the next handle re-reads zzd.
      zze = true;
    } finally {
      zzg.unlock();
    }
    // Closing happens after the lock is released, so close I/O does not hold up handle holders. A
    // failure to close is only logged.
    if (model != null) {
      try {
        model.close();
      } catch (IOException e) {
        Log.e("CoreMddModelProvider", "Failed to close the MDD model: ", e);
      }
    }
  }

  @Override
  public final void close() {
    zzd(null);
  }

  @Override
  public final zzaxt zza(Executor executor) {
    return zzaxi.zzn(new zzbse(this), executor);
  }


  @Override
  public final ModelHandle zzb() {
    // The lock stays held until the returned handle releases it.
    zzg.lock();
    // Example: the first call after a load gets changed=true. A second call before the next load
    // gets the same descriptor with changed=false.
    ModelHandle handle = ModelHandle.create(zze, zzd, zzg::unlock);
    zze = false;
    return handle;
  }
}

/*
 * Builds a new zznz on each zzb() call by pulling one value from each of ten providers and passing
 * them in order to the constructor. Providers are only stored at construction, so every zzb() call
 * asks each of them again.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.net.Uri;

import java.util.concurrent.Executor;

public final class zzoa implements zzcei {
    private final zzcei zza;
    private final zzcei zzb;
    private final zzcei zzc;
    private final zzcei zzd;
    private final zzcei zze;
    private final zzcei zzf;
    private final zzcei zzg;
    private final zzcei zzh;
    private final zzcei zzi;
    private final zzcei zzj;

    public zzoa(zzcei settingsProvider, zzcei storeProvider, zzcei localStoreProvider, zzcei remoteStoreProvider, zzcei localUriProvider, zzcei remoteUriProvider, zzcei modeProvider, zzcei fileManagerProvider, zzcei executorProvider,
            zzcei clockProvider) {
        this.zza = settingsProvider;
        this.zzb = storeProvider;
        this.zzc = localStoreProvider;
        this.zzd = remoteStoreProvider;
        this.zze = localUriProvider;
        this.zzf = remoteUriProvider;
        this.zzg = modeProvider;
        this.zzh = fileManagerProvider;
        this.zzi = executorProvider;
        this.zzj = clockProvider;
    }

    @Override
    public final zznz zzb() {
        zzxg settings = (zzxg) this.zza.zzb();
        // The second and seventh providers are cast to zztt and zzrp, so their zzb returns a typed
        // value without casting the result.
        zzts primaryStore = ((zztt) this.zzb).zzb();
        // This third value becomes zznz's zzc, the comparison store; the fourth becomes its zzb,
        // which alone serves mode 3.
        zzrm localStore = (zzrm) this.zzc.zzb();
        zzrm remoteStore = (zzrm) this.zzd.zzb();
        Uri localUri = (Uri) this.zze.zzb();
        Uri remoteUri = (Uri) this.zzf.zzb();
        zzro mode = ((zzrp) this.zzg).zzb();
        zzaao fileManager = (zzaao) this.zzh.zzb();
        Executor executor = (Executor) this.zzi.zzb();
        zzco clock = (zzco) this.zzj.zzb();
        return new zznz(settings, primaryStore, localStore, remoteStore, localUri, remoteUri, mode, fileManager, executor, clock);
    }
}

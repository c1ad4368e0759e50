/*
 * Holds the download config, dispatcher, model options, clock and five zzaih values, returns them
 * through getters, and decides in zzb which zzwu to build.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;

import java.util.concurrent.Executor;

public final class zzup {
    private final zzaao zza;
    private final zzyy zzb;
    private final zzxg zzi;
    private final zzaih zzc;
    private final zzaih zzd;
    private final zzaih zze;
    private final zzaih zzf;
    private final zzco zzg;
    private final zzaih zzh;

    /**
     * Fields follow parameter roles rather than getter letters: destFileGroups, diagFileGroups,
     * destSharedFiles, diagSharedFiles and sharedFileGroups go into zzc, zzd, zze, zzf and zzh,
     * and are returned in that order by zzf(), zzh(), zzi(), zze(Context) and zzg().
     */
    public zzup(zzaao downloadConfig, zzyy dispatcher, zzxg modelOptions, zzaih destFileGroups, zzaih unusedFileGroups, zzaih diagFileGroups, zzaih destSharedFiles, zzaih diagSharedFiles, zzco clock, zzaih sharedFileGroups, zzaih unusedFileGroups2) {
        this.zza = downloadConfig;
        this.zzb = dispatcher;
        this.zzi = modelOptions;
        this.zzc = destFileGroups;
        this.zzd = diagFileGroups;
        this.zze = destSharedFiles;
        this.zzf = diagSharedFiles;
        this.zzg = clock;
        this.zzh = sharedFileGroups;
    }

    public final zzco zza() {
        return this.zzg;
    }

    /**
     * When fileGroup.zze() is true, builds a zzwz from the clock, fileGroup.zzb() cast to zzcj,
     * the session, the executor and the stored model options; otherwise returns a new zzwv. zzuf
     * passes zzg() here.
     */
    public final zzwu zzb(zzmw session, zzaih fileGroup, Executor executor, zzco clock) {
        if (fileGroup.zze()) {
            return new zzwz(clock, (zzcj) fileGroup.zzb(), session, executor, this.zzi);
        }
        return new zzwv();
    }

    public final zzyy zzc() {
        return this.zzb;
    }

    public final zzaao zzd() {
        return this.zza;
    }

    /**
     * Returns the stored diagSharedFiles value whatever Context is passed in.
     */
    public final zzaih zze(Context context) {
        return this.zzf;
    }

    public final zzaih zzf() {
        return this.zzc;
    }

    public final zzaih zzg() {
        return this.zzh;
    }

    public final zzaih zzh() {
        return this.zzd;
    }

    public final zzaih zzi() {
        return this.zze;
    }

    public final zzxg zzj() {
        return this.zzi;
    }
}

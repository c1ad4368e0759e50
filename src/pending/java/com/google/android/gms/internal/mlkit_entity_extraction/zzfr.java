/*
 * Runnable that waits on a task, turns its outcome into a status code, and builds a zzaur event
 * from that code, a report code, a metric and detail data. On success the zzgs mapper scores the
 * result. If the result is non-null, the zzgt mapper's output is also set on a rebuilt details
 * value. On failure the thrown exception, unwrapped at most once from ExecutionException, selects
 * a fixed code from 4 to 11. For example, an ExecutionException wrapping an IOException gives 7.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class zzfr implements Runnable {
    public final zzgu zza;
    public final zzaul zzb;
    public final zzaxt zzc;
    public final zzgs zzd;
    public final zzgt zze;
    public final int zzg;
    public final long zzf;

    public zzfr(zzgu extractor, zzaul details, zzaxt task, zzgs statusCodeMapper, zzgt detailsMapper, int reportCode, long metric) {
        this.zza = extractor;
        this.zzb = details;
        this.zzc = task;
        this.zzd = statusCodeMapper;
        this.zze = detailsMapper;
        this.zzg = reportCode;
        this.zzf = metric;
    }

    @Override
    public final void run() {
        zzaxt task = this.zzc;
        zzgs statusCodeMapper = this.zzd;
        // Stays null when the wait throws, so the detail mapper runs only when a result was
        // obtained and is non-null.
        Object result = null;
        int status;
        try {
            result = zzaxi.zzr(task);
            // If the mapper itself throws, the catch below sets the status, but result is already
            // assigned, so the details are still mapped.
            status = statusCodeMapper.zza(result);
        } catch (Throwable e) {
            Throwable cause = e;
            // Only one level is unwrapped. An ExecutionException with a null cause leaves cause
            // null, which fails every instanceof test and gives 4.
            if (cause instanceof ExecutionException) {
                cause = cause.getCause();
            }
            // Maps the failure type to a status code.
            status = cause instanceof CancellationException ? 5
                    : cause instanceof InterruptedException ? 6
                    : cause instanceof IOException ? 7
                    : cause instanceof IllegalStateException ? 8
                    : cause instanceof IllegalArgumentException ? 9
                    : cause instanceof UnsupportedOperationException ? 10 : cause instanceof zzcg ? 11 : 4;
        }
        // The field zzb is left unchanged; only the local details is reassigned, to the builder's
        // result.
        zzaul details = this.zzb;
        if (result != null) {
            zzgt detailsMapper = this.zze;
            zzauk builder = (zzauk) details.zzP();
            // zzu receives the detail mapper's zzaul; zzgf, for example, returns its stored
            // details whatever the Boolean is.
            builder.zzu(detailsMapper.zza(result));
            details = (zzaul) builder.zzy();
        }
        int reportCode = this.zzg;
        long metric = this.zzf;
        // The event gets reportCode through zzc, the status (from the mapper, or 4 to 11 from the
        // catch) through zzd, the metric through zzb and the details through zza.
        zzauq eventBuilder = zzaur.zza();
        eventBuilder.zzc(reportCode);
        eventBuilder.zzd(status);
        eventBuilder.zzb(metric);
        eventBuilder.zza(details);
        zzaur event = (zzaur) eventBuilder.zzy();
    }
}

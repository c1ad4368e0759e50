/*
 * Routes each store operation by the ordinal of the mode read from zzd: 1 sends it to zza alone, 3
 * to zzb alone, 2 runs it on zza and then on zzc, and any other ordinal yields a failed future. In
 * mode 2 each outcome, success or failure, is first wrapped into a zzyb by zzL, so the follow-up
 * steps on executor zzh still run after a failure. The static helpers form the chain: middle steps
 * issue the zzc call and capture the first result, and final steps hand both results to zzO or
 * zzP. zzO and zzP complete with their first argument, which in the entry chains is the zza
 * outcome.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.net.Uri;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class zznz implements zzmw {
    /**
     * Primary store: serves every call in mode 1 and runs first in mode 2.
     */
    private final zzts zza;
    /**
     * Filled from the constructor's remote argument; serves every call in mode 3.
     */
    private final zzrm zzb;
    /**
     * Filled from the constructor's local argument; only the mode-2 comparison steps call it.
     */
    private final zzrm zzc;
    /**
     * Deleted by zzf in modes 1 and 3.
     */
    private final Uri zze;
    /**
     * Deleted by zzf in modes 1 and 2.
     */
    private final Uri zzf;
    /**
     * Read again on every call, so a mode change applies to the next operation.
     */
    private final zzro zzd;
    private final zzaao zzg;
    /**
     * Runs the zzL mappings and every chained continuation.
     */
    private final Executor zzh;
    /**
     * Its zzh is called at the start of zzO and zzP.
     */
    private final zzco zzi;

    /**
     * Arguments three and four are stored crosswise: local goes to zzc and remote to zzb.
     */
    public zznz(zzxg settings, zzts primary, zzrm local, zzrm remote, Uri localUri, Uri remoteUri, zzro mode, zzaao files, Executor executor, zzco clock) {
        this.zza = primary;
        this.zzb = remote;
        this.zzc = local;
        this.zze = localUri;
        this.zzf = remoteUri;
        this.zzd = mode;
        this.zzg = files;
        this.zzh = executor;
        this.zzi = clock;
    }

    @Override
    public final zzaxt zza(zzdj spec) {
        // Ordinal 1 uses zza alone; the checks below send 3 to zzb, other values to zzM, and let 2
        // through.
        int ordinal = this.zzd.zza().ordinal();
        if (ordinal == 1) {
            return this.zza.zza(spec);
        }
        // Ordinal 2 falls past both checks to the comparison chain below.
        if (ordinal != 2) {
            if (ordinal != 3) {
                return zznz.zzM();
            } else {
                return this.zzb.zza(spec);
            }
        }

        // Wrapping the zza future with zzL means the continuation receives a zzyb whether that
        // call succeeded or failed.
        zzaxt future = this.zzL(this.zza.zza(spec));
        zznw continuation = new zznw(this, spec, 1096);
        Executor executor = this.zzh;
        return zzaxi.zzq(future, zzahg.zzc(continuation), executor);
    }

    @Override
    public final zzaxt zzb() {
        int ordinal = this.zzd.zza().ordinal();
        if (ordinal == 1) {
            return this.zza.zzb();
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                return zznz.zzM();
            } else {
                return this.zzb.zzb();
            }
        }

        return zzaxi.zzq(this.zzL(this.zza.zzb()),
                zzahg.zzc(new zznf(this, 1099)), this.zzh);
    }

    @Override
    public final zzaxt zzc() {
        int ordinal = this.zzd.zza().ordinal();
        if (ordinal == 1) {
            return this.zza.zzc();
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                return zznz.zzM();
            } else {
                return this.zzb.zzc();
            }
        }

        return zzaxi.zzq(this.zzL(this.zza.zzc()),
                zzahg.zzc(new zzmy(this, new zzny(), 1093)),
                this.zzh);
    }

    @Override
    public final zzaxt zzd() {
        int ordinal = this.zzd.zza().ordinal();
        if (ordinal == 1) {
            return this.zza.zzd();
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                return zznz.zzM();
            } else {
                return this.zzb.zzd();
            }
        }

        return zzaxi.zzq(this.zzL(this.zza.zzd()),
                zzahg.zzc(new zznr(this, new zzni(), 1092)),
                this.zzh);
    }

    @Override
    public final zzaxt zze() {
        int ordinal = this.zzd.zza().ordinal();
        if (ordinal == 1) {
            return this.zza.zze();
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                return zznz.zzM();
            } else {
                return this.zzb.zze();
            }
        }

        return zzaxi.zzq(this.zzL(this.zza.zze()),
                zzahg.zzc(new zznv(this, 1095)),
                this.zzh);
    }

    @Override
    public final zzaxt zzf() {
        // Deletion by mode: ordinal 1 deletes both URIs, 2 deletes only zzf, 3 deletes only zze,
        // and anything else fails through zzM.
        int ordinal = this.zzd.zza().ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    return zznz.zzM();
                }

                try {
                    this.zzN(this.zze);
                } catch (IOException e) {
                    // A delete failure is returned as a failed future rather than thrown to the
                    // caller.
                    return zzaxi.zzi(((Throwable) e));
                }
                return zzaxi.zzk();
            }

            try {
                this.zzN(this.zzf);
            } catch (IOException e) {
                return zzaxi.zzi(e);
            }
            return zzaxi.zzk();
        }

        // Both files are deleted; the second delete also runs when the first one fails.
        try {
            this.zzN(this.zze);
        } catch (Throwable e) {
            try {
                this.zzN(this.zzf);
                // If the first delete threw an IOException and the second succeeds, this rethrow
                // lands in the catch below, so the future fails with the first error; if the
                // second delete also fails, its error is reported instead. An unchecked throwable
                // from the first delete is rethrown out of zzf after the second delete.
                throw e;
            } catch (IOException deleteError) {
                return zzaxi.zzi(((Throwable) deleteError));
            }
        }

        // Reached only when the first delete succeeded.
        try {
            this.zzN(this.zzf);
            return zzaxi.zzk();
        } catch (IOException e) {
            return zzaxi.zzi(((Throwable) e));
        }
    }

    @Override
    public final zzaxt zzg(zzeh entry) {
        int ordinal = this.zzd.zza().ordinal();
        if (ordinal == 1) {
            return this.zza.zzg(entry);
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                return zznz.zzM();
            } else {
                return this.zzb.zzg(entry);
            }
        }

        zzaxt future = this.zzL(this.zza.zzg(entry));
        // checkEntry issues zzc.zzg with the same entry once the zza outcome is wrapped, so zzc is
        // queried even when zza failed, and compareEntryResults ends the chain.
        zzawc continuation = result_a -> zznz.checkEntry(this, entry, (zzyb) result_a);
        Executor executor = this.zzh;
        return zzaxi.zzq(future, zzahg.zzc(continuation), executor);
    }

    @Override
    public final zzaxt zzh(zzeh entry) {
        int ordinal = this.zzd.zza().ordinal();
        if (ordinal == 1) {
            return this.zza.zzh(entry);
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                return zznz.zzM();
            } else {
                return this.zzb.zzh(entry);
            }
        }

        return zzaxi.zzq(this.zzL(this.zza.zzh(entry)),
                zzahg.zzc(new zznj(this, entry, 1090)),
                this.zzh);
    }

    @Override
    public final zzaxt zzi(zzeh entry) {
        int ordinal = this.zzd.zza().ordinal();
        if (ordinal == 1) {
            return this.zza.zzi(entry);
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                return zznz.zzM();
            } else {
                return this.zzb.zzi(entry);
            }
        }

        zzaxt future = this.zzL(this.zza.zzi(entry));
        // checkEntryState queries zzc.zzi(entry) and passes both outcomes to
        // compareEntryStateResults.
        zzawc continuation = result_a -> zznz.checkEntryState(this, entry, (zzyb) result_a);
        Executor executor = this.zzh;
        return zzaxi.zzq(future, zzahg.zzc(continuation), executor);
    }

    @Override
    public final zzaxt zzj(List list) {
        int ordinal = this.zzd.zza().ordinal();
        if (ordinal == 1) {
            return this.zza.zzj(list);
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                return zznz.zzM();
            } else {
                return this.zzb.zzj(list);
            }
        }

        return zzaxi.zzq(this.zzL(this.zza.zzj(list)),
                zzahg.zzc(new zzns(this, list, 1094)),
                this.zzh);
    }

    @Override
    public final zzaxt zzk() {
        int ordinal = this.zzd.zza().ordinal();
        if (ordinal == 1) {
            return this.zza.zzk();
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                return zznz.zzM();
            } else {
                return this.zzb.zzk();
            }
        }

        return zzaxi.zzq(this.zzL(this.zza.zzk()),
                zzahg.zzc(new zzno(this, 1098)),
                this.zzh);
    }

    @Override
    public final zzaxt zzl(zzeh entry, zzdj spec) {
        int ordinal = this.zzd.zza().ordinal();
        if (ordinal == 1) {
            return this.zza.zzl(entry, spec);
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                return zznz.zzM();
            } else {
                return this.zzb.zzl(entry, spec);
            }
        }

        zzaxt future = this.zzL(this.zza.zzl(entry, spec));
        // checkEntryWithSpec reuses both the entry and the spec for the zzc call, so the two
        // stores receive identical arguments.
        zzawc continuation = result_a -> zznz.checkEntryWithSpec(this, entry, spec, (zzyb) result_a);
        Executor executor = this.zzh;
        return zzaxi.zzq(future, zzahg.zzc(continuation), executor);
    }

    @Override
    public final zzaxt zzm(List list) {
        int ordinal = this.zzd.zza().ordinal();
        if (ordinal == 1) {
            return this.zza.zzm(list);
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                return zznz.zzM();
            } else {
                return this.zzb.zzm(list);
            }
        }

        return zzaxi.zzq(this.zzL(this.zza.zzm(list)),
                zzahg.zzc(new zznc(this, list, 1097)),
                this.zzh);
    }

    // Turns a future into one that completes with a zzyb for both success and failure.
    private final zzaxt zzL(zzaxt task) {
        // Success values become zzyb.zza(value); the catch step is applied to mapped_task, so a
        // failure from task or from this mapping ends as zzyb.zzb(error).
        zzahx mapper = zzahg.zza(zzyb::zza);
        Executor executor = this.zzh;
        zzaxt mapped_task = zzaxi.zzp(task, mapper, executor);
        zzahx mapper2 = zzahg.zza(error -> zzyb.zzb(error));
        return zzaxi.zzf(mapped_task, Exception.class, mapper2, executor);
    }

    /**
     * Used whenever the mode ordinal is outside 1 to 3, reported as a failed future instead of a
     * thrown exception.
     */
    private static zzaxt zzM() {
        return zzaxi.zzi(new IllegalStateException("Migration flag had unexpected state"));
    }

    /**
     * Deletion runs only when files.zzi(uri) returns true, so otherwise the call does nothing; an
     * IOException from zzf reaches the caller.
     */
    private final void zzN(Uri uri) throws IOException {
        zzaao files = this.zzg;
        if (files.zzi(uri)) {
            files.zzf(uri);
        }
    }

    /**
     * After calling zzh on the clock, the two outcomes are compared only when zzxd.zzr(10000L)
     * returns true. The returned future mirrors result_a alone: its value from zzc() when zzf() is
     * true, otherwise a failure carrying zzd(). Example: if result_a failed and result_b
     * succeeded, the caller still gets result_a's failure.
     */
    private final zzaxt zzO(zzyb result_a, zzyb result_b, int eventCode) {
        zzi.zzh();
        if (zzxd.zzr(10000L)) {
            result_a.equals(result_b);
        }

        if(result_a.zzf()) {
            return zzaxi.zzj(result_a.zzc());
        }else {
            return zzaxi.zzi((Throwable) result_a.zzd());
        }
    }

    /**
     * Same flow as zzO for list results, except the comparison goes through zzyb.zzh with the
     * given comparator. requireNonNull throws NullPointerException here when the success list or
     * the failure is null.
     */
    private final zzaxt zzP(zzyb result_a, zzyb result_b, Comparator comparator, int eventCode) {
        zzi.zzh();
        if (zzxd.zzr(10000L)) {
            zzyb.zzh(result_a, result_b, comparator);
        }
        if(result_a.zzf()) {
            List list = (List) result_a.zzc();
            return zzaxi.zzj(Objects.requireNonNull(list));
        }else {
            return zzaxi.zzi((Throwable) Objects.requireNonNull((Exception) result_a.zzd()));
        }
    }

    /**
     * zzt, zzx, zzz, zzB, zzD, zzE and zzH are final steps: each passes the captured first result
     * and the newly arrived second one to zzO.
     */
    public static zzaxt zzt(zznz engine, zzyb result_a, int code, zzyb result_b) {
        return engine.zzO(result_a, result_b, 1099);
    }

    /**
     * zzu, zzv, zzy, zzC, zzF, zzG, zzI, zzJ and zzK are middle steps: each runs the matching zzc
     * operation, wraps it with zzL, and chains a continuation on zzh that holds the first result.
     */
    public static zzaxt zzu(zznz engine, zzeh entry, int code, zzyb result_a) {
        return zzaxi.zzq(engine.zzL(engine.zzc.zzh(entry)), zzahg.zzc(new zznx(engine, result_a, 1090)), engine.zzh);
    }

    public static zzaxt zzv(zznz engine, List list, int code, zzyb result_a) {
        return zzaxi.zzq(engine.zzL(engine.zzc.zzm(list)), zzahg.zzc(new zzng(engine, result_a, 1097)), engine.zzh);
    }

    /**
     * zzw and zzA are the list-result final steps, routed to zzP with the comparator captured by
     * the middle step.
     */
    public static zzaxt zzw(zznz engine, zzyb result_a, Comparator comparator, int code, zzyb result_b) {
        return engine.zzP(result_a, result_b, comparator, 1093);
    }

    public static zzaxt zzx(zznz engine, zzyb result_a, int code, zzyb result_b) {
        return engine.zzO(result_a, result_b, 1096);
    }

    /**
     * The comparator passed in is kept in the zznm continuation so the final list comparison can
     * use it.
     */
    public static zzaxt zzy(zznz engine, Comparator comparator, int code, zzyb result_a) {
        return zzaxi.zzq(engine.zzL(engine.zzc.zzc()), zzahg.zzc(new zznm(engine, result_a, comparator, 1093)), engine.zzh);
    }

    public static zzaxt zzz(zznz engine, zzyb result_a, int code, zzyb result_b) {
        return engine.zzO(result_a, result_b, 1090);
    }

    public static zzaxt zzA(zznz engine, zzyb result_a, Comparator comparator, int code, zzyb result_b) {
        return engine.zzP(result_a, result_b, comparator, 1092);
    }

    public static zzaxt zzB(zznz engine, zzyb result_a, int code, zzyb result_b) {
        return engine.zzO(result_a, result_b, 1095);
    }

    public static zzaxt zzC(zznz engine, Comparator comparator, int code, zzyb result_a) {
        return zzaxi.zzq(engine.zzL(engine.zzc.zzd()), zzahg.zzc(new zznq(engine, result_a, comparator, 1092)), engine.zzh);
    }

    public static zzaxt zzD(zznz engine, zzyb result_a, int code, zzyb result_b) {
        return engine.zzO(result_a, result_b, 1094);
    }

    public static zzaxt zzE(zznz engine, zzyb result_a, int code, zzyb result_b) {
        return engine.zzO(result_a, result_b, 1098);
    }

    public static zzaxt zzF(zznz engine, int code, zzyb result_a) {
        return zzaxi.zzq(engine.zzL(engine.zzc.zzk()), zzahg.zzc(new zzna(engine, result_a, 1098)), engine.zzh);
    }

    public static zzaxt zzG(zznz engine, zzdj spec, int code, zzyb result_a) {
        return zzaxi.zzq(engine.zzL(engine.zzc.zza(spec)), zzahg.zzc(new zznb(engine, result_a, 1096)), engine.zzh);
    }

    public static zzaxt zzH(zznz engine, zzyb result_a, int code, zzyb result_b) {
        return engine.zzO(result_a, result_b, 1097);
    }

    public static zzaxt zzI(zznz engine, List list, int code, zzyb result_a) {
        return zzaxi.zzq(engine.zzL(engine.zzc.zzj(list)), zzahg.zzc(new zzmz(engine, result_a, 1094)), engine.zzh);
    }

    public static zzaxt zzJ(zznz engine, int code, zzyb result_a) {
        return zzaxi.zzq(engine.zzL(engine.zzc.zze()), zzahg.zzc(new zznd(engine, result_a, 1095)), engine.zzh);
    }

    public static zzaxt zzK(zznz engine, int code, zzyb result_a) {
        return zzaxi.zzq(engine.zzL(engine.zzc.zzb()), zzahg.zzc(new zznn(engine, result_a, 1099)), engine.zzh);
    }

    /**
     * Final step for the zzg chain; result_a is the zza outcome and result_b the zzc outcome.
     */
    public static zzaxt compareEntryResults(zznz engine, zzyb result_a, zzyb result_b) {
        return engine.zzO(result_a, result_b, 1087);
    }

    /**
     * Middle step for zzi: runs zzc.zzi(entry) and captures result_a in the lambda so
     * compareEntryStateResults sees both outcomes.
     */
    public static zzaxt checkEntryState(zznz engine, zzeh entry, zzyb result_a) {
        return zzaxi.zzq(engine.zzL(engine.zzc.zzi(entry)),
                zzahg.zzc(result_b -> compareEntryStateResults(engine, result_a, (zzyb) result_b)), engine.zzh);
    }

    public static zzaxt checkEntryWithSpec(zznz engine, zzeh entry, zzdj spec, zzyb result_a) {
        return zzaxi.zzq(engine.zzL(engine.zzc.zzl(entry, spec)),
                zzahg.zzc(result_b -> compareEntryWithSpecResults(engine, result_a, (zzyb) result_b)), engine.zzh);
    }

    public static zzaxt compareEntryWithSpecResults(zznz engine, zzyb result_a, zzyb result_b) {
        return engine.zzO(result_a, result_b, 1088);
    }

    public static zzaxt compareEntryStateResults(zznz engine, zzyb result_a, zzyb result_b) {
        return engine.zzO(result_a, result_b, 1089);
    }

    /**
     * Middle step for zzg, matching checkEntryState but calling zzc.zzg.
     */
    public static zzaxt checkEntry(zznz engine, zzeh entry, zzyb result_a) {
        return zzaxi.zzq(engine.zzL(engine.zzc.zzg(entry)),
                zzahg.zzc(result_b -> compareEntryResults(engine, result_a, (zzyb) result_b)), engine.zzh);
    }
}

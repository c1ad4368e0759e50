/*
 * Builder that collects dependencies through chained setters and assembles a zzex in zza. zza
 * first null-checks its required fields and derives one executor from the zzaxv service. It then
 * feeds the context, the executor, zzi and its zzaih holders into a zzue component builder, builds
 * a zzvt and separately builds a zzyr config. The result is a zzgu made from the component's
 * outputs, the executor, the list, several holders and the same zzey given to zzup. zza throws
 * NullPointerException unless zzc, zzf, zzh and zzi have been called first.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class zzez {
    private Context zzb;
    private zzaxv zzc;
    private zzaao zzf;
    private zzyy zzg;
    private zzajc zzi;
    private zzadi zzj;
    /**
     * Passed to zzgu as it is; no method of this builder adds to it.
     */
    private final List zzd = new ArrayList();
    /**
     * zze and zzm can be replaced through zzj and zzg; zzo is overwritten in zza, and the final
     * holders keep their zzaih.zzf() values.
     */
    private zzaih zze = zzaih.zzf();
    private final zzaih zzh = zzaih.zzf();
    private final zzaih zzk = zzaih.zzf();
    private final zzaih zzl = zzaih.zzf();
    private zzaih zzm = zzaih.zzf();
    private final zzaih zzn = zzaih.zzf();
    private zzaih zzo = zzaih.zzf();
    private final zzaih zzp = zzaih.zzf();
    private final zzaih zzq = zzaih.zzf();
    private final zzaih zzr = zzaih.zzf();
    private final zzaih zzs = zzaih.zzf();
    /**
     * Created once for each zzez, so a second call to zza reuses this component builder and sets
     * its parts again.
     */
    private final zzue zza = zzuh.zza();

    private zzez() {
    }

    public static zzez zzb() {
        return new zzez();
    }

    public final zzex zza() {
        this.zzb.getClass();
        this.zze.getClass();
        this.zzf.getClass();
        this.zzj.getClass();
        this.zzg.getClass();
        this.zzi.getClass();
        // This one executor is shared by zzul, the zzyq config and zzgu.
        Executor executor = zzayb.zzc(this.zzc);
        zzue componentBuilder = this.zza;
        componentBuilder.zza(new zzuc(this.zzb));
        componentBuilder.zzc(new zzul(executor, this.zzc));
        componentBuilder.zzb(new zzui(this.zzk, this.zzi));
        // The same zzey object goes to both zzup and zzgu.
        zzey flags = new zzey(this);
        zzxg module = new zzxg();
        // zzo is overwritten on every call with a holder around a new zzgx for the context, and
        // that same holder is passed to zzup.
        zzaih contextHolder = zzaih.zzh(new zzgx(this.zzb));
        this.zzo = contextHolder;
        // zzk goes to zzui above rather than here, while zzn and zzp skip zzup and are passed
        // directly to zzgu.
        componentBuilder.zzd(new zzup(this.zzf, this.zzg, module, this.zzh, this.zzl, this.zzm, this.zzs, contextHolder, flags, this.zzq, this.zzr));
        componentBuilder.zze(new zzvj(this.zzc, this.zzj));
        // Called only after all five parts are set; the component then supplies zzf(), zzb() and
        // zze() to zzgu.
        zzvt component = componentBuilder.zzf();
        zzyq configBuilder = zzyp.zza();
        configBuilder.zza(this.zzb);
        configBuilder.zzb(executor);
        configBuilder.zzc(this.zzi);
        zzyr config = configBuilder.zzd();
        return new zzgu(this.zzb, component.zzf(), component.zzb(), executor, this.zzd, this.zze, this.zzf, this.zzh, this.zzn, flags, config, this.zzp, component.zze());
    }

    public final zzez zzc(Context context) {
        // Stores the application context rather than the given one; a null context throws
        // NullPointerException here.
        this.zzb = context.getApplicationContext();
        return this;
    }

    public final zzez zzd(zzaxv executorService) {
        // A null service fails at once, unlike zzf, zzh, zzi and zzj, which store null and leave
        // the failure to the checks in zza.
        executorService.getClass();
        this.zzc = executorService;
        return this;
    }

    public final zzez zze(zzajc value) {
        // The value is stored after passing through zzajg.zza, and zza checks the stored result.
        this.zzi = zzajg.zza(value);
        return this;
    }

    public final zzez zzf(zzaao value) {
        this.zzf = value;
        return this;
    }

    public final zzez zzg(zzaih value) {
        // zzm is passed to zzup, but zza does not null-check it.
        this.zzm = value;
        return this;
    }

    public final zzez zzh(zzyy value) {
        this.zzg = value;
        return this;
    }

    public final zzez zzi(zzadi value) {
        this.zzj = value;
        return this;
    }

    public final zzez zzj(zzaih value) {
        this.zze = value;
        return this;
    }
}

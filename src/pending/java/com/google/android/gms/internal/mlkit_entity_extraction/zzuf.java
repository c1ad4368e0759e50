/*
 * Wires the object graph behind zzvt. The constructor turns its five inputs into zzcei providers,
 * each built from providers assigned earlier, so each assignment has to stay after the providers
 * it takes. Most providers are wrapped by zzceg.zza, while six of them (zzc, zzf, zzi, zzp, zzz
 * and zzG) are kept bare. The methods build new zzmv, zzqp, zztm and zzwu objects on every call by
 * reading providers and casting the Object values to the types the constructors take.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;

import java.util.concurrent.Executor;

final class zzuf extends zzvt {
    /**
     * zzL and zzM are kept past the constructor because zza(), zzb() and zzc() read the context
     * straight from zzL and zzd() calls zzM, without going through a provider.
     */
    private final zzuc zzL;
    private final zzup zzM;
    final zzcei zza;
    final zzcei zzb;
    final zzcei zzc;
    final zzcei zzd;
    final zzcei zze;
    final zzcei zzf;
    final zzcei zzg;
    final zzcei zzh;
    final zzcei zzi;
    final zzcei zzj;
    final zzcei zzk;
    final zzcei zzl;
    final zzcei zzm;
    final zzcei zzn;
    final zzcei zzo;
    final zzcei zzp;
    final zzcei zzq;
    final zzcei zzr;
    final zzcei zzs;
    final zzcei zzt;
    final zzcei zzu;
    final zzcei zzv;
    final zzcei zzw;
    final zzcei zzx;
    final zzcei zzy;
    final zzcei zzz;
    final zzcei zzA;
    final zzcei zzB;
    final zzcei zzC;
    final zzcei zzD;
    final zzcei zzE;
    final zzcei zzF;
    final zzcei zzG;
    final zzcei zzH;
    final zzcei zzI;
    final zzcei zzJ;
    final zzcei zzK;

    public zzuf(zzuc contextHolder, zzui storeHolder, zzul executorHolder, zzup storeFactory, zzvj downloadRequestFactory) {
        this.zzL = contextHolder;
        this.zzM = storeFactory;
        // The methods cast the values of zza, zzb, zzd, zze and zzh to zzxg, zzuo, zzaih, zzco and
        // zzaao.
        this.zza = zzceg.zza(new zzuy(storeFactory));
        this.zzb = zzceg.zza(new zzvi(storeFactory));
        // zzc stays a bare zzud because zzuq, zzut and zzuu cast their context provider to zzud
        // before reading it; any other zzcei in that slot fails those casts.
        this.zzc = new zzud(contextHolder);
        this.zzd = zzceg.zza(new zzvb(storeFactory));
        this.zze = zzceg.zza(new zzva(storeFactory));
        this.zzf = new zztw(this.zzc, this.zzb, this.zzd, this.zze);
        this.zzg = zzceg.zza(new zzvs(this.zzc, this.zzd));
        this.zzh = zzceg.zza(new zzvg(storeFactory));
        zzcei diagSharedFilesUriProvider = this.zzg;
        this.zzi = new zzrp(this.zze);
        // zzj, zzn, zzB and zzE take arguments of the same shape: the download request factory,
        // the context, whichever of zzg, zzm, zzA or zzD was built just before, then zzh, zza, zzi
        // and zzd. Each of them feeds exactly one of zzl, zzo, zzC and zzF.
        this.zzj = zzceg.zza(new zzvn(downloadRequestFactory, this.zzc, diagSharedFilesUriProvider, zzh, this.zza, this.zzi, this.zzd));
        // zzk yields the first executor given to zzul, because zzun reads zzul.zzb(); zzK at the
        // end yields the second one, null-checked by zzum.
        this.zzk = zzceg.zza(new zzun(executorHolder));
        this.zzl = zzceg.zza(new zzuw(this.zzc, this.zzb, this.zzj, this.zzk, this.zze));
        this.zzm = zzceg.zza(new zzvr(this.zzc, this.zzd));
        this.zzn = zzceg.zza(new zzvl(downloadRequestFactory, this.zzc, this.zzm, this.zzh, this.zza, this.zzi, this.zzd));
        this.zzo = zzceg.zza(new zzuu(this.zzc, this.zzb, this.zzn, this.zzk, this.zze));
        // zzp combines eleven earlier providers, zzl and zzo among them, and is read only through
        // zzq, whose values are cast to zztp.
        this.zzp = new zzox(this.zzc, this.zza, this.zzf, this.zzl, this.zzo, this.zzg, this.zzm, this.zzi, this.zzh, this.zzk, this.zze);
        this.zzq = zzceg.zza(new zzve(this.zzp));
        // zzr supplies the store holder's zzajc executor after a zzceh.zza call; zzy, further
        // down, supplies the holder's store.
        this.zzr = zzceg.zza(new zzuk(storeHolder));
        this.zzs = zzceg.zza(new zzvd(storeFactory));
        this.zzt = zzceg.zza(new zzux(storeFactory));
        this.zzu = zzceg.zza(new zzvq(downloadRequestFactory, this.zzc, this.zzd));
        // zzur.zza is one static zzus instance shared by every zzuf, but each zzb() call on it
        // returns a new zzaa. zzw builds on it, and its values are cast to zzhp.
        this.zzv = zzceg.zza(zzur.zza);
        this.zzw = zzceg.zza(new zzvh(this.zzv));
        this.zzx = zzceg.zza(new zzvc(this.zzu, this.zzw, this.zzk));
        this.zzy = zzceg.zza(new zzuj(storeHolder));
        this.zzz = new zztt(this.zzc, this.zzw, this.zzb, this.zzd, this.zzk);
        this.zzA = zzceg.zza(new zzvp(this.zzc, this.zzd));
        this.zzB = zzceg.zza(new zzvm(downloadRequestFactory, this.zzc, this.zzA, this.zzh, this.zza, this.zzi, this.zzd));
        this.zzC = zzceg.zza(new zzuv(this.zzc, this.zzw, this.zzb, this.zzB, this.zzk));
        this.zzD = zzceg.zza(new zzvo(this.zzc, this.zzd));
        this.zzE = zzceg.zza(new zzvk(downloadRequestFactory, this.zzc, this.zzD, this.zzh, this.zza, this.zzi, this.zzd));
        this.zzF = zzceg.zza(new zzut(this.zzc, this.zzw, this.zzb, this.zzE, this.zzk, this.zze));
        // zzG combines ten providers, zzC and zzF among them, and is read only through zzH, whose
        // values are cast to zzmw.
        this.zzG = new zzoa(this.zza, this.zzz, this.zzC, this.zzF, this.zzA, this.zzD, this.zzi, this.zzh, this.zzk, this.zze);
        this.zzH = zzceg.zza(new zzuz(this.zzG));
        // zzuq casts zzc to zzud and returns the store factory's diagSharedFiles value.
        this.zzI = zzceg.zza(new zzuq(storeFactory, this.zzc));
        this.zzJ = zzceg.zza(new zzvf(storeFactory));
        this.zzK = zzceg.zza(new zzum(executorHolder));
    }

    /**
     * Builds a new zzmv from fourteen values: the context from zzL, a new zztm from zzc(), a new
     * zzwu from zzd(), and the current values of eleven providers.
     */
    public final zzmv zza() {
        zzcei modelOptionsProvider = this.zza;
        zzuc contextHolder = this.zzL;
        // Throws NullPointerException before any provider is read if the holder's context is null.
        Context context = zzud.zzc(contextHolder);
        Object modelOptions = modelOptionsProvider.zzb();
        Object config = this.zzb.zzb();
        Object session = this.zzH.zzb();
        zzcei mlHandlerProvider = this.zzw;
        zztm manager = zzc();
        Object handler = mlHandlerProvider.zzb();
        Object contextFileGroups = this.zzI.zzb();
        Object executor = this.zzk.zzb();
        Object fileGroups = this.zzd.zzb();
        Object downloadConfig = this.zzh.zzb();
        Object componentFileGroups = this.zzJ.zzb();
        zzcei clockProvider = this.zze;
        zzwu requestManager = zzd();
        Object clock = clockProvider.zzb();
        Object mainExecutor = this.zzK.zzb();
        // Each cast has to match the type its provider actually yields. A mismatch throws
        // ClassCastException here, after the zztm and zzwu have already been built.
        return new zzmv(context, (zzxg) modelOptions, (zzuo) config, (zzmw) session, manager, (zzhp) handler, (zzaih) contextFileGroups, (Executor) executor, (zzaih) fileGroups, (zzaao) downloadConfig, (zzaih) componentFileGroups, requestManager, (zzco) clock, (Executor) mainExecutor);
    }

    /**
     * Builds a zzqp from seventeen values, four of which (zzip, zzxp, zzxb and zzxf) are built
     * inline. zza() runs twice, and each run calls zzc() and zzd() once; zzc() also runs three
     * times directly. One call therefore builds two zzmv, five zztm and three zzwu objects.
     */
    @Override
    public final zzqp zzb() {
        zzcei modelOptionsProvider = this.zza;
        zzuc contextHolder = this.zzL;
        Context context = zzud.zzc(contextHolder);
        Object modelOptions = modelOptionsProvider.zzb();
        zzcei castedProvider = this.zzq;
        zztm manager = zzc();
        Object task = castedProvider.zzb();
        zzcei componentCastProvider = this.zzH;
        zzmv entityExtractor = zza();
        Object session = componentCastProvider.zzb();
        Context context2 = zzud.zzc(contextHolder);
        // Providers are read again for each consumer instead of reusing earlier locals, so zzip,
        // zzxp and zzxb each get their own read of zzH.
        Object session2 = componentCastProvider.zzb();
        zztm manager2 = zzc();
        Object task2 = castedProvider.zzb();
        Object modelOptions2 = modelOptionsProvider.zzb();
        Object mlHandler = this.zzw.zzb();
        zzcei downloadConfigProvider = this.zzh;
        Object downloadConfig = downloadConfigProvider.zzb();
        zzcei fileGroupProvider = this.zzd;
        Object fileGroups = fileGroupProvider.zzb();
        zzcei configProvider = this.zzb;
        Object config = configProvider.zzb();
        zzcei backgroundExecutorProvider = this.zzk;
        Object executor = backgroundExecutorProvider.zzb();
        zzcei clockProvider = this.zze;
        Object clock = clockProvider.zzb();
        zzip pipeline = new zzip(context2, (zzmw) session2, manager2, (zztp) task2, (zzxg) modelOptions2, (zzhp) mlHandler, (zzaao) downloadConfig, (zzaih) fileGroups, (zzuo) config, (Executor) executor, (zzco) clock);
        Object config2 = configProvider.zzb();
        Context context3 = zzud.zzc(contextHolder);
        Object session3 = componentCastProvider.zzb();
        zztm manager3 = zzc();
        Object downloadConfig2 = downloadConfigProvider.zzb();
        Object modelOptions3 = modelOptionsProvider.zzb();
        Object config3 = configProvider.zzb();
        Object fileGroups2 = fileGroupProvider.zzb();
        Object executor2 = backgroundExecutorProvider.zzb();
        zzxp reporter = new zzxp(context3, (zzmw) session3, manager3, (zzaao) downloadConfig2, (zzxg) modelOptions3, (zzuo) config3, (zzaih) fileGroups2, (Executor) executor2);
        // A second zzmv, separate from entityExtractor, goes only into zzxb.
        zzmv entityExtractor2 = zza();
        zzmw session4 = (zzmw) componentCastProvider.zzb();
        Object modelOptions4 = modelOptionsProvider.zzb();
        Object executor3 = backgroundExecutorProvider.zzb();
        zzxb analyzer = new zzxb(entityExtractor2, session4, (zzxg) modelOptions4, (Executor) executor3);
        Context context4 = zzud.zzc(contextHolder);
        Object modelOptions5 = modelOptionsProvider.zzb();
        Object fileGroups3 = fileGroupProvider.zzb();
        zzcei clockProvider2 = this.zze;
        Object clock2 = clockProvider2.zzb();
        zzcei detectorExecutorProvider = this.zzx;
        zzxf extractor = new zzxf(context4, (zzxg) modelOptions5, (zzaih) fileGroups3, (zzco) clock2, (zzxe) detectorExecutorProvider.zzb());
        Object fileGroups4 = fileGroupProvider.zzb();
        Object executor4 = backgroundExecutorProvider.zzb();
        Object componentFileGroups = this.zzJ.zzb();
        Object clock3 = clockProvider.zzb();
        Object detector = detectorExecutorProvider.zzb();
        zzwu requestManager = zzd();
        return new zzqp(context, (zzxg) modelOptions, manager, (zztp) task, entityExtractor, (zzmw) session, pipeline, (zzuo) config2, reporter, analyzer, extractor, (zzaih) fileGroups4, (Executor) executor4, (zzaih) componentFileGroups, (zzco) clock3, (zzxe) detector, requestManager);
    }

    /**
     * Builds a new zztm from thirteen values, including a zzws built here from eight values and a
     * new zzacn. zza() and zzb() both call this method, so each of their calls creates new zztm
     * and zzws objects.
     */
    public final zztm zzc() {
        zzcei configProvider = this.zzb;
        zzuc contextHolder = this.zzL;
        Context context = zzud.zzc(contextHolder);
        Object config = configProvider.zzb();
        Object task = this.zzq.zzb();
        zzcei downloadConfigProvider = this.zzh;
        Object downloadConfig = downloadConfigProvider.zzb();
        Object executor = this.zzr.zzb();
        Context context2 = zzud.zzc(contextHolder);
        // executor2 is the same zzr value read above, so zzws receives that object without a
        // second read of the provider.
        Object executor2 = executor;
        Object downloadConfig2 = downloadConfigProvider.zzb();
        Object dispatcher = this.zzs.zzb();
        Object fileGroups = this.zzt.zzb();
        Object detector = this.zzx.zzb();
        Object executor3 = this.zzk.zzb();
        Object clock = this.zze.zzb();
        zzws translator = new zzws(context2, (zzajc) executor2, (zzaao) downloadConfig2, (zzyy) dispatcher, (zzaih) fileGroups, (zzxe) detector, (Executor) executor3, (zzco) clock);
        zzaih storeProvider = (zzaih) this.zzy.zzb();
        Object fileGroups2 = this.zzt.zzb();
        Object modelOptions = this.zza.zzb();
        Object clock2 = this.zze.zzb();
        zzmw session5 = (zzmw) this.zzH.zzb();
        Object fileGroups3 = this.zzd.zzb();
        Object executor4 = this.zzk.zzb();
        zzacn listener = new zzacn();
        return new zztm(context, (zzuo) config, (zztp) task, (zzaao) downloadConfig, translator, storeProvider, (zzaih) fileGroups2, (zzxg) modelOptions, (zzco) clock2, session5, (zzaih) fileGroups3, (Executor) executor4, listener);
    }

    /**
     * Passes the zzH session, zzM.zzg() (the sharedFileGroups value), the zzk executor and the zze
     * clock to zzup.zzb. zzup.zzb returns a zzwz or a zzwv, depending on that value's zze().
     */
    public final zzwu zzd() {
        zzmw session = (zzmw) this.zzH.zzb();
        zzup storeFactory = this.zzM;
        return storeFactory.zzb(session, storeFactory.zzg(), (Executor) this.zzk.zzb(), (zzco) this.zze.zzb());
    }

    @Override
    public final zzhp zze() {
        return (zzhp) this.zzw.zzb();
    }

    @Override
    public final zzxg zzf() {
        return (zzxg) this.zza.zzb();
    }
}

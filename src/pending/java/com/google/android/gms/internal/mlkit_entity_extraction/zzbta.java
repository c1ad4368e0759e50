/*
 * Factory that turns logging options into a zzbsr. It builds a zzbsn sink from the options, then
 * takes the Context and VersionProvider from ContextHolder and passes in the options' library
 * name.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;

import sdk.ComponentFactoryBase;
import sdk.ContextHolder;
import sdk.VersionProvider;

final class zzbta extends ComponentFactoryBase {

  private zzbta() {
    super();
    throw null;
  }

  public zzbta(zzbtb marker) {}

  @Override
  public final Object create(Object obj) {
    zzbsm options = (zzbsm) obj;
    ContextHolder context = ContextHolder.getInstance();
    Context appContext = (Context) ContextHolder.getInstance().getContext();
    // When options.zzc() is false the sink has no targets, so the logger's events go nowhere.
    zzbsn logSink = new zzbsn(appContext, options);
    String libraryName = options.zzb();

    ContextHolder contextHolder = context;
    Context loggerContext = contextHolder.getContext();
    VersionProvider versionSource =
        (VersionProvider) contextHolder.get(VersionProvider.class);
    return new zzbsr(loggerContext, versionSource, logSink, libraryName);
  }
}

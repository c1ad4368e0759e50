package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.TransportFactory;

/**
 * Sends events through the data transport; the transports are lazy, so they are created on first
 * send.
 */
public final class zzbsz implements zzbsk {

  @Nullable private final Provider zza;
  private final Provider zzb;
  private final zzbsm zzc;

  public zzbsz(Context appContext, zzbsm options) {
    this.zzc = options;
    CCTDestination cctDestination = CCTDestination.INSTANCE;

    TransportRuntime.initialize(appContext);
    final TransportFactory transportFactory = TransportRuntime.getInstance().newFactory(cctDestination);

    // The JSON transport exists only when the destination accepts JSON; otherwise type-0 events
    // are dropped.
    if (cctDestination.getSupportedEncodings().contains(Encoding.of("json"))) {
      zza = new Lazy(new zzbsw(transportFactory));
    } else {
      zza = null;
    }

    zzb = new Lazy(new zzbsx(transportFactory));
  }

  public static Event zzb(zzbsm options, zzbsu logEvent) {
    return Event.ofData(logEvent.zzb(options.zza(), false));
  }

  @Override
  public final void zza(zzbsu logEvent) {
    zzbsm options = this.zzc;
    // Event type 0 selects JSON; any other value selects proto.
    if (options.zza() == 0) {
      if (zza != null) {
        Transport transport = (Transport) zza.get();
        Event event = zzb(options, logEvent);
        transport.send(event);
      }
      return;
    }
    Transport transport = (Transport) zzb.get();
    Event event = zzb(options, logEvent);
    transport.send(event);
  }
}

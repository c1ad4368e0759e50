/*
 * Provider that, on each get(), asks the injected TransportFactory for a "FIREBASE_ML_SDK"
 * transport carrying byte[] payloads with proto encoding and the pass-through zzbsy transformer.
 * zzbsz wraps it in a Lazy and sends through it when the event type is non-zero.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import com.google.firebase.inject.Provider;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;

public final class zzbsx implements Provider {
  public final TransportFactory zza;

  public zzbsx(TransportFactory transportFactory) {
    this.zza = transportFactory;
  }

  @Override
  public final Object get() {
    String transport = "FIREBASE_ML_SDK";
    Encoding extension = Encoding.of("proto");
    Transformer transformer = new zzbsy();
    return zza.getTransport(transport, byte[].class, extension, transformer);
  }

}

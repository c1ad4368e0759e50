package com.google.android.gms.internal.mlkit_entity_extraction;

import transport.BytesTransformer;

/**
 * Identity transform: the payload is already bytes.
 */
public final class zzbsv implements BytesTransformer {

  @Override
  public final Object apply(Object obj) {
    return (byte[]) obj;
  }
}

/*
 * Data-transport transformer that passes through payloads that are already byte arrays unchanged.
 * Any other object type throws ClassCastException.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import com.google.android.datatransport.Transformer;

public final class zzbsy implements Transformer {

  @Override
  public final Object apply(Object obj) {
    return (byte[]) obj;
  }
}

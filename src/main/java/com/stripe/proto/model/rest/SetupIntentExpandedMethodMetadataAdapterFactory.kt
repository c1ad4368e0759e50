package com.stripe.proto.model.rest

import com.squareup.wire.ProtoAdapter
import kotlin.jvm.functions.Function0

// Supplies the string-to-string map adapter used for the metadata field.
internal object SetupIntentExpandedMethodMetadataAdapterFactory :
    Function0<ProtoAdapter<Map<String, String>>> {
  /**
   * A new map adapter is built on every call; keys and values are plain strings, not wrapper
   * types.
   */
  override fun invoke(): ProtoAdapter<Map<String, String>> =
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
}

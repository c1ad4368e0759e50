package com.stripe.proto.model.rest

import com.squareup.wire.ProtoAdapter
import kotlin.jvm.functions.Function0

// Supplies the string-to-string map adapter used for the use_stripe_sdk field.
internal object SetupIntentExpandedMethodNextActionUseStripeSdkAdapterFactory :
    Function0<ProtoAdapter<Map<String, String>>> {
  /**
   * Each call returns a new adapter whose keys and values are both plain strings without wrapper
   * types.
   */
  override fun invoke(): ProtoAdapter<Map<String, String>> =
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
}

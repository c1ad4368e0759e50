package com.stripe.stripeterminal.internal.common.api

/** SDK type and version. */
@Redactable
internal data class SdkVersionInfo(
  val type: String,
  val version: String
)

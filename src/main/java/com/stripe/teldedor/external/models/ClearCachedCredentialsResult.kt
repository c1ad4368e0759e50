package com.stripe.teldedor.external.models

import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Only two cases exist, so a when over this type needs no else branch; isSuccessful works only
 * because Failure always carries a non-null error while Success never does.
 */
sealed interface ClearCachedCredentialsResult {
  /**
   * Returned by [ClearCachedCredentialsResultCallback.onSuccess][com.stripe.teldedor.external.callable.ClearCachedCredentialsResultCallback.onSuccess]
   * when [Terminal.clearCachedCredentials][com.stripe.teldedor.Terminal.clearCachedCredentials] succeeds, e.g. when the cache has been cleared.
   */
  data object Success : ClearCachedCredentialsResult {
    /**
     * Must stay null: isSuccessful reads success from this value alone.
     */
    override val error: TerminalException? = null
  }

  /**
   * Returned by [ClearCachedCredentialsResultCallback.onFailure][com.stripe.teldedor.external.callable.ClearCachedCredentialsResultCallback.onFailure]
   * when [Terminal.clearCachedCredentials][com.stripe.teldedor.Terminal.clearCachedCredentials] fails. See [error] to get the associated [TerminalException].
   */
  data class Failure(override val error: TerminalException) : ClearCachedCredentialsResult

  /** If this result was [Success], [error] is `null`, otherwise it contains the [TerminalException] */
  val error: TerminalException?

  /** `true` if this result is [Success], `false` otherwise */
  val isSuccessful: Boolean
    get() = error == null
}

package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.logging.terminal.log.LoggerFactory

/**
 * A provider returning the given default [LoggerFactory] unchanged.
 */
internal class DefaultSdkLoggerFactoryProvider : SdkLoggerFactoryProvider {
  /**
   * Identity pass-through: callers get exactly the default factory they supply.
   */
  override fun get(default: LoggerFactory): LoggerFactory {
    return default
  }
}

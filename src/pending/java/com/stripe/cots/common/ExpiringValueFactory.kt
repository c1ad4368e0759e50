package com.stripe.cots.common

import com.stripe.jvmcore.dagger.AppScope
import com.stripe.time.Clock
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope

/**
 * Factory for creating expiring in memory values.
 */
class ExpiringValueFactory
/**
 * The values share the app-scoped coroutine scope, so their work lasts as long as that scope does.
 */
@Inject
constructor(
  @AppScope private val appScope: CoroutineScope,
  private val clock: Clock,
) {
  /**
   * Create an expiring value with no expiration time.
   */
  fun <T> create(value: T): ExpiringValue<T> = ExpiringValue(value, appScope, clock)

  /**
   * Create an expiring value with a given expiration time.
   */
  fun <T> create(
    value: T,
    expiresIn: Duration,
  ): ExpiringValue<T> = create(value).expiresIn(expiresIn)
}

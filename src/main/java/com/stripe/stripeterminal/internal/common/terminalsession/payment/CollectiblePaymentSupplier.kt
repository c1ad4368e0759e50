/*
 * Returns the adapter's current collectible payment, or null, each time it is invoked as a
 * no-argument function.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.transaction.CollectiblePayment

internal class CollectiblePaymentSupplier(
  private val adapter: Adapter
) : Function0<CollectiblePayment?> {
  override fun invoke() = adapter.collectiblePayment()
}

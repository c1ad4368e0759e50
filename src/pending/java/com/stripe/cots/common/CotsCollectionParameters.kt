/*
 * Translates COTS collection parameters into the transaction layer's PaymentMethodCollectionType,
 * choosing the Sale, SetupIntent or Refund variant by collection type. Setup intents default their
 * reason to SAVE_CARD when none is given. A routing priority, if present, becomes a one-item list
 * of its REST proto value.
 */
package com.stripe.cots.common

import com.stripe.proto.model.rest.PaymentMethodOptions
import com.stripe.proto.model.rest.SetupIntent
import com.stripe.teldedor.external.models.CollectSetupIntentConfiguration
import com.stripe.teldedor.external.models.RoutingPriority
import com.stripe.transaction.PaymentMethodCollectionType

internal fun CotsCollectionParameters.toPaymentMethodCollectionType():
    PaymentMethodCollectionType =
  when (collectionType) {
    // The when is exhaustive over CotsCollectionType, so adding an enum value stops compilation
    // until it is mapped here.
    CotsCollectionType.SALE ->
      PaymentMethodCollectionType.Sale(
        intentId,
        amount,
        true,
        false,
        false,
        false,
        false,
        null,
        routingPriority?.let { listOf(it.toProto()) },
        null,
        null,
        false,
        true,
        null,
        null,
        null,
        paymentMethodTypes,
        false,
        false,
        null,
        null,
      )
    CotsCollectionType.SAVE_CARD,
    CotsCollectionType.VERIFY,
    -> {
      // SAVE_CARD and VERIFY share this branch; what separates them downstream is
      // collectionReason, not the collection type.
      PaymentMethodCollectionType.SetupIntent(
        intentId = intentId,
        descriptorCode = null,
        compactSignatureUi = null,
        collectSurchargeNotice = false,
        disableCompactUi = true,
        disableAmountDisplay = false,
        skipEmailPrompt = false,
        intent =
          SetupIntent(
            id = intentId ?: "",
          ),
        displayOnly = false,
        merchantAddressOverride = null,
        collectPostalCode = null,
        reason = collectionReason
          ?: CollectSetupIntentConfiguration.CollectionReason.SAVE_CARD,
      )
    }
    CotsCollectionType.REFUND ->
      PaymentMethodCollectionType.Refund(
        amount = amount,
        currency = null,
        intentId = intentId,
        enableUnsignedCartesEmvChip = true,
      )
  }

/**
 * Maps each routing priority one to one onto its REST proto counterpart.
 */
private fun RoutingPriority.toProto() =
  when (this) {
    RoutingPriority.DOMESTIC -> PaymentMethodOptions.RoutingPriority.domestic
    RoutingPriority.INTERNATIONAL -> PaymentMethodOptions.RoutingPriority.international
  }

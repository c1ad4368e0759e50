/*
 * Extracts non-card payment method display data from a NextAction. For a payment method type
 * listed in the LPM config's luxe-enabled types, it loads that type's spec and takes the QR image
 * intent path. It then serializes the NextAction to JSON and walks the path's segments down to a
 * string. If the type is not listed, or the spec lacks the path, it falls back to the value
 * already carried on the NextAction. The SVG URL and QR expiry getters simply read the NextAction.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform

import com.stripe.core.lpmuiplatform.PaymentMethodSpecsRepository
import com.stripe.stripeterminal.external.models.NextAction
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.transaction.SettingsRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@Singleton
internal class NonCardPaymentMethodNextActionParser @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val paymentMethodSpecsRepository: PaymentMethodSpecsRepository
) {
    /**
     * Returns null when the type is not luxe-enabled (takeIf turns false into null) or when any
     * link in the spec chain is missing.
     */
    private suspend fun maybeGetLuxeIntentPath(paymentMethodType: PaymentMethodType) =
        settingsRepository.getLpmConfig().luxe_enabled_payment_method_types
            .contains(paymentMethodType.typeName)
            .takeIf { it }
            ?.let {
                paymentMethodSpecsRepository.load(paymentMethodType)
                    ?.next_action_spec
                    ?.confirm_response_status_specs
                    ?.confirm_on_mobile_device
                    ?.mobile_payment_link
                    ?.qr_image_url_png
                    ?.intent_path
            }

    suspend fun getNonCardPaymentMethodSvgImageUrl(
        nextAction: NextAction,
        paymentMethodType: PaymentMethodType
    ) = nextAction.nonCardPaymentMethodSvgImageUrl

    suspend fun getNonCardPaymentMethodTypeAndImageUrl(
        nextAction: NextAction,
        paymentMethodType: PaymentMethodType
    ) = maybeGetLuxeIntentPath(paymentMethodType)
        ?.let { getImageUrlFromLuxeIntentPath(nextAction, it) }
        ?: nextAction.nonCardPaymentMethodTypeAndImageUrl

    private fun getImageUrlFromLuxeIntentPath(
        nextAction: NextAction,
        intentPath: String
    ): String {
        // For example, next_action[qr_code][image_url_png] becomes the segments qrCode and
        // imageUrlPng, which are looked up as JSON keys below.
        val segments = ParsingUtils.parseIntentPath(intentPath)

        // Navigate down segments
        var currentJson = Json.encodeToJsonElement(NextAction.serializer(), nextAction).jsonObject
        // Every segment except the last must name a nested JSON object; a missing key fails
        // requireNotNull with an IllegalArgumentException.
        for (segment in segments.dropLast(1)) {
            currentJson = requireNotNull(currentJson[segment]?.jsonObject) {
                "jsonElement[$segment] must not be null"
            }
        }

        // Once you've traversed down, retrieve the last segment's value and cast it as a string.
        val value = requireNotNull(currentJson[segments.last()]?.jsonPrimitive)
        require(value.isString) { "Expected a string for $intentPath, but got $value" }
        return value.content
    }

    suspend fun getQrCodeExpirationMs(nextAction: NextAction) = nextAction.qrCodeExpirationMs
}

package com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform

import com.stripe.stripeterminal.external.models.NextAction
import com.stripe.stripeterminal.external.models.PaymentMethodType
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/** Fetches the QR code image a non-card payment's next action shows. */
internal class NextActionsImageProvider(private val httpClient: OkHttpClient = OkHttpClient()) {
    suspend fun downloadActionImage(nextAction: NextAction, paymentMethodType: PaymentMethodType): ByteArray {
        val url = requireNotNull(nextAction.qrCodeImageUrl) { "No QR code for $paymentMethodType" }
        httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("QR image request failed with status ${response.code}")
            return requireNotNull(response.body).bytes()
        }
    }
}

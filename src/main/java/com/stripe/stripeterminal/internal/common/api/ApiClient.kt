package com.stripe.stripeterminal.internal.common.api

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.core.readerupdate.UpdateSummary
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.models.NextAction
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.tokenrepositories.ConnectionTokenRepository
import com.stripe.terminal.api.ActivateReaderResponse
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

/**
 * The payment API over HTTP: form-encoded requests authorized by the connection token, JSON answers.
 * The base URL is the setting BASE_URL_PROPERTY (a system property), the public API when unset.
 */
internal class ApiClient(
    private val connectionTokenRepository: ConnectionTokenRepository,
    private val httpClient: OkHttpClient = OkHttpClient()
) {
    companion object {
        const val BASE_URL_PROPERTY = "stripe.terminal.api.url"
        private const val DEFAULT_BASE_URL = "https://api.stripe.com/"
    }

    private val baseUrl: String
        get() = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL

    @Throws(TerminalException::class)
    fun activateReader(deviceInfo: DeviceInfo, locationId: String?): ActivateReaderResponse {
        val form = FormBody.Builder()
            .add("device_type", deviceInfo.deviceType)
            .add("serial_number", deviceInfo.serialNumber.orEmpty())
            .add("simulated", deviceInfo.simulated.toString())
            .add("host_model", deviceInfo.hostModel)
            .add("host_os_version", deviceInfo.hostOsVersion)
        locationId?.let { form.add("location", it) }
        val json = post("v1/terminal/readers/activate", form.build())
        return ActivateReaderResponse(
            readerId = json.getString("id"),
            label = json.optString("label").ifEmpty { null },
            locationId = json.optString("location").ifEmpty { null },
            sessionToken = json.getString("session_token"),
            bluetoothReconnectParams = json.optString("bluetooth_reconnect_params").ifEmpty { null }
        )
    }

    @Throws(TerminalException::class)
    fun retrievePaymentIntent(clientSecret: String): PaymentIntent {
        val id = clientSecret.substringBefore("_secret_")
        val url = baseUrl.toHttpUrl().resolve("v1/payment_intents/$id")!!.newBuilder()
            .addQueryParameter("client_secret", clientSecret)
            .build()
        return execute(Request.Builder().url(url).header("Authorization", authorization()).get().build()).toPaymentIntent()
    }

    @Throws(TerminalException::class)
    fun createPaymentIntent(amount: Long, currency: String): PaymentIntent =
        post("v1/payment_intents", FormBody.Builder().add("amount", amount.toString()).add("currency", currency).build())
            .toPaymentIntent()

    /** Confirms the intent with the collected card; idempotencyKey makes a retried confirm charge once. */
    @Throws(TerminalException::class)
    fun confirmPaymentIntent(
        intent: PaymentIntent,
        idempotencyKey: String?,
        amountSurcharge: Long?,
        returnUrl: String?
    ): PaymentIntent {
        val form = FormBody.Builder()
        intent.clientSecret?.let { form.add("client_secret", it) }
        intent.paymentMethodId?.let { form.add("payment_method", it) }
        intent.paymentMethodData?.cardPresent?.let { card ->
            form.add("payment_method_data[type]", "card_present")
                .add("payment_method_data[card_present][brand]", card.brand)
                .add("payment_method_data[card_present][last4]", card.last4)
                .add("payment_method_data[card_present][read_method]", card.readMethod)
        }
        intent.paymentMethodData?.nonCardPaymentMethod?.non_card_payment?.let {
            form.add("payment_method_data[type]", it.payment_method_type)
        }
        amountSurcharge?.let { form.add("amount_surcharge", it.toString()) }
        returnUrl?.let { form.add("return_url", it) }
        val request = Request.Builder()
            .url(baseUrl.toHttpUrl().resolve("v1/payment_intents/${intent.id}/confirm")!!)
            .header("Authorization", authorization())
            .apply { idempotencyKey?.let { header("Idempotency-Key", it) } }
            .post(form.build())
            .build()
        return execute(request).toPaymentIntent()
    }

    @Throws(TerminalException::class)
    fun cancelPaymentIntent(intent: PaymentIntent): PaymentIntent =
        post("v1/payment_intents/${intent.id}/cancel", FormBody.Builder().build()).toPaymentIntent()

    /** Has the customer pay the intent with a non-card method, shown on the reader. */
    @Throws(TerminalException::class)
    fun selectPaymentMethod(paymentIntentId: String, paymentMethodType: PaymentMethodType): PaymentIntent =
        post(
            "v1/payment_intents/$paymentIntentId",
            FormBody.Builder().add("payment_method_data[type]", paymentMethodType.typeName).build()
        ).toPaymentIntent()

    /** The software update the server offers for the reader, or null. */
    @Throws(TerminalException::class)
    fun checkForReaderUpdate(reader: Reader): UpdateSummary? {
        val url = baseUrl.toHttpUrl().resolve("v1/terminal/reader_software_updates")!!.newBuilder()
            .addQueryParameter("device_type", reader.deviceType.name)
            .addQueryParameter("serial_number", reader.serialNumber.orEmpty())
            .addQueryParameter("current_version", reader.softwareVersion.orEmpty())
            .build()
        val json = execute(Request.Builder().url(url).header("Authorization", authorization()).get().build())
        val version = json.optString("version").ifEmpty { return null }
        return UpdateSummary(
            ReaderSoftwareUpdate(
                version,
                ReaderSoftwareUpdate.UpdateDurationEstimate.valueOf(json.optString("duration_estimate", "LESS_THAN_ONE_MINUTE"))
            ),
            json.optBoolean("required")
        )
    }

    /** Runs an API request off the operation thread, reporting its failure to callback. */
    suspend fun performSuspendingRequest(
        callback: ErrorCallback,
        cancelableOperation: CancelableOperation<*>,
        logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
        t: TerminalException,
        block: suspend () -> Unit
    ) {
        try {
            block()
        } catch (e: TerminalException) {
            callback.onFailure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.e(t.errorMessage, e, "operation" to cancelableOperation.name)
            callback.onFailure(TerminalException(t.errorCode, t.errorMessage, e))
        }
    }

    private fun authorization() = "Bearer " + connectionTokenRepository.getConnectionToken()

    private fun JSONObject.toPaymentIntent(): PaymentIntent = PaymentIntent(
        id = getString("id"),
        clientSecret = optString("client_secret").ifEmpty { null },
        amount = optLong("amount"),
        currency = optString("currency").ifEmpty { null },
        status = optString("status").ifEmpty { null },
        paymentMethodId = optString("payment_method").ifEmpty { null },
        nextAction = optJSONObject("next_action")?.let { action ->
            NextAction(action.optString("type"), action.optJSONObject("qr_code")?.optString("image_url_png"))
        }
    )

    @Throws(TerminalException::class)
    private fun post(path: String, body: FormBody): JSONObject {
        val request = Request.Builder()
            .url(baseUrl.toHttpUrl().resolve(path)!!)
            .header("Authorization", authorization())
            .post(body)
            .build()
        return execute(request)
    }

    @Throws(TerminalException::class)
    private fun execute(request: Request): JSONObject {
        try {
            httpClient.newCall(request).execute().use { response ->
                val json = JSONObject(response.body?.string().orEmpty().ifEmpty { "{}" })
                if (response.isSuccessful) {
                    return json
                }
                if (response.code == 401) {
                    // A token the API refuses is dropped, so the next call asks the app for a new one.
                    connectionTokenRepository.clearCachedToken()
                }
                val error = json.optJSONObject("error")
                val message = error?.optString("message") ?: "HTTP " + response.code
                // A card the issuer refused is a decline, not an API fault.
                val code = if (error?.optString("type") == "card_error") {
                    TerminalErrorCode.DECLINED_BY_STRIPE_API
                } else {
                    TerminalErrorCode.STRIPE_API_ERROR
                }
                throw TerminalException(code, message)
            }
        } catch (e: IOException) {
            throw TerminalException(TerminalErrorCode.STRIPE_API_CONNECTION_ERROR, "Could not reach the API: " + e.message, e)
        } catch (e: JSONException) {
            throw TerminalException(TerminalErrorCode.STRIPE_API_ERROR, "The API returned an unreadable response: " + e.message, e)
        }
    }
}

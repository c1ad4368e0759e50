package com.stripe.stripeterminal.internal.common.api

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.tokenrepositories.ConnectionTokenRepository
import com.stripe.terminal.api.ActivateReaderResponse
import java.io.IOException
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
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
    private fun post(path: String, body: FormBody): JSONObject {
        val request = Request.Builder()
            .url(baseUrl.toHttpUrl().resolve(path)!!)
            .header("Authorization", "Bearer " + connectionTokenRepository.getConnectionToken())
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
                val message = json.optJSONObject("error")?.optString("message") ?: "HTTP " + response.code
                throw TerminalException(TerminalErrorCode.STRIPE_API_ERROR, message)
            }
        } catch (e: IOException) {
            throw TerminalException(TerminalErrorCode.STRIPE_API_CONNECTION_ERROR, "Could not reach the API: " + e.message, e)
        }
    }
}

/*
 * Polls a reverse-IP lookup endpoint in a coroutine loop and keeps the latest decoded Geolocation
 * for synchronous reads. startListening launches one loop on the injected scope. Each pass runs
 * fetchGeolocation, which turns an OkHttp async call into a suspension, while useResponseBody
 * turns the response into a parsed body or an exception. A success replaces the stored location; a
 * failure keeps the previous value and only changes the wait before the next attempt.
 * stopListening cancels the scope's children, which ends the loop.
 */
package com.stripe.stripeterminal.internal.common.api

import com.stripe.jvmcore.client.OkHttpClientProvider
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.jvmcore.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.internal.common.proto.jsonSerializer
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Cache
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

internal class IpApiCoGeolocator(
    private val scope: CoroutineScope,
    private val httpClientProvider: OkHttpClientProvider,
    loggerFactory: LoggerFactory,
    private val appDirectory: File,
    private val reverseIpLookupUrl: HttpUrl = BASE_URL.toHttpUrl().newBuilder().build()
) : SdkGeolocator {

    /**
     * Builds its own scope with a SupervisorJob, so a failing child does not cancel the scope, and
     * wraps the given client in a provider lambda.
     */
    constructor(
        dispatcher: CoroutineDispatcher,
        httpClient: OkHttpClient,
        loggerFactory: LoggerFactory,
        appDirectory: File
    ) : this(
        scope = CoroutineScope(dispatcher + SupervisorJob()),
        httpClientProvider = { httpClient },
        loggerFactory = loggerFactory,
        appDirectory = appDirectory
    )

    /**
     * Built on first use from the provider's client plus a disk cache in appDirectory, so the
     * provider is not called until the first fetch.
     */
    private val httpClient: OkHttpClient by lazy {
        httpClientProvider.get().newBuilder()
            .cache(Cache(appDirectory, CACHE_SIZE))
            .build()
    }
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult> =
        loggerFactory.create(IpApiCoGeolocator::class)
    /**
     * Starts as an already completed job so that the first startListening call sees it as inactive
     * and launches the loop.
     */
    private var fetchLocationsJob: Job = Job().also { it.complete() }
    private val lastKnownLocation = MutableStateFlow<Geolocation?>(value = null)

    /**
     * Returns null until the first successful fetch; a later failure leaves the old value in
     * place.
     */
    override fun getGeolocation(): Geolocation? = lastKnownLocation.value

    override fun startListening() {
        // Stops a second polling loop from starting while one is running.
        if (fetchLocationsJob.isActive) return
        fetchLocationsJob = scope.launch {
            while (currentCoroutineContext().isActive) {
                // After a success the loop waits 2 hours; a failure replaces this with 12 hours
                // for rate limiting or 1 hour for any other error.
                var waitTime = 2.hours
                runCatching { fetchGeolocation() }.onSuccess {
                    lastKnownLocation.value = it
                }.onFailure { error ->
                    // Back off longer when the lookup service rate limits us
                    if (error is RateLimitException) {
                        logger.w("Rate limited fetching device location")
                        waitTime = 12.hours
                    } else {
                        waitTime = 1.hours
                    }
                    logger.e("Failed to fetch the device location", error)
                }
                // The loop usually ends here, because stopListening's cancellation interrupts the
                // suspended delay.
                delay(waitTime)
            }
        }
    }

    override fun stopListening() {
        // Cancels every child of the scope but leaves the scope active, so fetchLocationsJob
        // becomes inactive and a later startListening can launch a new loop.
        scope.coroutineContext.cancelChildren(CancellationException("Stop listening for Geolocation updates"))
    }

    private suspend fun fetchGeolocation(): Geolocation =
        suspendCancellableCoroutine { continuation ->
            val request = Request.Builder()
                .url(reverseIpLookupUrl)
                .get()
                .build()

            val call = httpClient.newCall(request)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                // Any outcome of the parse becomes the continuation's result, whether it is a
                // Geolocation, a rate limit, an HTTP error or bad JSON, so fetchGeolocation either
                // returns or throws it.
                override fun onResponse(call: Call, response: Response) {
                    continuation.resumeWith(
                        runCatching {
                            response.useResponseBody { body ->
                                jsonSerializer().fromJson(body.string(), Geolocation::class)
                            }
                        }
                    )
                }
            })

            // Cancelling the coroutine also cancels the in-flight HTTP call, and any exception
            // thrown by cancel is swallowed.
            continuation.invokeOnCancellation {
                runCatching { call.cancel() }
            }
        }

    /**
     * The response is closed on every path. Status 429 is checked before the general success test
     * so rate limiting stays distinct; a 503, for example, falls through to IllegalStateException
     * and a 1-hour wait.
     */
    private inline fun <R> Response.useResponseBody(block: (ResponseBody) -> R): R {
        return use { response ->
            if (response.code == 429) {
                throw RateLimitException("Rate limited")
            }
            if (!response.isSuccessful) {
                throw IllegalStateException("Request was unsuccessful: $response")
            }

            val body = response.body ?: throw IllegalStateException("Successful response body must not be null")

            // A body with unknown length reports -1 and is accepted, so only a known empty body
            // is rejected here.
            if (body.contentLength() == 0L) {
                throw IllegalStateException("contentLength is 0 (no content)")
            }

            body.use(block)
        }
    }

    /**
     * startListening checks for this type to choose the 12-hour back-off.
     */
    class RateLimitException(message: String) : IOException(message)

    companion object {
        internal const val BASE_URL = "https://ipapi.co/json"
        internal const val CACHE_SIZE = 1024L * 1024L // 1 MB
    }
}

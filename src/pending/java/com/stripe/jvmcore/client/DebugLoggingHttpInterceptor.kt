package com.stripe.jvmcore.client

import com.stripe.logwriter.LogWriter
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor which logs a few details about the request/response. This is specifically for local
 * troubleshooting and may contain sensitive headers such as api keys, so it should never be used in
 * production.
 */
class DebugLoggingHttpInterceptor
@JvmOverloads
constructor(
  private val logWriter: LogWriter,
) : Interceptor {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    logWriter.d(TAG, "Sending request ${request.url()} with headers: ${request.headers()}")
    val response = chain.proceed(request)
    val duration = response.receivedResponseAtMillis() - response.sentRequestAtMillis()
    logWriter.d(
      TAG,
      "Received ${response.code()} response for ${response.request().url()} in $duration millis",
    )
    return response
  }

  companion object {
    const val TAG = "DebugLoggingHttpInterceptor"
  }
}

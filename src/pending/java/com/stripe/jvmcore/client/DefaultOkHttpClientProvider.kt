/*
 * Builds one OkHttpClient on the first get() and returns that same client afterwards.
 * isCotsIncluded adds certificate pinning and a restricted cipher-suite spec. A "ci" value of
 * stripe.network.environment shortens the connect timeout, adds a test proxy selector and permits
 * cleartext connections. TLS uses the injected certificates factory, and the injected interceptors
 * and optional event listener factory are attached before build.
 */
package com.stripe.jvmcore.client

import com.stripe.crpcclient.TestEnvironmentProxySelector
import com.stripe.jvmcore.httpcerts.StripeCertificatePinner
import com.stripe.jvmcore.httpcerts.StripeRestrictedCipherSuite
import com.stripe.jvmcore.httptls.HandshakeCertificatesFactory
import java.util.Optional
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/** Default [Provider] for [OkHttpClient]. */
class DefaultOkHttpClientProvider(
  private val interceptors: Set<Interceptor>,
  private val isCotsIncluded: Boolean,
  private val eventListenerFactory: Optional<EventListener.Factory>,
  private val certificatesFactory: HandshakeCertificatesFactory,
) : OkHttpClientProvider {
  /**
   * This block reads cotsConnectionSpecs and ciConnectionSpecs, which are declared below it. That
   * works because the block runs on the first get(), after construction has already set both.
   */
  private val client: OkHttpClient by lazy {
    val certificates = certificatesFactory.create()
    OkHttpClient.Builder()
      .connectTimeout(30, TimeUnit.SECONDS)
      .readTimeout(30, TimeUnit.SECONDS)
      .callTimeout(30, TimeUnit.SECONDS)
      .sslSocketFactory(certificates.sslSocketFactory(), certificates.trustManager())
      .apply {
        interceptors.forEach(::addInterceptor)
        eventListenerFactory.ifPresent(::eventListenerFactory)

        if (isNetworkEnvironmentCiLike()) {
          // This later builder call wins, so in CI the connect timeout becomes 10 s while the read
          // and call timeouts stay at 30 s.
          connectTimeout(10, TimeUnit.SECONDS)

          proxySelector(TestEnvironmentProxySelector)
        }

        if (isCotsIncluded) {
          certificatePinner(StripeCertificatePinner.getCertificatePinner())
        }

        // This is a set union. When neither COTS nor CI applies, it is empty and OkHttp keeps its
        // default connection specs.
        val connectionSpecs = (cotsConnectionSpecs + ciConnectionSpecs)
        if (connectionSpecs.isNotEmpty()) {
          connectionSpecs(connectionSpecs.toList())
        }
      }
      .build()
  }

  private val cotsConnectionSpecs =
    if (isCotsIncluded) {
      setOf(StripeRestrictedCipherSuite.getConnectionSpec())
    } else {
      emptySet()
    }

  private val ciConnectionSpecs =
    if (isNetworkEnvironmentCiLike()) {
      setOf(StripeRestrictedCipherSuite.getConnectionSpec(), ConnectionSpec.CLEARTEXT)
    } else {
      emptySet()
    }

  /** The network environment is CI-like when the system property stripe.network.environment is "ci". */
  private fun isNetworkEnvironmentCiLike(): Boolean {
    return systemProperty<String>("stripe.network.environment") == "ci"
  }

  override fun get(): OkHttpClient {
    return client
  }
}

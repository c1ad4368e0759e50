/*
 * Builds one OkHttp ConnectionSpec that starts from OkHttp's RESTRICTED_TLS preset and replaces
 * its protocol versions and cipher suites with the fixed list kept here. The private array is read
 * once, when the object is first initialized, and callers only see the finished spec.
 */
package com.stripe.jvmcore.httpcerts

import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.TlsVersion

object StripeRestrictedCipherSuite {
  /**
   * The suites are handed to the builder in this order, TLS 1.3 suites first; OkHttp enables only
   * those the socket also supports.
   */
  private val cipherSuites: Array<CipherSuite> = arrayOf(
    // TLS 1.3
    CipherSuite.TLS_AES_128_GCM_SHA256,
    CipherSuite.TLS_AES_256_GCM_SHA384,
    CipherSuite.TLS_CHACHA20_POLY1305_SHA256,
    CipherSuite.TLS_AES_128_CCM_SHA256,
    CipherSuite.TLS_AES_128_CCM_8_SHA256,
    // TLS 1.2
    CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA256,
    CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA256,
    CipherSuite.TLS_DHE_RSA_WITH_AES_128_CBC_SHA256,
    CipherSuite.TLS_DHE_RSA_WITH_AES_256_CBC_SHA256,
    CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256,
    CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384,
    CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,
    CipherSuite.TLS_DHE_RSA_WITH_AES_256_GCM_SHA384,
    CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
    CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
    CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
    CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
    CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
    CipherSuite.TLS_DHE_RSA_WITH_CHACHA20_POLY1305_SHA256,
    CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA256,
    CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA384,
    CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA256,
    CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA384,
    CipherSuite.TLS_DHE_RSA_WITH_AES_128_CBC_SHA256,
    CipherSuite.TLS_DHE_RSA_WITH_AES_256_CBC_SHA256,
  )

  // Restricted TLS spec limited to TLS 1.3/1.2 and the cipher suites above.
  val connectionSpec: ConnectionSpec =
    ConnectionSpec.Builder(ConnectionSpec.RESTRICTED_TLS).apply {
      // Replaces the versions copied from RESTRICTED_TLS, while the preset's other settings stay
      // as copied.
      tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2)
      // The spread operator passes the array as varargs, because the builder takes individual
      // suites rather than an array.
      cipherSuites(*cipherSuites)
    }.build()
}

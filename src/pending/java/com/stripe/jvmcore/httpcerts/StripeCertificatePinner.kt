/*
 * Builds one OkHttp CertificatePinner that pins the API hosts of the prod, preprod and QA
 * environments to the pins of every StripeTlsCertificates entry. The builder extension gathers
 * each environment's six API hosts and adds the full pin list for each host.
 */
package com.stripe.jvmcore.httpcerts

import com.stripe.jvmcore.environment.Environment
import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrl

object StripeCertificatePinner {
  val environments: Set<Environment> = setOf(Environment.Prod, Environment.Preprod, Environment.QA)

  val certificatePinner: CertificatePinner =
    CertificatePinner.Builder()
      .apply {
        for (environment in environments) {
          add(environment, *StripeTlsCertificates.entries.map { it.pin }.toTypedArray())
        }
      }
      .build()

  // Pins every API host of the given environment to the given certificate hashes.
  fun CertificatePinner.Builder.add(
    environment: Environment,
    vararg pins: String,
  ) {
    // Collecting the hosts into a set adds a host only once when several of an environment's URLs
    // share it.
    setOf(
      environment.stripeApiUrl.toHttpUrl().host,
      environment.filesApiUrl.toHttpUrl().host,
      environment.armadaApiUrl.toHttpUrl().host,
      environment.gatorApiUrl.toHttpUrl().host,
      environment.clientLoggerApiUrl.toHttpUrl().host,
      environment.wardenApiUrl.toHttpUrl().host,
    ).onEach { host ->
      add(host, *pins)
    }
  }
}

/*
 * Supplies a single UserAgent built from the application information.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.jvmcore.environment.UserAgentProvider
import com.stripe.proto.model.rest.UserAgent
import com.stripe.terminal.appinfo.ApplicationInformation
import com.stripe.terminal.appinfo.ApplicationInformationProvider

/**
 * Default [UserAgentProvider] for mobile interfaces.
 */
internal class DefaultUserAgentProvider(applicationInformationProvider: ApplicationInformationProvider) :
  UserAgentProvider {

  /**
   * Read through the provider's delegate on each access, but only the first read matters because
   * userAgent caches what it builds.
   */
  private val appInfo: ApplicationInformation by applicationInformationProvider

  private val userAgent: UserAgent by lazy {
    UserAgent(
      client_type = appInfo.clientType,
      client_version = appInfo.clientVersion,
      device_uuid = appInfo.deviceUuid.value
    )
  }

  /**
   * Returns the same lazily built instance on every call.
   */
  override fun get() = userAgent
}

/*
 * Lists the Dagger modules this build variant installs: the common terminal module, a no-op
 * transaction listener, the production environment, BBPOS proxy discovery and the default BBPOS
 * device controller.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.core.bbpos.dagger.BbposDefaultDeviceControllerModule
import com.stripe.jvmcore.environment.dagger.ProdEnvironmentModule
import com.stripe.paymentcollection.dagger.NoopTransactionListenerModule
import com.stripe.stripeterminal.internal.common.dagger.BbposProxyDiscoveryModule
import dagger.Module

@Module(
    includes = [
        TerminalCommonModule::class,
        NoopTransactionListenerModule::class,
        ProdEnvironmentModule::class,
        BbposProxyDiscoveryModule::class,
        BbposDefaultDeviceControllerModule::class,
    ],
)
/**
 * The class has no body; it exists only to carry the include list.
 */
internal class SdkBuildVariantModule

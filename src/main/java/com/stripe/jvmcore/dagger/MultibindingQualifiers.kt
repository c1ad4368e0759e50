/*
 * Declares a runtime-retained javax.inject qualifier annotation for telling apart injected
 * bindings.
 */
package com.stripe.jvmcore.dagger

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MultibindingQualifiers

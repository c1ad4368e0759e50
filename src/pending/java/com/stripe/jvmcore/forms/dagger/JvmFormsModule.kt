/*
 * Declares the Dagger bindings for the forms feature. The stateless transformers, the validator
 * and the simulated result maker are @Reusable, so Dagger may share or recreate them, while the
 * integration logger and its stage health logger are @Singleton. The bindings chain one way: a
 * HealthLoggerBuilder from elsewhere in the graph yields the typed forms stage health logger,
 * which feeds DefaultFormsIntegrationLogger, and the validator binding feeds
 * DefaultSimulatedReaderResultMaker.
 */
package com.stripe.jvmcore.forms.dagger

import com.stripe.forms.DefaultSimulatedReaderResultMaker
import com.stripe.forms.SimulatedReaderResultMaker
import com.stripe.forms.logger.FormsIntegrationLogger
import com.stripe.forms.validation.CollectInputsSdkParametersValidator
import com.stripe.forms.validation.DefaultCollectInputsSdkParametersValidator
import com.stripe.jvmcore.forms.logger.DefaultFormsIntegrationLogger
import com.stripe.jvmcore.forms.transform.CollectInputsKmpModelTransformer
import com.stripe.jvmcore.forms.transform.CollectInputsParametersTransformer
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.logging.HealthLoggerBuilder
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.StageScope
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Singleton

@Module
object JvmFormsModule {
  @Provides
  @Reusable
  fun provideCollectInputsKmpModelTransformer(): CollectInputsKmpModelTransformer {
    return CollectInputsKmpModelTransformer()
  }

  @Provides
  @Reusable
  fun provideCollectInputsParametersTransformer(): CollectInputsParametersTransformer {
    return CollectInputsParametersTransformer()
  }

  @Provides
  @Reusable
  fun provideCollectInputsSdkParametersValidator(): CollectInputsSdkParametersValidator {
    return DefaultCollectInputsSdkParametersValidator()
  }

  /**
   * The health logger parameter must match the four generic types of
   * provideFormsStageHealthMetrics exactly, or Dagger will not find the binding.
   */
  @Provides
  @Singleton
  fun provideFormsIntegrationLogger(
    stageHealthMetrics: HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder>,
  ): FormsIntegrationLogger {
    return DefaultFormsIntegrationLogger(
      stageHealthMetrics = stageHealthMetrics,
    )
  }

  @Provides
  @Singleton
  internal fun provideFormsStageHealthMetrics(
    builder: HealthLoggerBuilder,
  ): HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder> {
    // The DomainedBuilder lambda puts a FormsDomain into the top-level domains message, and the
    // ScopedBuilder lambda puts a StageScope into that domain, so events are nested under forms
    // and then stage.
    return builder
      .DomainedBuilder(FormsDomain::class.java, FormsDomain.Builder::class.java) { domains, forms -> domains.forms(forms) }
      .ScopedBuilder(StageScope::class.java, StageScope.Builder::class.java) { domain, stage -> domain.stage(stage) }
      .build()
  }

  /**
   * The validator comes from provideCollectInputsSdkParametersValidator, so this maker receives
   * the default validator unless that binding changes.
   */
  @Provides
  @Reusable
  fun provideSimulatedReaderResultMaker(
    collectInputsSdkParametersValidator: CollectInputsSdkParametersValidator,
  ): SimulatedReaderResultMaker {
    return DefaultSimulatedReaderResultMaker(
      collectInputsSdkParametersValidator = collectInputsSdkParametersValidator,
    )
  }
}

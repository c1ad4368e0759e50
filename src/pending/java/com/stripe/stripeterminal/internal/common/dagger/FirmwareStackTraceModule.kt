/*
 * Wires firmware crash reporting objects into the dependency graph. Repositories run on the app
 * coroutine scope, and observers read those repositories and send structured events. Handlers are
 * built with their own loggers. The stack trace observer also gets a handler that clears the trace
 * through the device controller.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.firmware.resetreason.DefaultResetReasonHandler
import com.stripe.firmware.resetreason.DefaultResetReasonObserver
import com.stripe.firmware.resetreason.DefaultResetReasonRepository
import com.stripe.firmware.resetreason.ResetReasonHandler
import com.stripe.firmware.resetreason.ResetReasonObserver
import com.stripe.firmware.resetreason.ResetReasonRepository
import com.stripe.firmware.stacktrace.ClearStackTraceHandler
import com.stripe.firmware.stacktrace.DefaultFirmwareStackTraceObserver
import com.stripe.firmware.stacktrace.DefaultFirmwareStackTraceRepository
import com.stripe.firmware.stacktrace.DefaultHardFaultMessageHandler
import com.stripe.firmware.stacktrace.FirmwareStackTraceObserver
import com.stripe.firmware.stacktrace.FirmwareStackTraceRepository
import com.stripe.firmware.stacktrace.HardFaultMessageHandler
import com.stripe.jvmcore.dagger.AppScope
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.deviceinfo.BbposClearStackTraceHandler
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/**
 * As an object, its provider methods need no module instance passed in by the component.
 */
@Module
internal object FirmwareStackTraceModule {

  /**
   * Reusable lets Dagger cache the handler but does not promise one shared instance, unlike the
   * Singleton providers below.
   */
  @Reusable
  @Provides
  fun provideClearStackTraceHandler(
    deviceInfoWrapper: DeviceControllerWrapper,
  ): ClearStackTraceHandler {
    return BbposClearStackTraceHandler(deviceInfoWrapper)
  }

  @Singleton
  @Provides
  fun provideFirmwareStackTraceObserver(
    @AppScope scope: CoroutineScope,
    firmwareStackTraceRepository: FirmwareStackTraceRepository,
    structuredEventLogger: StructuredEventLogger,
    terminalStatusManager: TerminalStatusManager,
    clearStackTraceHandler: ClearStackTraceHandler
  ): FirmwareStackTraceObserver {
    // The serial number is passed as a lambda, so it is read each time the observer calls it and
    // is null whenever no reader is active.
    return DefaultFirmwareStackTraceObserver(scope, firmwareStackTraceRepository,
      structuredEventLogger, { terminalStatusManager.getActiveReader()?.serialNumber },
      clearStackTraceHandler
    )
  }

  @Singleton
  @Provides
  fun provideFirmwareStackTraceRepository(@AppScope scope: CoroutineScope): FirmwareStackTraceRepository {
    // Singleton, so the observer and any other user of this repository share one instance on the
    // app scope.
    return DefaultFirmwareStackTraceRepository(scope)
  }

  @Singleton
  @Provides
  fun provideHardFaultMessageHandler(loggerFactory: LoggerFactory): HardFaultMessageHandler {
    return DefaultHardFaultMessageHandler(
      loggerFactory.create(DefaultHardFaultMessageHandler::class)
    )
  }

  @Singleton
  @Provides
  fun provideResetReasonHandler(loggerFactory: LoggerFactory): ResetReasonHandler {
    return DefaultResetReasonHandler(loggerFactory.create(ResetReasonHandler::class))
  }

  @Singleton
  @Provides
  fun provideResetReasonObserver(
    @AppScope scope: CoroutineScope,
    resetReasonRepository: ResetReasonRepository,
    structuredEventLogger: StructuredEventLogger,
    terminalStatusManager: TerminalStatusManager,
  ): ResetReasonObserver {
    // Uses the same deferred serial-number lookup as the stack trace observer, passed here as a
    // trailing lambda.
    return DefaultResetReasonObserver(scope, resetReasonRepository, structuredEventLogger) {
      terminalStatusManager.getActiveReader()?.serialNumber
    }
  }

  @Singleton
  @Provides
  fun provideResetReasonRepository(@AppScope scope: CoroutineScope): ResetReasonRepository {
    // One shared repository, bound to the app scope like the stack trace repository.
    return DefaultResetReasonRepository(scope)
  }
}

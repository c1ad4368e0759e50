/*
 * Wires the observability-data logging pipeline into dependency injection. A collector queues
 * ObservabilityData records in a file under the application files directory, dispatchers upload
 * them through the client logger API, and a batch dispatcher joins the Tape-qualified collector
 * and dispatcher with a scheduler. The module's eventsFile argument is both the queue file name
 * and the WireLogger log tag. The two dispatcher providers differ only in their qualifier and in
 * the LoggingFramework value they report to the monitoring system.
 */
package com.stripe.jvmcore.clientlogger.dagger

import com.stripe.batchdispatcher.BatchDispatcher
import com.stripe.batchdispatcher.Collector
import com.stripe.batchdispatcher.Dispatcher
import com.stripe.batchdispatcher.Scheduler
import com.stripe.batchdispatcher.collectors.QueueFileCollector
import com.stripe.batchdispatcher.collectors.QueueFileProtoSerializer
import com.stripe.batchdispatcher.dispatchers.ClientLoggerObservabilityDataDispatcher
import com.stripe.batchdispatcher.orchestrator.LoggerOrchestrator
import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.jvmcore.clientlogger.observabilitydata.WireLogger
import com.stripe.jvmcore.dagger.ClientLogger
import com.stripe.jvmcore.dagger.ForApplication
import com.stripe.jvmcore.dagger.IO
import com.stripe.jvmcore.dagger.SqlDelight
import com.stripe.jvmcore.dagger.Tape
import com.stripe.jvmcore.dagger.lazilyMap
import com.stripe.loggingmodels.LoggerExceptionListener
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData

import dagger.Lazy
import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Singleton

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.CoroutineDispatcher

@Module
public class ObservabilityDataModule @JvmOverloads constructor(
  private val eventsFile: String = "observabilitydata_wire",
) {

  /**
   * The files directory arrives as a Lazy and is mapped with lazilyMap, so the queue file path is
   * not resolved while this provider runs.
   */
  @Singleton
  @Tape
  @Provides
  public fun provideClientLoggerObservabilityDataCollector(
    logWriter: LogWriter,
    @ForApplication filesDir: Lazy<File>,
    loggerExceptionListener: LoggerExceptionListener,
    monitorLogSystem: MonitorLogSystem,
  ): Collector<ObservabilityData> {
    // This single value goes to both the serializer and the collector, so both report to the
    // monitoring system under OBSERVABILITY_DATA.
    val type = ProtobufType.OBSERVABILITY_DATA
    return QueueFileCollector(
      serializer = QueueFileProtoSerializer(
        adapter = ObservabilityData.ADAPTER,
        placeholder = ObservabilityData(),
        queueFileWriter = WireLogger(
          logWriter = logWriter,
          logTag = eventsFile,
        ),
        monitorLogSystem = monitorLogSystem,
        protobufType = type,
      ),
      queueFile = filesDir.lazilyMap { File(it, eventsFile) },
      loggerExceptionListener = loggerExceptionListener,
      logWriter = logWriter,
      monitorLogSystem = monitorLogSystem,
      protobufType = type,
    )
  }

  @Singleton
  @Tape
  @Provides
  public fun provideBatchDispatcher(
    logWriter: LogWriter,
    @Tape collector: Collector<ObservabilityData>,
    @Tape dispatcher: Dispatcher<ObservabilityData>,
    @ClientLogger scheduler: Scheduler,
  ): BatchDispatcher<ObservabilityData> {

    // The orchestrator comes from LoggerOrchestrator.getDynamicLoggerOrchestrator and receives the
    // same logWriter as the batch dispatcher.
    return BatchDispatcher(
      collector = collector,
      dispatcher = dispatcher,
      scheduler = scheduler,
      logWriter = logWriter,
      orchestrator = LoggerOrchestrator.getDynamicLoggerOrchestrator(logWriter),
    )
  }

  /**
   * The API is wrapped in a Kotlin lazy built from a closure over the injected Lazy. The closure
   * runs on first access, and SYNCHRONIZED mode lets only one thread run it even when several
   * coroutines reach it at once.
   */
  @Singleton
  @SqlDelight
  @Provides
  public fun providesSqliteObservabilityDataDispatcher(
    api: Lazy<KmpClientLoggerApi>,
    @IO io: CoroutineDispatcher,
    isNetworkAvailableProvider: IsNetworkAvailableProvider,
    monitorLogSystem: MonitorLogSystem,
  ): Dispatcher<ObservabilityData> =
    ClientLoggerObservabilityDataDispatcher(
      io = io,
      dispatcherApi = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ObservabilityDataModuleProvidesSqliteObservabilityDataDispatcherClosure(api),
      ),
      isNetworkAvailableProvider = isNetworkAvailableProvider,
      monitorLogSystem = monitorLogSystem,
      framework = LoggingFramework.SQLITE_KMP,
    )

  /**
   * This provider matches the SqlDelight one except for its Tape qualifier and
   * LoggingFramework.TAPE. It is the dispatcher that provideBatchDispatcher receives.
   */
  @Singleton
  @Tape
  @Provides
  public fun providesTapeObservabilityDataDispatcher(
    api: Lazy<KmpClientLoggerApi>,
    @IO io: CoroutineDispatcher,
    isNetworkAvailableProvider: IsNetworkAvailableProvider,
    monitorLogSystem: MonitorLogSystem,
  ): Dispatcher<ObservabilityData> =
    ClientLoggerObservabilityDataDispatcher(
      io = io,
      dispatcherApi = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ObservabilityDataModuleProvidesTapeObservabilityDataDispatcherClosure(api),
      ),
      isNetworkAvailableProvider = isNetworkAvailableProvider,
      monitorLogSystem = monitorLogSystem,
      framework = LoggingFramework.TAPE,
    )
}

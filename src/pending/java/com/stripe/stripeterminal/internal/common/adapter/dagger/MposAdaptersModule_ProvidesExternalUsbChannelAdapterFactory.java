/*
 * Builds a BbposExternalUsbChannelAdapter for a Dagger object graph by gathering 39 dependencies
 * and handing them to MposAdaptersModule. The constructor and create() only store Provider
 * handles, so no dependency is resolved until get() runs. get() takes one value from each provider
 * in declaration order and passes them to the static providesExternalUsbChannelAdapter. That
 * method forwards them to the module's shared INSTANCE and rejects a null result. The static
 * method can also be called on its own with ready instances, which skips the providers entirely.
 */
package com.stripe.stripeterminal.internal.common.adapter.dagger;

import com.stripe.core.bbpos.hardware.DeviceListenerRegistry;
import com.stripe.core.bbpos.hardware.ReactiveReaderStatusListener;
import com.stripe.core.bbpos.hardware.ReaderInfoController;
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper;
import com.stripe.core.hardware.reactive.ReaderInfoRepository;
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener;
import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener;
import com.stripe.core.hardware.updates.ReaderUpdateController;
import com.stripe.core.readerupdate.UpdateClient;
import com.stripe.core.readerupdate.UpdateInstaller;
import com.stripe.core.readerupdate.UpdateManager;
import com.stripe.firmware.resetreason.ResetReasonHandler;
import com.stripe.firmware.resetreason.ResetReasonObserver;
import com.stripe.firmware.resetreason.ResetReasonRepository;
import com.stripe.firmware.stacktrace.FirmwareStackTraceObserver;
import com.stripe.firmware.stacktrace.FirmwareStackTraceRepository;
import com.stripe.firmware.stacktrace.HardFaultMessageHandler;
import com.stripe.hardware.emv.DomesticDebitAidsParser;
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository;
import com.stripe.jvmcore.logging.HealthLogger;
import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.loggingmodels.StructuredEventLogger;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.ConnectivityDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.MposScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.UsbScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.SingleUpdateScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.UpdatesDomain;
import com.stripe.readerconnection.ConnectionManager;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.adapter.BbposExternalUsbChannelAdapter;
import com.stripe.stripeterminal.internal.common.adapter.PaymentCollectionCoordinatorWrapper;
import com.stripe.stripeterminal.internal.common.adapter.TerminalSdkDeviceListenerWrapper;
import com.stripe.stripeterminal.internal.common.adapter.connection.DisconnectReasonRepository;
import com.stripe.stripeterminal.internal.common.connectandupdate.ConnectAndUpdateStateMachine;
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory;
import com.stripe.stripeterminal.internal.common.log.MposReaderDebugLogManager;
import com.stripe.stripeterminal.internal.common.log.MposReaderEventLogger;
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository;
import com.stripe.terminal.tokenrepositories.SessionTokenRepository;
import com.stripe.transaction.SettingsRepository;
import com.stripe.transaction.TransactionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * These annotations are metadata that Dagger's tooling reads. The scope metadata records that the
 * binding is Singleton-scoped, but this class keeps no built adapter, and every get() call goes to
 * the module again. A single shared adapter therefore relies on the graph wrapping this factory in
 * a caching provider. The qualifier metadata lists the Transaction qualifier as part of this
 * binding's wiring.
 */
@DaggerGenerated
@QualifierMetadata({"com.stripe.jvmcore.dagger.Transaction"})
@ScopeMetadata("javax.inject.Singleton")
public final class MposAdaptersModule_ProvidesExternalUsbChannelAdapterFactory implements Factory<BbposExternalUsbChannelAdapter> {
  // Each field holds one Provider handle for one parameter of the module method. All are final and
  // set once in the constructor, and none is called until get(). Every field has a different
  // generic type, which is what lets the graph match each handle by type alone.
  private final Provider<UpdateClient> updateClientProvider;

  private final Provider<SessionTokenRepository> sessionTokenRepositoryProvider;

  // The adapter gets both an RxJava Scheduler and a coroutine scope. Which work each one drives is
  // settled inside the module method, not in this factory.
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  // These are three reactive listeners: configuration, reader status and reader update. Each comes
  // from its own provider, so each can be bound or replaced in the graph on its own.
  private final Provider<ReactiveConfigurationListener> configListenerProvider;

  private final Provider<ReactiveReaderStatusListener> readerStatusListenerProvider;

  private final Provider<ReactiveReaderUpdateListener> updateListenerProvider;

  private final Provider<UpdateInstaller> updateInstallerProvider;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  // The reader update controller and the reader info controller come in as separate inputs. The
  // ReaderInfoRepository further down is a third, separate input and does not stand in for either
  // controller.
  private final Provider<ReaderUpdateController> readerUpdateControllerProvider;

  private final Provider<ReaderInfoController> readerInfoControllerProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  // The connect-and-update state machine is resolved fresh from its provider at each get() call.
  // Whether the same instance comes back is up to how that provider is scoped in the graph.
  private final Provider<ConnectAndUpdateStateMachine> connectAndUpdateStateMachineProvider;

  private final Provider<PaymentCollectionCoordinatorWrapper> paymentCollectionWrapperProvider;

  private final Provider<ProxyResourceRepository> resourceRepositoryProvider;

  // Both the SDK device listener wrapper and the device listener registry are supplied. Both reach
  // the module method as separate arguments.
  private final Provider<TerminalSdkDeviceListenerWrapper> deviceListenerProvider;

  private final Provider<DeviceListenerRegistry> deviceListenerRegistryProvider;

  private final Provider<DomesticDebitAidsParser> domesticDebitAidsParserProvider;

  // This health logger is scoped to USB. It shares ConnectivityDomain with the MposScope logger
  // further down and differs only in its scope type arguments. Dagger tells the two bindings apart
  // by their full generic type, so changing either type argument would bind the other logger or
  // fail to resolve.
  private final Provider<HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, UsbScope, UsbScope.Builder>> connectivityHealthLoggerProvider;

  private final Provider<DisconnectReasonRepository> disconnectReasonRepositoryProvider;

  private final Provider<ReaderInfoRepository> readerInfoRepositoryProvider;

  // This health logger is typed to the updates domain with a single-update scope. It is separate
  // from the two connectivity loggers and is matched by its own generic signature.
  private final Provider<HealthLogger<UpdatesDomain, UpdatesDomain.Builder, SingleUpdateScope, SingleUpdateScope.Builder>> singleUpdateHealthLoggerProvider;

  private final Provider<MposReaderEventLogger> mposReaderEventLoggerProvider;

  private final Provider<MposReaderDebugLogManager> mposReaderDebugLogManagerProvider;

  // The observer, repository and handler for firmware stack traces are three separate inputs that
  // reach the adapter together. A change to one of them in the graph leaves the other two bindings
  // as they are.
  private final Provider<FirmwareStackTraceObserver> firmwareStackTraceObserverProvider;

  private final Provider<FirmwareStackTraceRepository> firmwareStackTraceRepositoryProvider;

  private final Provider<HardFaultMessageHandler> hardFaultMessageHandlerProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  private final Provider<StructuredEventLogger> structuredEventLoggerProvider;

  private final Provider<HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, MposScope, MposScope.Builder>> mposConnectivityHealthLoggerProvider;

  // The observer, repository and handler for reset reasons follow the same three-way split as the
  // firmware stack-trace inputs. Each is resolved on its own when get() runs.
  private final Provider<ResetReasonRepository> resetReasonRepositoryProvider;

  private final Provider<ResetReasonObserver> resetReasonObserverProvider;

  private final Provider<ResetReasonHandler> resetReasonHandlerProvider;

  private final Provider<DeviceControllerWrapper> deviceControllerProvider;

  private final Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider;

  // Stores each provider without calling it, so building this factory never constructs any
  // dependency. No argument is null-checked. A null provider would only show up as a
  // NullPointerException when get() dereferences it.
  public MposAdaptersModule_ProvidesExternalUsbChannelAdapterFactory(
      Provider<UpdateClient> updateClientProvider,
      Provider<SessionTokenRepository> sessionTokenRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<CoroutineScope> scopeProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<UpdateManager> updateManagerProvider,
      Provider<ReactiveConfigurationListener> configListenerProvider,
      Provider<ReactiveReaderStatusListener> readerStatusListenerProvider,
      Provider<ReactiveReaderUpdateListener> updateListenerProvider,
      Provider<UpdateInstaller> updateInstallerProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<ReaderUpdateController> readerUpdateControllerProvider,
      Provider<ReaderInfoController> readerInfoControllerProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<ConnectAndUpdateStateMachine> connectAndUpdateStateMachineProvider,
      Provider<PaymentCollectionCoordinatorWrapper> paymentCollectionWrapperProvider,
      Provider<ProxyResourceRepository> resourceRepositoryProvider,
      Provider<TerminalSdkDeviceListenerWrapper> deviceListenerProvider,
      Provider<DeviceListenerRegistry> deviceListenerRegistryProvider,
      Provider<DomesticDebitAidsParser> domesticDebitAidsParserProvider,
      Provider<HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, UsbScope, UsbScope.Builder>> connectivityHealthLoggerProvider,
      Provider<DisconnectReasonRepository> disconnectReasonRepositoryProvider,
      Provider<ReaderInfoRepository> readerInfoRepositoryProvider,
      Provider<HealthLogger<UpdatesDomain, UpdatesDomain.Builder, SingleUpdateScope, SingleUpdateScope.Builder>> singleUpdateHealthLoggerProvider,
      Provider<MposReaderEventLogger> mposReaderEventLoggerProvider,
      Provider<MposReaderDebugLogManager> mposReaderDebugLogManagerProvider,
      Provider<FirmwareStackTraceObserver> firmwareStackTraceObserverProvider,
      Provider<FirmwareStackTraceRepository> firmwareStackTraceRepositoryProvider,
      Provider<HardFaultMessageHandler> hardFaultMessageHandlerProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<StructuredEventLogger> structuredEventLoggerProvider,
      Provider<HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, MposScope, MposScope.Builder>> mposConnectivityHealthLoggerProvider,
      Provider<ResetReasonRepository> resetReasonRepositoryProvider,
      Provider<ResetReasonObserver> resetReasonObserverProvider,
      Provider<ResetReasonHandler> resetReasonHandlerProvider,
      Provider<DeviceControllerWrapper> deviceControllerProvider,
      Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider) {
    // Each assignment copies its parameter into the field of the same name. No two provider types
    // match, so a field given the wrong parameter fails to compile instead of misrouting a
    // dependency at runtime.
    this.updateClientProvider = updateClientProvider;
    this.sessionTokenRepositoryProvider = sessionTokenRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scopeProvider = scopeProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.updateManagerProvider = updateManagerProvider;
    this.configListenerProvider = configListenerProvider;
    this.readerStatusListenerProvider = readerStatusListenerProvider;
    this.updateListenerProvider = updateListenerProvider;
    this.updateInstallerProvider = updateInstallerProvider;
    this.statusManagerProvider = statusManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.readerUpdateControllerProvider = readerUpdateControllerProvider;
    this.readerInfoControllerProvider = readerInfoControllerProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.connectAndUpdateStateMachineProvider = connectAndUpdateStateMachineProvider;
    this.paymentCollectionWrapperProvider = paymentCollectionWrapperProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.deviceListenerProvider = deviceListenerProvider;
    this.deviceListenerRegistryProvider = deviceListenerRegistryProvider;
    this.domesticDebitAidsParserProvider = domesticDebitAidsParserProvider;
    this.connectivityHealthLoggerProvider = connectivityHealthLoggerProvider;
    this.disconnectReasonRepositoryProvider = disconnectReasonRepositoryProvider;
    this.readerInfoRepositoryProvider = readerInfoRepositoryProvider;
    this.singleUpdateHealthLoggerProvider = singleUpdateHealthLoggerProvider;
    this.mposReaderEventLoggerProvider = mposReaderEventLoggerProvider;
    this.mposReaderDebugLogManagerProvider = mposReaderDebugLogManagerProvider;
    this.firmwareStackTraceObserverProvider = firmwareStackTraceObserverProvider;
    this.firmwareStackTraceRepositoryProvider = firmwareStackTraceRepositoryProvider;
    this.hardFaultMessageHandlerProvider = hardFaultMessageHandlerProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.structuredEventLoggerProvider = structuredEventLoggerProvider;
    this.mposConnectivityHealthLoggerProvider = mposConnectivityHealthLoggerProvider;
    this.resetReasonRepositoryProvider = resetReasonRepositoryProvider;
    this.resetReasonObserverProvider = resetReasonObserverProvider;
    this.resetReasonHandlerProvider = resetReasonHandlerProvider;
    this.deviceControllerProvider = deviceControllerProvider;
    this.readerDeviceInfoFactoryProvider = readerDeviceInfoFactoryProvider;
  }

  // Produces one adapter per call and caches nothing. Example: two calls to get() mean 39 provider
  // lookups each, 78 in total, and two module calls, unless a caching wrapper in front of this
  // factory stops the second call from reaching it.
  @Override
  public BbposExternalUsbChannelAdapter get() {
    // The arguments are evaluated left to right, so the providers are asked in declaration order.
    // A provider that throws stops the build before the module is reached, and the values already
    // fetched are dropped. A null from any provider is passed on unchecked, because only the
    // module's result is checked.
    return providesExternalUsbChannelAdapter(updateClientProvider.get(), sessionTokenRepositoryProvider.get(), schedulerProvider.get(), scopeProvider.get(), connectionManagerProvider.get(), updateManagerProvider.get(), configListenerProvider.get(), readerStatusListenerProvider.get(), updateListenerProvider.get(), updateInstallerProvider.get(), statusManagerProvider.get(), settingsRepositoryProvider.get(), featureFlagsRepositoryProvider.get(), readerUpdateControllerProvider.get(), readerInfoControllerProvider.get(), transactionRepositoryProvider.get(), connectAndUpdateStateMachineProvider.get(), paymentCollectionWrapperProvider.get(), resourceRepositoryProvider.get(), deviceListenerProvider.get(), deviceListenerRegistryProvider.get(), domesticDebitAidsParserProvider.get(), connectivityHealthLoggerProvider.get(), disconnectReasonRepositoryProvider.get(), readerInfoRepositoryProvider.get(), singleUpdateHealthLoggerProvider.get(), mposReaderEventLoggerProvider.get(), mposReaderDebugLogManagerProvider.get(), firmwareStackTraceObserverProvider.get(), firmwareStackTraceRepositoryProvider.get(), hardFaultMessageHandlerProvider.get(), loggerFactoryProvider.get(), structuredEventLoggerProvider.get(), mposConnectivityHealthLoggerProvider.get(), resetReasonRepositoryProvider.get(), resetReasonObserverProvider.get(), resetReasonHandlerProvider.get(), deviceControllerProvider.get(), readerDeviceInfoFactoryProvider.get());
  }

  // Static entry point that takes the same 39 providers in the same order as the constructor. It
  // adds no logic of its own, so it behaves exactly like calling the constructor, and like the
  // constructor it calls none of the providers.
  public static MposAdaptersModule_ProvidesExternalUsbChannelAdapterFactory create(
      Provider<UpdateClient> updateClientProvider,
      Provider<SessionTokenRepository> sessionTokenRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<CoroutineScope> scopeProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<UpdateManager> updateManagerProvider,
      Provider<ReactiveConfigurationListener> configListenerProvider,
      Provider<ReactiveReaderStatusListener> readerStatusListenerProvider,
      Provider<ReactiveReaderUpdateListener> updateListenerProvider,
      Provider<UpdateInstaller> updateInstallerProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<ReaderUpdateController> readerUpdateControllerProvider,
      Provider<ReaderInfoController> readerInfoControllerProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<ConnectAndUpdateStateMachine> connectAndUpdateStateMachineProvider,
      Provider<PaymentCollectionCoordinatorWrapper> paymentCollectionWrapperProvider,
      Provider<ProxyResourceRepository> resourceRepositoryProvider,
      Provider<TerminalSdkDeviceListenerWrapper> deviceListenerProvider,
      Provider<DeviceListenerRegistry> deviceListenerRegistryProvider,
      Provider<DomesticDebitAidsParser> domesticDebitAidsParserProvider,
      Provider<HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, UsbScope, UsbScope.Builder>> connectivityHealthLoggerProvider,
      Provider<DisconnectReasonRepository> disconnectReasonRepositoryProvider,
      Provider<ReaderInfoRepository> readerInfoRepositoryProvider,
      Provider<HealthLogger<UpdatesDomain, UpdatesDomain.Builder, SingleUpdateScope, SingleUpdateScope.Builder>> singleUpdateHealthLoggerProvider,
      Provider<MposReaderEventLogger> mposReaderEventLoggerProvider,
      Provider<MposReaderDebugLogManager> mposReaderDebugLogManagerProvider,
      Provider<FirmwareStackTraceObserver> firmwareStackTraceObserverProvider,
      Provider<FirmwareStackTraceRepository> firmwareStackTraceRepositoryProvider,
      Provider<HardFaultMessageHandler> hardFaultMessageHandlerProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<StructuredEventLogger> structuredEventLoggerProvider,
      Provider<HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, MposScope, MposScope.Builder>> mposConnectivityHealthLoggerProvider,
      Provider<ResetReasonRepository> resetReasonRepositoryProvider,
      Provider<ResetReasonObserver> resetReasonObserverProvider,
      Provider<ResetReasonHandler> resetReasonHandlerProvider,
      Provider<DeviceControllerWrapper> deviceControllerProvider,
      Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider) {
    // Passes the providers through in the constructor's order. Because every provider type is
    // distinct, a reordered or dropped argument fails to compile rather than wiring the wrong
    // dependency.
    return new MposAdaptersModule_ProvidesExternalUsbChannelAdapterFactory(updateClientProvider, sessionTokenRepositoryProvider, schedulerProvider, scopeProvider, connectionManagerProvider, updateManagerProvider, configListenerProvider, readerStatusListenerProvider, updateListenerProvider, updateInstallerProvider, statusManagerProvider, settingsRepositoryProvider, featureFlagsRepositoryProvider, readerUpdateControllerProvider, readerInfoControllerProvider, transactionRepositoryProvider, connectAndUpdateStateMachineProvider, paymentCollectionWrapperProvider, resourceRepositoryProvider, deviceListenerProvider, deviceListenerRegistryProvider, domesticDebitAidsParserProvider, connectivityHealthLoggerProvider, disconnectReasonRepositoryProvider, readerInfoRepositoryProvider, singleUpdateHealthLoggerProvider, mposReaderEventLoggerProvider, mposReaderDebugLogManagerProvider, firmwareStackTraceObserverProvider, firmwareStackTraceRepositoryProvider, hardFaultMessageHandlerProvider, loggerFactoryProvider, structuredEventLoggerProvider, mposConnectivityHealthLoggerProvider, resetReasonRepositoryProvider, resetReasonObserverProvider, resetReasonHandlerProvider, deviceControllerProvider, readerDeviceInfoFactoryProvider);
  }

  // Builds the adapter from dependencies that are already resolved. get() goes through this one
  // path, and code that already holds the instances can call it directly with no providers at all.
  // Its parameter list mirrors the module method one to one, so adding, removing or reordering a
  // module parameter needs the same change here, in get(), in create(), in the constructor and in
  // the fields.
  public static BbposExternalUsbChannelAdapter providesExternalUsbChannelAdapter(
      UpdateClient updateClient, SessionTokenRepository sessionTokenRepository,
      Scheduler scheduler, CoroutineScope scope, ConnectionManager connectionManager,
      UpdateManager updateManager, ReactiveConfigurationListener configListener,
      ReactiveReaderStatusListener readerStatusListener, ReactiveReaderUpdateListener updateListener,
      UpdateInstaller updateInstaller, TerminalStatusManager statusManager,
      SettingsRepository settingsRepository, FeatureFlagsRepository featureFlagsRepository,
      ReaderUpdateController readerUpdateController, ReaderInfoController readerInfoController,
      TransactionRepository transactionRepository,
      ConnectAndUpdateStateMachine connectAndUpdateStateMachine,
      PaymentCollectionCoordinatorWrapper paymentCollectionWrapper,
      ProxyResourceRepository resourceRepository, TerminalSdkDeviceListenerWrapper deviceListener,
      DeviceListenerRegistry deviceListenerRegistry, DomesticDebitAidsParser domesticDebitAidsParser,
      HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, UsbScope, UsbScope.Builder> connectivityHealthLogger,
      DisconnectReasonRepository disconnectReasonRepository, ReaderInfoRepository readerInfoRepository,
      HealthLogger<UpdatesDomain, UpdatesDomain.Builder, SingleUpdateScope, SingleUpdateScope.Builder> singleUpdateHealthLogger,
      MposReaderEventLogger mposReaderEventLogger, MposReaderDebugLogManager mposReaderDebugLogManager,
      FirmwareStackTraceObserver firmwareStackTraceObserver,
      FirmwareStackTraceRepository firmwareStackTraceRepository,
      HardFaultMessageHandler hardFaultMessageHandler, LoggerFactory loggerFactory,
      StructuredEventLogger structuredEventLogger,
      HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, MposScope, MposScope.Builder> mposConnectivityHealthLogger,
      ResetReasonRepository resetReasonRepository, ResetReasonObserver resetReasonObserver,
      ResetReasonHandler resetReasonHandler, DeviceControllerWrapper deviceController,
      ReaderDeviceInfoFactory readerDeviceInfoFactory) {
    // Delegates to the module's shared INSTANCE, so this class itself holds no state between
    // calls. checkNotNullFromProvides returns the adapter when it is non-null and otherwise throws
    // a NullPointerException. A null from the module therefore fails here, at construction,
    // instead of reaching code that injects the adapter.
    return Preconditions.checkNotNullFromProvides(MposAdaptersModule.INSTANCE.providesExternalUsbChannelAdapter(updateClient, sessionTokenRepository, scheduler, scope, connectionManager, updateManager, configListener, readerStatusListener, updateListener, updateInstaller, statusManager, settingsRepository, featureFlagsRepository, readerUpdateController, readerInfoController, transactionRepository, connectAndUpdateStateMachine, paymentCollectionWrapper, resourceRepository, deviceListener, deviceListenerRegistry, domesticDebitAidsParser, connectivityHealthLogger, disconnectReasonRepository, readerInfoRepository, singleUpdateHealthLogger, mposReaderEventLogger, mposReaderDebugLogManager, firmwareStackTraceObserver, firmwareStackTraceRepository, hardFaultMessageHandler, loggerFactory, structuredEventLogger, mposConnectivityHealthLogger, resetReasonRepository, resetReasonObserver, resetReasonHandler, deviceController, readerDeviceInfoFactory));
  }
}

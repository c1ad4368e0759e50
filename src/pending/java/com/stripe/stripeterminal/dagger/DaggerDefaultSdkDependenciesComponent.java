/*
 * Builds the SDK's default dependency graph and hands out its parts. The factory rejects a null
 * context or log level and then constructs the component, whose constructor wires every provider
 * exactly once in initialize. Getters either read a wired provider or call a static provide method
 * directly, and the static path yields whatever the module returns on each call. SingleCheck
 * providers cache their first result without locking, while DoubleCheck providers cache it under a
 * lock. The assignment order in initialize matters because each create call captures the current
 * value of earlier provider fields.
 */
package com.stripe.stripeterminal.dagger;

import android.content.ContentResolver;
import android.content.Context;
import android.location.LocationManager;

import com.stripe.activate.ReaderActivationInfoProvider;
import com.stripe.activate.dagger.NotEmbeddedActivationInfoProviderModule_ProvideActivationInfoProviderFactory;
import com.stripe.batchdispatcher.SqliteFeatureFlagRepositoryFactory;
import com.stripe.batchdispatcher.dagger.SqliteFeatureFlagRepositoryModule_Default_ProvideSqliteFeatureFlagRepositoryFactoryFactory;
import com.stripe.core.device.BuildValues;
import com.stripe.core.device.BuildValuesFactory;
import com.stripe.core.device.HardwareManufacturer;
import com.stripe.core.device.HardwareManufacturerFactory;
import com.stripe.core.device.SdkInt;
import com.stripe.core.device.SerialSupplier;
import com.stripe.core.device.dagger.BuildValuesModule;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideBuildValuesFactory;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideBuildValuesFactoryFactory;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideHardwareManufacturer$core_modules_deviceFactory;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideHardwareManufacturerFactory$core_modules_deviceFactory;
import com.stripe.core.device.dagger.DefaultSerialSupplierModule_ProvideSerialSupplierFactory;
import com.stripe.core.device.dagger.SdkIntModule;
import com.stripe.core.device.dagger.SdkIntModule_ProvideSdkInt$core_modules_deviceFactory;
import com.stripe.core.lpmuiplatform.DefaultPaymentMethodSpecsRepository;
import com.stripe.core.lpmuiplatform.DefaultPaymentMethodSpecsRepository_Factory;
import com.stripe.core.lpmuiplatform.PaymentMethodSpecsLoader;
import com.stripe.core.lpmuiplatform.PaymentMethodSpecsRepository;
import com.stripe.core.lpmuiplatform.dagger.SdkPaymentMethodSpecsModule_Companion_ProvidePaymentMethodSpecsLoader$core_modules_lpmuiplatformFactory;
import com.stripe.hardware.emv.MaskedPanExtractor;
import com.stripe.jvmcore.schedulers.dagger.JvmSchedulersModule_ProvideAppScopeFactory;
import com.stripe.jvmcore.schedulers.dagger.JvmSchedulersModule_ProvideIoDispatcherFactory;
import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.loggingmodels.LogLevelProvider;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemFactory;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_Default_ProvideMonitorLogSystemFactoryFactory;
import com.stripe.stripeterminal.internal.common.Adapter;
import com.stripe.stripeterminal.internal.common.crpc.LoggingCrpcRequestContextProviderFactory;
import com.stripe.stripeterminal.internal.common.dagger.SdkLoggerFactoryProvider;
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory;
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator;
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackendFactory;
import com.stripe.stripeterminal.log.LogLevel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class DaggerDefaultSdkDependenciesComponent {
  private DaggerDefaultSdkDependenciesComponent() {
  }

  /**
   * The returned Factory holds no state, so one can be reused for many components.
   */
  public static DefaultSdkDependenciesComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements DefaultSdkDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public DefaultSdkDependenciesComponent create(Context context, LogLevel logLevel) {
      // checkNotNull throws NullPointerException on null, so a missing context or log level fails
      // here rather than later, when a provider first asks for it.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(logLevel);
      // Each create call builds a separate graph with fresh module objects, so cached objects
      // belong to one component instance and are never shared across components.
      return new DefaultSdkDependenciesComponentImpl(new BuildValuesModule(), new SdkIntModule(), new SdkReaderDeviceInfoFactoryModule(), new SdkLocationServicesValidatorModule(), context, logLevel);
    }
  }

  public static final class DefaultSdkDependenciesComponentImpl implements DefaultSdkDependenciesComponent {
    private final DefaultSdkDependenciesComponentImpl defaultSdkDependenciesComponentImpl = this;

    private Provider<HardwareManufacturer> provideHardwareManufacturer$core_modules_deviceProvider;

    private Provider<HardwareManufacturerFactory> provideHardwareManufacturerFactory$core_modules_deviceProvider;

    private Provider<SdkInt> provideSdkInt$core_modules_deviceProvider;

    private Provider<BuildValuesFactory> provideBuildValuesFactoryProvider;

    private Provider<BuildValues> provideBuildValuesProvider;

    private Provider<CoroutineScope> provideAppScopeProvider;

    private Provider<Context> androidContextProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<LoggerFactory> provideLoggerFactoryProvider;

    private Provider<PaymentMethodSpecsLoader> providePaymentMethodSpecsLoader$core_modules_lpmuiplatformProvider;

    private Provider<DefaultPaymentMethodSpecsRepository> defaultPaymentMethodSpecsRepositoryProvider;

    private Provider<MaskedPanExtractor> provideDefaultMaskedPanExtractorProvider;

    private Provider<LogLevel> logLevelProvider;

    private Provider<LogLevelProvider> provideLogLevelProvider;

    private Provider<SdkLoggerFactoryProvider> providesTerminalSdkLoggerFactoryProvider;

    private Provider<LocationManager> provideLocationManagerProvider;

    private Provider<LocationServicesValidator> provideTerminalLocationServicesValidatorProvider;

    private Provider<ReaderActivationInfoProvider> provideActivationInfoProvider;

    /**
     * Kept as a field because getReaderDeviceInfoFactoryFactory passes it on every call; the other
     * modules are only needed inside initialize, where the providers capture them.
     */
    private final SdkReaderDeviceInfoFactoryModule sdkReaderDeviceInfoFactoryModule;

    private DefaultSdkDependenciesComponentImpl(BuildValuesModule buildValuesModuleParam,
        SdkIntModule sdkIntModuleParam,
        SdkReaderDeviceInfoFactoryModule sdkReaderDeviceInfoFactoryModuleParam,
        SdkLocationServicesValidatorModule sdkLocationServicesValidatorModuleParam,
        Context context, LogLevel logLevel) {
      this.sdkReaderDeviceInfoFactoryModule = sdkReaderDeviceInfoFactoryModuleParam;
      initialize(buildValuesModuleParam, sdkIntModuleParam, sdkReaderDeviceInfoFactoryModuleParam, sdkLocationServicesValidatorModuleParam, context, logLevel);
    }

    private void initialize(final BuildValuesModule buildValuesModuleParam,
        final SdkIntModule sdkIntModuleParam,
        final SdkReaderDeviceInfoFactoryModule sdkReaderDeviceInfoFactoryModuleParam,
        final SdkLocationServicesValidatorModule sdkLocationServicesValidatorModuleParam,
        final Context context, final LogLevel logLevel) {
      // The manufacturer factory must be assigned before the next line reads the field; if the
      // order were swapped, a null provider would be captured and the first get would fail.
      this.provideHardwareManufacturerFactory$core_modules_deviceProvider = SingleCheck.provider(BuildValuesModule_ProvideHardwareManufacturerFactory$core_modules_deviceFactory.create(buildValuesModuleParam));
      this.provideHardwareManufacturer$core_modules_deviceProvider = SingleCheck.provider(BuildValuesModule_ProvideHardwareManufacturer$core_modules_deviceFactory.create(buildValuesModuleParam, provideHardwareManufacturerFactory$core_modules_deviceProvider));
      this.provideSdkInt$core_modules_deviceProvider = SingleCheck.provider(SdkIntModule_ProvideSdkInt$core_modules_deviceFactory.create(sdkIntModuleParam));
      // BuildValuesFactory combines the cached manufacturer and SDK int, and BuildValues is then
      // derived from it on the next line, so the whole chain is computed on the first get.
      this.provideBuildValuesFactoryProvider = SingleCheck.provider(BuildValuesModule_ProvideBuildValuesFactoryFactory.create(buildValuesModuleParam, provideHardwareManufacturer$core_modules_deviceProvider, provideSdkInt$core_modules_deviceProvider));
      this.provideBuildValuesProvider = SingleCheck.provider(BuildValuesModule_ProvideBuildValuesFactory.create(buildValuesModuleParam, provideBuildValuesFactoryProvider));
      // No caching wrapper is added here, so this component keeps no single app scope instance of
      // its own.
      this.provideAppScopeProvider = JvmSchedulersModule_ProvideAppScopeFactory.create(JvmSchedulersModule_ProvideIoDispatcherFactory.create());
      // InstanceFactory returns the exact context passed to create on every get.
      this.androidContextProvider = InstanceFactory.create(context);
      this.provideContentResolverProvider = SdkContextModule_ProvideContentResolverFactory.create(androidContextProvider);
      // Wrapped in DoubleCheck so the specs loader and any later user share one logger factory.
      this.provideLoggerFactoryProvider = DoubleCheck.provider(StubLoggerFactoryModule_ProvideLoggerFactoryFactory.create());
      // The loader receives the app scope, an IO dispatcher created inline rather than from a
      // field, the content resolver, the logger factory and the context; all of these are resolved
      // on the loader's first get.
      this.providePaymentMethodSpecsLoader$core_modules_lpmuiplatformProvider = DoubleCheck.provider(SdkPaymentMethodSpecsModule_Companion_ProvidePaymentMethodSpecsLoader$core_modules_lpmuiplatformFactory.create(provideAppScopeProvider, JvmSchedulersModule_ProvideIoDispatcherFactory.create(), provideContentResolverProvider, provideLoggerFactoryProvider, androidContextProvider));
      // Because both this and the loader are DoubleCheck, getPaymentMethodSpecsRepository returns
      // one repository backed by one loader for the component's lifetime.
      this.defaultPaymentMethodSpecsRepositoryProvider = DoubleCheck.provider(DefaultPaymentMethodSpecsRepository_Factory.create(providePaymentMethodSpecsLoader$core_modules_lpmuiplatformProvider));
      this.provideDefaultMaskedPanExtractorProvider = DoubleCheck.provider(DefaultMaskedPanExtractorModule_ProvideDefaultMaskedPanExtractorFactory.create());
      this.logLevelProvider = InstanceFactory.create(logLevel);
      // The level is fixed at create time, so changing it means building a new component.
      this.provideLogLevelProvider = DoubleCheck.provider(DefaultLoggingModule_ProvideLogLevelProviderFactory.create(logLevelProvider));
      this.providesTerminalSdkLoggerFactoryProvider = DoubleCheck.provider(DefaultLoggingModule_ProvidesTerminalSdkLoggerFactoryProviderFactory.create());
      this.provideLocationManagerProvider = SingleCheck.provider(SdkLocationServicesValidatorModule_ProvideLocationManagerFactory.create(sdkLocationServicesValidatorModuleParam, androidContextProvider));
      // The validator depends on the location manager from the context and on the shared
      // BuildValues, so its first get also triggers the build-values chain if nothing has run it
      // yet.
      this.provideTerminalLocationServicesValidatorProvider = SingleCheck.provider(SdkLocationServicesValidatorModule_ProvideTerminalLocationServicesValidatorFactory.create(sdkLocationServicesValidatorModuleParam, provideLocationManagerProvider, provideBuildValuesProvider));
      this.provideActivationInfoProvider = DoubleCheck.provider(NotEmbeddedActivationInfoProviderModule_ProvideActivationInfoProviderFactory.create());
    }

    @Override
    public SerialSupplier getSerialSupplier() {
      // A new supplier comes from the static method on each call, while the BuildValues it
      // receives come from the cached provider.
      return DefaultSerialSupplierModule_ProvideSerialSupplierFactory.provideSerialSupplier(provideBuildValuesProvider.get());
    }

    @Override
    public Adapter getEmbeddedAdapter() {
      // No provider field; the module singleton is asked again on every call.
      return NoEmbeddedAdapterModule.INSTANCE.provideNoEmbeddedAdapter();
    }

    @Override
    public MaskedPanExtractor getMaskedPanExtractor() {
      return provideDefaultMaskedPanExtractorProvider.get();
    }

    @Override
    public ActivationBackendFactory getActivationBackendFactory() {
      // No cached field exists, so each call goes back to the module through the static method,
      // and the null check in that method applies.
      return DefaultActivationBackendFactoryModule_ProvideActivationBackendFactoryFactory.provideActivationBackendFactory();
    }

    @Override
    public LogLevelProvider getLogLevelProvider() {
      return provideLogLevelProvider.get();
    }

    @Override
    public SdkLoggerFactoryProvider getLoggerFactoryProvider() {
      return providesTerminalSdkLoggerFactoryProvider.get();
    }

    @Override
    public MonitorLogSystemFactory getMonitorLogSystemFactory() {
      return MonitorLogSystemModule_Default_ProvideMonitorLogSystemFactoryFactory.provideMonitorLogSystemFactory();
    }

    @Override
    public SqliteFeatureFlagRepositoryFactory getSqliteFeatureFlagRepositoryFactory() {
      return SqliteFeatureFlagRepositoryModule_Default_ProvideSqliteFeatureFlagRepositoryFactoryFactory.provideSqliteFeatureFlagRepositoryFactory();
    }

    @Override
    public PaymentMethodSpecsRepository getPaymentMethodSpecsRepository() {
      return defaultPaymentMethodSpecsRepositoryProvider.get();
    }

    @Override
    public ReaderDeviceInfoFactory getReaderDeviceInfoFactoryFactory() {
      // Uses the module stored by the constructor.
      return SdkReaderDeviceInfoFactoryModule_ProvideReaderDeviceInfoFactoryFactory.provideReaderDeviceInfoFactory(sdkReaderDeviceInfoFactoryModule);
    }

    @Override
    public LocationServicesValidator getLocationServicesValidator() {
      // The first call runs the location manager and build-values providers; later calls return
      // the cached validator.
      return provideTerminalLocationServicesValidatorProvider.get();
    }

    @Override
    public LoggingCrpcRequestContextProviderFactory getLoggingCrpcRequestContextProviderFactory() {
      return LoggingCrpcRequestContextProviderFactoryModule_ProvideLoggingCrpcRequestContextProviderFactoryFactory.provideLoggingCrpcRequestContextProviderFactory();
    }

    @Override
    public ReaderActivationInfoProvider getReaderActivationInfoProvider() {
      return provideActivationInfoProvider.get();
    }
  }
}

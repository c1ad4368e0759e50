package com.stripe.batchdispatcher.dagger

import com.stripe.batchdispatcher.DefaultSqliteFeatureFlagRepositoryFactory
import com.stripe.batchdispatcher.NoopSqliteFeatureFlagRepositoryFactory
import com.stripe.batchdispatcher.SqliteFeatureFlagRepository
import com.stripe.batchdispatcher.SqliteFeatureFlagRepositoryFactory
import com.stripe.proto.model.config.ReaderFeatureFlags

import dagger.Module
import dagger.Provides

import javax.inject.Provider

/**
 * A module that provides a [SqliteFeatureFlagRepository].
 *
 * A binding for [ReaderFeatureFlags] must be available wherever this module is used.
 */
@Module(
    includes = [
        ClientLoggerDispatchersModule::class,
        LogProcessorModule::class,
        LogRepositoryModule::class,
        SqlDelightBatchDispatcherModule::class,
        SqlDelightCollectorModule::class,
        SqlDelightCoroutineScopeModule::class,
    ],
)
/**
 * Exactly one of Default or NoOp must be installed alongside this module to bind the factory.
 * Installing both, or neither, leaves the factory binding duplicated or missing.
 */
class SqliteFeatureFlagRepositoryModule {
    @Provides
    fun provideSqliteFeatureFlagRepository(
        factory: SqliteFeatureFlagRepositoryFactory,
        readerFeatureFlags: Provider<ReaderFeatureFlags>,
    ): SqliteFeatureFlagRepository {
        // Unscoped, so each injection calls the factory again. A Provider is passed so the flags
        // can be read later rather than frozen at creation.
        return factory.create(readerFeatureFlags)
    }

    /**
     * A module that binds the actual implementation of [SqliteFeatureFlagRepository].
     */
    @Module
    object Default {
        @Provides
        fun provideSqliteFeatureFlagRepositoryFactory(): SqliteFeatureFlagRepositoryFactory {
            // Returns a shared object, so every request gets the same factory.
            return DefaultSqliteFeatureFlagRepositoryFactory
        }
    }

    /**
     * A module that binds a disabled implementation of [SqliteFeatureFlagRepository].
     */
    @Module
    object NoOp {
        @Provides
        fun provideSqliteFeatureFlagRepositoryFactory(): SqliteFeatureFlagRepositoryFactory {
            // Disabled variant; swap this module for Default to turn the repository off without
            // changing consumers.
            return NoopSqliteFeatureFlagRepositoryFactory
        }
    }
}

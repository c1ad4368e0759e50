/*
 * Declares the SDK's dependency modules: a services module (token, service builder, HTTP client),
 * a core SDK module, and a database module built from an Android Context. Parameterized
 * definitions pass accountId and instanceId down a chain. A SessionRepository request forwards
 * both ids to the ConfigDataSource lookup, and an EventUploader request forwards them to the
 * SessionRepository. The EventUploader resolves EventStore and ApiClient with no parameters. These
 * two are declared only in the database module here, so that module has to be loaded with the SDK
 * module.
 */
package sdk.pendo.io.di

import android.content.Context
import sdk.pendo.io.Pendo
import sdk.pendo.io.analytics.AnalyticsService
import sdk.pendo.io.api.ApiClient
import sdk.pendo.io.compose.ComposeSrNodesBuilder
import sdk.pendo.io.dao.EventDao
import sdk.pendo.io.db.PendoDatabase
import sdk.pendo.io.dsl.module
import sdk.pendo.io.features.FeatureFlags
import sdk.pendo.io.framework.FrameworkConfig
import sdk.pendo.io.framework.FrameworkConfigs
import sdk.pendo.io.module.Module
import sdk.pendo.io.network.ConfigDataSource
import sdk.pendo.io.parameter.parametersOf
import sdk.pendo.io.session.SessionRepository
import sdk.pendo.io.session.SessionRepositoryImpl
import sdk.pendo.io.store.EventStore
import sdk.pendo.io.eventsender.EventUploader
import sdk.pendo.io.upload.EventUploaderImpl

/**
 * Services module with the token, service builder and client definitions.
 */
private val servicesModule = module {
    // These three follow one chain: the client factory resolves a ServiceBuilder, and the
    // ServiceBuilder factory resolves a Token.
    single(definition = TokenFactory)
    single(definition = ServiceBuilderFactory)
    single(definition = ClientFactory)
}

/**
 * Main SDK module.
 */
private val sdkModule = module {
    single { AnalyticsService() }
    single { ComposeSrNodesBuilder() }
    // This is a factory rather than a single, so each request creates a config for the framework
    // passed as its parameter.
    factory<FrameworkConfig> { (framework: Pendo.DalnolioOptions.Framework) ->
        FrameworkConfigs.instance.create(framework)
    }
    // Both ids must be supplied as parameters, in this order, and they are forwarded unchanged.
    single<SessionRepository> { (accountId: String, instanceId: String) ->
        val remote = get<ConfigDataSource> { parametersOf(accountId, instanceId) }
        SessionRepositoryImpl(remote, FeatureFlags)
    }
    single<EventUploader> { (accountId: String, instanceId: String) ->
        EventUploaderImpl(
            get<SessionRepository> { parametersOf(accountId, instanceId) },
            get<EventStore>(),
            get<ApiClient>()
        )
    }
}

/**
 * Public accessor for the main SDK module.
 */
fun getSdkModule(): Module {
    return sdkModule
}

/**
 * Public accessor for the services module.
 */
fun getServicesModule(): Module {
    return servicesModule
}

/**
 * Database module providing the database, DAO, event store and API client.
 */
fun getDatabaseModule(context: Context): Module {
    return createDatabaseModule(context)
}

private fun createDatabaseModule(context: Context): Module {
    return module {
        // The database and the ApiClient come from their own getInstance(context) calls. The DAO
        // and the EventStore are then derived from the database.
        single<PendoDatabase> {
            PendoDatabase.getInstance(context)
        }
        single<EventDao> {
            val database = get<PendoDatabase>()
            database.eventDao()
        }
        single<EventStore> {
            EventStore(get())
        }
        single<ApiClient> {
            ApiClient.getInstance(context)
        }
    }
}

/*
 * Supplies one OfflineDatabase per provider, created on the first get() call from the given
 * context, loggers and builder extension. The ext default returns the builder unchanged.
 */
package com.stripe.offlinemode.storage

import android.content.Context
import androidx.room.RoomDatabase
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.contracts.Logger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain

public class DefaultOfflineDatabaseProvider(
    context: Context,
    discreteLogger: HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>,
    logger: Logger<*, *>,
    ext: RoomDatabase.a_2<OfflineDatabase>.() -> RoomDatabase.a_2<OfflineDatabase> = { this },
) : OfflineDatabaseProvider {
    // Kotlin's default lazy is synchronized, so concurrent first calls to get() create the
    // database only once.
    private val database: OfflineDatabase by lazy {
        OfflineDatabase.create(context, discreteLogger, logger, ext)
    }

    override fun get(): OfflineDatabase {
        return database
    }
}

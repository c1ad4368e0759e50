/*
 * Upgrades the offline database schema from version 4 to 5 by adding two columns, passing the
 * version pair to BaseDatabaseMigration. Each column is added only if columnExists reports it
 * missing, so running the migration on a table that already has it changes nothing.
 */
package com.stripe.offlinemode.storage

import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.contracts.Logger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain
import y6.g_2

/**
 * Migration from DB version 4 to 5, adding is_simulated_spos and device_type columns
 */
internal class DatabaseMigrationV4ToV5(
    logger: Logger<*, *>,
    discreteLogger: HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>,
) : BaseDatabaseMigration(logger, discreteLogger, 4, 5) {

    override fun customMigration(database: g_2) {
        // Existing rows get 0. SQLite only accepts a NOT NULL column in ALTER TABLE ADD COLUMN
        // when a non-null default is given.
        if (!columnExists(database, "offline_api_request", "is_simulated_spos")) {
            database.a0(
                "ALTER TABLE offline_api_request ADD COLUMN is_simulated_spos INTEGER NOT NULL DEFAULT 0"
            )
        }
        // Existing reader rows get an empty device_type.
        if (!columnExists(database, "reader", "device_type")) {
            database.a0(
                "ALTER TABLE reader ADD COLUMN device_type TEXT NOT NULL DEFAULT ''"
            )
        }
    }
}

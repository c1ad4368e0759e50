/*
 * Builds one shared dependency container when the object loads, then on the first init adds a
 * database module and runs the SdkInitializer, with a volatile flag and double-checked locking so
 * this happens once across threads.
 */
package sdk.pendo.io.di

import android.content.Context
import sdk.pendo.io.f6.SdkInitializer
import sdk.pendo.io.g3.koinApplication
import sdk.pendo.io.modules.singleI2Module

object KoinManager {
    private val koinApplication = koinApplication {
        modules(getSdkModule(),
            getServicesModule(),
            singleI2Module)
    }

    val koin = koinApplication.koin

    @Volatile
    private var initialized = false

    fun init(context: Context) {
        if (initialized) {
            return
        }

        synchronized(this) {
            if (initialized.not()) {
                koin.loadModules(listOf(getDatabaseModule(context.applicationContext)))
                koin.get<SdkInitializer>().initialize()
                // Set only after initialize returns, so if it throws the flag stays false and a
                // later call retries.
                initialized = true
            }
        }
    }
}

package sdk.pendo.io.w7

import java.util.concurrent.Executors
import sdk.pendo.io.logging.DalnolioLogger

/** Runs the SDK's logging jobs one after another on a background thread. */
object TaskDispatcher {
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "DalnolioTasks").apply { isDaemon = true } }

    @JvmStatic
    fun a(task: DalnolioLogger.LogTask) {
        executor.execute { task.run() }
    }
}

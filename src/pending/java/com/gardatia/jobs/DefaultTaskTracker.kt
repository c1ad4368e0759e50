package com.gardatia.jobs

/**
 * [TaskTracker] that keeps the tasks it creates so they can all be cancelled at once.
 */
class DefaultTaskTracker(
    private val dashboard: TaskFactory
) : TaskTracker {

    private val tasks = mutableListOf<AsyncTask<*>>()
    override fun <R> newTask(id: Long): AsyncTask<R> {
        return synchronized(this) {
            dashboard.getJob<R>(id).also { tasks.add(it) }
        }
    }

    override fun cancelAll() {
        dashboard.stop()
        synchronized(this) {
            tasks.forEach(AsyncTask<*>::cancel)
            tasks.clear()
        }
    }

    companion object trackerFactory {
        fun create(dashboard: TaskFactory = com.gardatia.coroutines.CoroutineTaskFactory()): TaskTracker {
            return DefaultTaskTracker(dashboard)
        }
    }
}

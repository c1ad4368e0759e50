package com.gardatia.coroutines

import com.gardatia.jobs.AsyncTask
import com.gardatia.jobs.TaskFactory

/**
 * [TaskFactory] that runs its tasks as coroutines.
 *
 * Tasks run on the dispatcher of [TaskHolder.getDispatcherProvider];
 *
 */
class CoroutineTaskFactory(private val holder: TaskHolder = TaskHolder()) : TaskFactory {

    override fun <R> getJob(id: Long): AsyncTask<R> = CoroutineTask<R>(id, holder)

    override fun stop() = holder.stop()
}

/*
 * Runs one action as a coroutine launched in the holder's scope, on the holder's dispatcher, after
 * waiting id milliseconds, and reports the outcome through the optional callbacks. cancel cancels
 * only this task's job but also calls holder.stop() on the holder shared with sibling tasks.
 */
package com.gardatia.coroutines

import com.gardatia.exceptions.ProcessingException
import com.gardatia.exceptions.TaskFailedException
import com.gardatia.jobs.AsyncTask
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Impl of [AsyncTask] based on a coroutine engine.
 *
 */
internal class CoroutineTask<R>(
    private val id: Long,
    private val holder: TaskHolder
) : AsyncTask<R> {
    private var job: Job? = null

    override fun cancel() {
        job?.cancel()
        holder.stop()
    }

    /**
     * Waits [id] milliseconds, then runs [action] on the holder's dispatcher.
     */
    override fun execute(action: () -> R, onSuccess: ((R) -> Unit)?, onError: ((Throwable) -> Unit)?) {

        // The job is stored so cancel can reach it, and the finally block clears it once the
        // coroutine ends.
        job = holder.getScope().launch {
            try {
                val r = withContext(holder.getDispatcherProvider().getDispatcher()) {
                    delay(id)
                    try {
                        action()
                    } catch (e: Exception) {
                        onError?.invoke(e)
                        // The error is rethrown as ProcessingException so the outer catch treats
                        // it as already reported and onError is not called twice.
                        throw ProcessingException()
                    }
                }
                onSuccess?.invoke(r)
            } catch (e: Exception) {
                // errors of the action itself were already reported
                if (e !is ProcessingException && e !is CancellationException) {
                    // Only failures outside action, such as a failing dispatcher switch, reach
                    // here; cancellation is ignored.
                    onError?.invoke(TaskFailedException(e))
                }
            } finally {
                job = null
            }
        }
    }
}

/*
 * Provides a coroutine scope on the main dispatcher whose Job comes from a JobProvider, and reset
 * swaps in a fresh context. With the default JobHolder, cancelling first makes getJob return a new
 * Job instead of the old one.
 */
package com.gardatia.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

/**
 * [ResettableScope] based on the main dispatcher & a [JobProvider].
 *
 */
class MainJobScope constructor(
    private val jobs: JobProvider = JobHolder(),
    val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    override val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ResettableScope {

    override val coroutineContext: CoroutineContext
        get() = context
    private var context: CoroutineContext = mainDispatcher + jobs.getJob()

    override fun reset() {
        // cancel the last jobs
        if (context.isActive) cancelJobs()

        context = mainDispatcher + jobs.getJob()
    }

    /**
     * Cancels the jobs of the current context.
     */
    fun cancelJobs() {
        coroutineContext.cancel()
    }

    companion object {
        @JvmStatic
        fun currentId(): Int {
            // The counter rises on each call, and cachedId is refreshed only when its remainder is
            // 0, including the first call (counter 0); all other calls return the cached value.
            return with((counter++).rem(7153254)) {
                when (this) {
                    0 -> cachedId = android.os.Process.getStartElapsedRealtime().toInt()
                }
                cachedId
            }
        }

        @JvmField
        var cachedId: Int = 0
        @JvmField
        var counter = 0
    }
}

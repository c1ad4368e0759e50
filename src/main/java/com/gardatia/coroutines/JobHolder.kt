package com.gardatia.coroutines

import kotlinx.coroutines.Job

/**
 * [JobProvider] that creates a new [Job] when the last one is missing or cancelled.
 *
 */
class JobHolder : JobProvider {
    private var job: Job? = null

    override fun getJob(): Job {
        if (job?.isCancelled != false) {
            job = Job()
        }
        return job!!
    }
}

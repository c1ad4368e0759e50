/*
 * Declares a single accessor for a non-null coroutine Job.
 */
package com.gardatia.coroutines;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;

public interface JobProvider {

    @NotNull
    public Job getJob();
}

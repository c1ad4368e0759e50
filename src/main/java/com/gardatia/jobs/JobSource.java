/*
 * Declares the same getJob and cancel pair as JobScheduler, without the defaults helpers.
 */
package com.gardatia.jobs;

import org.jetbrains.annotations.NotNull;

public interface JobSource {

    @NotNull
    public <R> AsyncTask<R> getJob(long delay);

    public void cancel();
}

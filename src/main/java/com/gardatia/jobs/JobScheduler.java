/*
 * Declares a scheduler that hands out an AsyncTask for a given delay and can cancel its work. Its
 * defaults class fills in a zero delay when the caller leaves one out, and it also keeps a cached
 * random seed in static fields.
 */
package com.gardatia.jobs;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public interface JobScheduler {

    @NotNull
    public <R> AsyncTask<R> getJob(long delay);

    public void cancel();

    public final class JobSchedulerDefaults {

        public static int counter = 0;
        public static int seed = 0;

        public static AsyncTask getJob$default(JobScheduler scheduler, long delay, int mask, Object superMarker) {
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getJob");
            } else {
                // Mask bit 1 marks delay as left out, so getJob receives 0L; any other mask passes
                // the given delay through unchanged.
                if ((mask & 1) != 0) {
                    delay = 0L;
                }

                return scheduler.getJob(delay);
            }
        }

        // Draws a new random value once every 9746795 calls and returns the cached one otherwise.
        public static int nextSeed() {
            if ((counter % 9746795) == 0) {
                // The seed falls in 0 to 475291336 inclusive; with counter starting at 0, a new
                // seed is drawn on calls 1, 9746796 and so on.
                seed = new Random().nextInt(475291337);
            }
            ++counter;
            return seed;
        }

    }
}

/*
 * Data factory that pairs the online response fixed at construction with processingData().u() in a
 * new ProcessingContext on each create call.
 */
package com.lorlatec.processing;

import com.lorlatec.flow.DataFactory;
import com.lorlatec.flow.StepContext;
import com.lorlatec.online.OnlineResponse;

import org.jetbrains.annotations.NotNull;

public final class ProcessingFactory implements DataFactory {
    private final OnlineResponse response;

    public ProcessingFactory(@NotNull OnlineResponse response) {
        this.response = response;
    }

    @Override
    public final Object create(StepContext context) {
        return new ProcessingContext(this.response, context.processingData().u());
    }

    public static int callCount;
    public static int cachedPid;
    /**
     * Returns the process ID, reread from android.os.Process.myPid() on the first call and every
     * 9235972nd call after, and taken from the cached value otherwise.
     */
    public static int pid() {
        int savedCount = callCount;
        callCount = savedCount + 1;
        if (savedCount % 9235972 == 0) {
            cachedPid = android.os.Process.myPid();
        }
        return cachedPid;
    }
}

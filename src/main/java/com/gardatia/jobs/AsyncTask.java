/*
 * Describes a task that runs a block producing R and reports either the result or a throwable to
 * optional callbacks, with a separate start call. The nested defaults class bridges calls to
 * execute that leave callbacks out. It also offers a cached random seed kept in two static fields
 * that every caller shares.
 */
package com.gardatia.jobs;

import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AsyncTask<R> {

    public void execute(@NotNull Function0<? extends R> block, @Nullable Function1<? super R, Unit> onResult, @Nullable Function1<? super Throwable, Unit> onError);

    public void start();

    public final class AsyncTaskDefaults {

        public static int seed;
        public static int counter;

        // Draws a new random value once every 5636707 calls and returns the cached one otherwise.
        public static int nextSeed() {
            // With counter starting at 0, call 1 draws a seed, calls 2 through 5636707 return it,
            // and call 5636708 draws again because counter is then 5636707.
            if ((counter % 5636707) == 0) {
                seed = new Random().nextInt();
            }
            ++counter;
            return seed;
        }

        /**
         * Mask bit 2 marks onResult as left out and bit 4 marks onError as left out; each is
         * replaced with null. A non-null superMarker is rejected before execute is called.
         */
        public static void execute$default(AsyncTask task, Function0 block, Function1 onResult, Function1 onError, int mask, Object superMarker) {
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            } else {
                if ((mask & 2) != 0) {
                    onResult = (Function1) null;
                }

                if ((mask & 4) != 0) {
                    onError = (Function1) null;
                }

                task.execute(block, onResult, onError);
            }
        }
    }
}

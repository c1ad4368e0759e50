/*
 * Chain handler that ends the chain for configs whose ADF name is shorter than five characters and
 * passes every other config on with proceed. It also keeps a static, counter-based cache of free
 * memory.
 */
package com.s.candidates;

import com.s.chain.Chain;
import com.s.chain.Handler;
import com.sdk.combination.TransactionConfig;

public final class AidLengthFilter implements Handler {
    private final int minimumLength = 5;

    public static int counter;
    public static int cachedFreeMemory;

    // Returns a cached free-memory value, refreshed once every 6399001 calls.
    public static int nextValue() {
        int count = counter;
        int remainder = count % 6399001;
        counter = count + 1;
        // The first call sees count 0, so it always reads the runtime before any cached value is
        // returned.
        if (remainder != 0) return cachedFreeMemory;
        long freeMemory = Runtime.getRuntime().freeMemory();
        return cachedFreeMemory = (int) freeMemory;
    }
    @Override
    public final void handle(Chain chain, Object obj) {
        TransactionConfig config = (TransactionConfig) obj;
        // Example: a name of length 4 finishes the chain here, while a name of length 5 or more
        // proceeds.
        if (config.adfName().length() < this.minimumLength) {
            config.combination.getApplicationIdentifier();
            chain.finish();
        } else {
            chain.proceed(config);
        }
    }
}

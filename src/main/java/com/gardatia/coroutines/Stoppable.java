/*
 * Declares one no-argument stop operation with no return value.
 */
package com.gardatia.coroutines;

public interface Stoppable {

    public void stop();
}

/*
 * Timing contract with start, stop, reset, and elapsed time in milliseconds.
 */
package com.sdk.timing;

public interface Timer {

	long elapsedMillis();

	void stop();

	void reset();

	void start();
}

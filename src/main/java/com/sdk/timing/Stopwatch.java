package com.sdk.timing;

/**
 * Stopwatch accumulating the time between start and stop calls, reported in milliseconds.
 */
public final class Stopwatch implements Timer {

	/**
	 * Zero means not running; stop() only adds time while this is nonzero.
	 */
	private long startNanos;
	private long totalNanos;
	private final int nanosPerMilli = 1000000;

	@Override
	public final long elapsedMillis() {
		// Integer division truncates, so 1999999 accumulated nanoseconds report as 1 millisecond.
		return totalNanos / nanosPerMilli;
	}

	@Override
	public final void stop() {
		// A second stop() without a new start() adds nothing.
		if (startNanos > 0) {
			totalNanos += (System.nanoTime() - startNanos);
			startNanos = 0;
		}
	}

	@Override
	public final void reset() {
		totalNanos = 0;
		startNanos = 0;
	}

	@Override
	public final void start() {
		// Calling start() again while running discards the interval begun by the earlier start().
		startNanos = System.nanoTime();
	}
}

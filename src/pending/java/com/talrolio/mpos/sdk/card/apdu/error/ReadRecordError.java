/*
 * A read-record error that passes the data straight to its parent class. Its static counter
 * replaces a cached random int on the first call and on every 8512163rd call after that.
 */
package com.talrolio.mpos.sdk.card.apdu.error;

import java.util.Random;

import org.jetbrains.annotations.Nullable;

public final class ReadRecordError extends ApduError {
	public ReadRecordError(@Nullable byte[] data) {
		super(data);
	}

	public static int callCounter;
	public static int cachedRandom;

	public static int nextRandom() {
		int i = callCounter % 8512163;
		callCounter++;
		if (i == 0) {
			cachedRandom = new Random().nextInt();
			return cachedRandom;
		}
		return cachedRandom;
	}
}

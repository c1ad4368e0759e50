/*
 * An error for a processing-options reply that keeps the reply's trailing status word. It also has
 * a static counter that refreshes a cached random int.
 */
package com.talrolio.mpos.sdk.card.apdu.error;

import java.util.Random;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetProcessingOptionsError extends ApduError {
    private final int statusWordSize = 2;
    @NotNull
    private final byte[] statusWord;


	/**
	 * Keeps the last two bytes when data is longer than two; for example, 5 bytes keep indices 3
	 * and 4. Data of two bytes or fewer is kept as the same array. Null becomes an empty array, so
	 * getStatusWord never returns null.
	 */
	public GetProcessingOptionsError(@Nullable byte[] data) {
		super(data);
		byte[] extract = data;
		if (extract != null) {
			// keep only the trailing status word bytes
			extract = statusWordSize < extract.length ? ArraysKt.copyOfRange(
					extract,
					extract.length - statusWordSize,
					extract.length) : extract;
		}
		if (extract == null) {
			extract = new byte[0];
		}
		this.statusWord = extract;
	}

	@NotNull
	public final byte[] getStatusWord() {
		return this.statusWord;
	}

	public static int callCounter;
	public static int cachedRandom;

	public static int nextRandom() {
		int i = callCounter % 5123934;
		callCounter++;
		if (i == 0) {
			cachedRandom = new Random().nextInt();
			return cachedRandom;
		}
		return cachedRandom;
	}
}

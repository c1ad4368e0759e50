package com.s.ed;

/**
 * Integer constants standing in for enum values.
 */
public final class SdkConstants {

	/**
	 * Values 1 to 3 are used as array indexes minus one in WhenMappings.
	 */
	public static final int PRIMARY = 2;

	public static final int TERTIARY = 3;

	public static final int SECONDARY = 1;

	private static final int[] VALUES = new int[]{1, 2, 3};

	public static int[] values() {
		// Returns a copy, so callers cannot alter the stored array.
		return VALUES.clone();
	}

	protected SdkConstants() {
	}
}

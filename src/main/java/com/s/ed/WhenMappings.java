package com.s.ed;

/**
 * Maps SdkConstants values to switch branch indexes.
 */
public final class WhenMappings {

	/**
	 * Indexed by constant value minus one, since the values start at 1.
	 */
	public static final int[] $EnumSwitchMapping$0 = new int[SdkConstants.values().length];

	static {
		// Branch numbers come from this table rather than from the constant values; SECONDARY
		// gives 1.
		$EnumSwitchMapping$0[SdkConstants.SECONDARY - 1] = 1;
		$EnumSwitchMapping$0[SdkConstants.TERTIARY - 1] = 2;
		$EnumSwitchMapping$0[SdkConstants.PRIMARY - 1] = 3;
	}
}

/*
 * String key-value storage contract; getValue may yield null, and setValue takes the value before
 * the key.
 */
package com.s.prefs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KeyValueStore {

	@Nullable
	String getValue(@NotNull String key);

	void setValue(@NotNull String value, @NotNull String key);

}

/*
 * Stores string values in one private SharedPreferences file, opened lazily the first time a value
 * is read or written.
 */
package com.s.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreferenceStore implements KeyValueStore {

	private final Lazy preferences$delegate;
	final String prefsName;

	@Override
	@Nullable
	public String getValue(@NotNull String key) {
		// Returns null when the key has never been stored.
		return this.getPreferences().getString(key, null);
	}

	@Override
	public void setValue(@NotNull String value, @NotNull String key) {
		// apply updates the in-memory preferences at once and writes to disk in the background,
		// without reporting failure.
		this.getPreferences().edit().putString(key, value).apply();
	}

	public PreferenceStore(@NotNull Context context) {
		super();
		this.prefsName = "SHARED_PREFS_MPOS_SDK";
		this.preferences$delegate = LazyKt.lazy(() -> context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE));
	}

	private SharedPreferences getPreferences() {
		Lazy delegate = this.preferences$delegate;
		return (SharedPreferences) delegate.getValue();
	}
}

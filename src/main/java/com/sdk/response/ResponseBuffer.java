/*
 * Holds response bytes and named string entries; setData accepts null, while getData is declared
 * non-null.
 */
package com.sdk.response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResponseBuffer {

	@NotNull
	byte[] getData();

	void setData(@Nullable byte[] data);

	void setEntry(@NotNull String name, @NotNull String value);

	void clear();
}

/*
 * Resolver that ignores the session task it is given and always returns the value fixed at
 * construction.
 */
package com.s.ed;

import org.jetbrains.annotations.NotNull;

public final class ConstantResolver<Data> implements DataResolver<Data> {

	private final Data value;

	@Override
	public Data resolve(@NotNull SessionTask<Data> continuation) {
		return this.value;
	}

	public ConstantResolver(Data value) {
		super();
		this.value = value;
	}
}

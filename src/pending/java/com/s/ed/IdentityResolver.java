/*
 * Raw-typed resolver that returns the given session task itself as its result.
 */
package com.s.ed;

public final class IdentityResolver implements DataResolver {

	@Override
	public Object resolve(SessionTask continuation) {
		return continuation;
	}
}

/*
 * Event emitter specialised to session tasks, with configure offering a chainable way to register
 * listeners.
 */
package com.s.ed;

import org.jetbrains.annotations.NotNull;

public final class SessionEventEmitter<Data> extends com.sdk.events.EventEmitter<SessionTask<Data>> {

	@NotNull
	public SessionEventEmitter<Data> configure(@NotNull com.sdk.events.EventObserver<SessionTask<Data>> callback) {
		super.addListener(callback);
		return this;

	}

	/**
	 * Routes the untyped override through configure, so both registration paths add the listener
	 * to the base emitter.
	 */
	@Override
	public com.sdk.events.Subscription addListener(com.sdk.events.EventObserver callback) {
		return this.configure(callback);
	}


	@Override
	public com.sdk.events.EventSource asSource() {
		return this;
	}
}

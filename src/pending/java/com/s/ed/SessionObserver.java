/*
 * Event observer specialised to session tasks; the dispatch helper ignores the event source and
 * hands the task straight to onSession.
 */
package com.s.ed;

import org.jetbrains.annotations.NotNull;

public interface SessionObserver<Data> extends com.sdk.events.EventObserver<SessionTask<Data>> {

	void onSession(@NotNull SessionTask<Data> context);

	final class DefaultImpls {

		public static <Data> void dispatch(@NotNull SessionObserver<Data> self, @NotNull com.sdk.events.EventSource<? super SessionTask<Data>> c, @NotNull SessionTask<Data> context) {
			self.onSession(context);
		}
	}
}

package sdk.pendo.io.viewevents

import android.view.View
import sdk.pendo.io.k3.GuideStatusObservable

/**
 * Create an observable of view detach events for the specified [View].
 *
 * *Warning:* The created observable keeps a strong reference to [view]. Unsubscribe
 * to free this reference.
 *
 * ```
 *  view.detaches()
 *      .subscribe { }
 * ```
 */
internal fun View.detaches(): GuideStatusObservable<Unit> {
    // Passing false makes the listener emit on detach and ignore attach events.
    return ViewAttachObservable(this, false)
}

package sdk.pendo.io.viewevents

import android.view.View
import sdk.pendo.io.k3.GuideStatusObservable

/**
 * Create an observable of view layout events for [this] view.
 *
 * *Warning:* The created observable keeps a strong reference to the view while
 * subscribed. Be sure to unsubscribe when the view should become eligible for GC.
 *
 * ```
 * view.layouts()
 *     .subscribe { Unit }
 * ```
 */
internal fun View.layouts(): GuideStatusObservable<Unit> {
    // Each subscription adds its own global layout listener to the view's tree observer.
    return ViewLayoutObservable(this)
}

/*
 * Exposes public wrappers over the internal detach and layout view observables.
 */
package sdk.pendo.io.viewevents

import android.view.View
import sdk.pendo.io.k3.GuideStatusObservable

fun View.viewDetaches(): GuideStatusObservable<Unit> = detaches()
fun View.viewLayouts(): GuideStatusObservable<Unit> = layouts()

/*
 * Emits Unit on every global layout pass of a view's tree while a subscription lasts. Subscribing
 * on the main thread first gives a listener to the observer as its disposable, then registers it
 * on the view's ViewTreeObserver. Disposing removes the listener again.
 */
package sdk.pendo.io.viewevents

import android.view.View
import android.view.ViewTreeObserver
import sdk.pendo.io.k3.GuideStatusObservable
import sdk.pendo.io.k3.Observer
import sdk.pendo.io.l3.MainThreadDisposable
import sdk.pendo.io.p4.MainThreadPreconditions

internal class ViewLayoutObservable(
    private val view: View
) : GuideStatusObservable<Unit>() {
    override fun subscribeActual(observer: Observer<in Unit>) {
        if (!MainThreadPreconditions.checkMainThread(observer)) {
            return
        }

        val listener = LayoutListener(view, observer)
        observer.onSubscribe(listener)
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    private class LayoutListener(
        private val view: View,
        private val observer: Observer<in Unit>
    ) : MainThreadDisposable(),
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (!isDisposed) {
                observer.onNext(Unit)
            }
        }

        override fun onDispose() {
            // viewTreeObserver is read again here rather than stored, so removal goes to the
            // view's current tree observer.
            view.viewTreeObserver.removeGlobalOnLayoutListener(this)
        }
    }
}

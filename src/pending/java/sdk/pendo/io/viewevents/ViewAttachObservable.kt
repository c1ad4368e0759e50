/*
 * Turns a view's attach or detach callbacks into Unit emissions, with callOnAttach choosing which
 * of the two is emitted. Subscribing on the main thread creates a listener, hands it to the
 * observer as its disposable, and then registers it on the view. Disposing unregisters it.
 */
package sdk.pendo.io.viewevents

import android.view.View
import sdk.pendo.io.k3.GuideStatusObservable
import sdk.pendo.io.k3.Observer
import sdk.pendo.io.l3.MainThreadDisposable
import sdk.pendo.io.p4.MainThreadPreconditions

internal class ViewAttachObservable(
    private val view: View,
    private val callOnAttach: Boolean
) : GuideStatusObservable<Unit>() {
    override fun subscribeActual(observer: Observer<in Unit>) {
        // Off the main thread, no listener is created or registered.
        if (MainThreadPreconditions.checkMainThread(observer)) {
            val listener = AttachListener(view, callOnAttach, observer)
            observer.onSubscribe(listener)
            view.addOnAttachStateChangeListener(listener)
        } else {
            return
        }
    }

    private class AttachListener internal constructor(
        private val view: View,
        private val callOnAttach: Boolean,
        private val observer: Observer<in Unit>
    ) : MainThreadDisposable(), View.OnAttachStateChangeListener {
        override fun onDispose() {
            view.removeOnAttachStateChangeListener(this)
        }

        override fun onViewAttachedToWindow(v: View) {
            // The isDisposed check drops callbacks that arrive after disposal.
            if (callOnAttach && !isDisposed) {
                observer.onNext(Unit)
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            if (!callOnAttach && !isDisposed) {
                observer.onNext(Unit)
            }
        }
    }
}

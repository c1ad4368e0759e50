package unnamed

/** Tells the listeners (the incoming-call screen) that the caller cancelled the call. */
object CallEventHub {
    private val listeners = mutableListOf<CallEventListener>()

    fun addListener(listener: CallEventListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: CallEventListener) {
        listeners.remove(listener)
    }

    fun onCallCanceled() {
        listeners.toList().forEach { it.onCallEvent() }
    }
}

package unnamed

/** Hears that the call shown to the user has ended before it was answered. */
interface CallEventListener {
    fun onCallEvent()
}

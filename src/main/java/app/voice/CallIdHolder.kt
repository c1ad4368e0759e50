/*
 * Holds the active call ID in one shared mutable property that starts as null.
 */
package app.voice

internal object CallIdHolder {
    var activeCallId: String? = null
}

/*
 * Lets a confirmable be used as a property delegate with `by`, reading its intent.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import kotlin.reflect.KProperty

internal interface Confirmable<T> {
    val intent: T
    val uniqueId: String

    operator fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ) = intent
}

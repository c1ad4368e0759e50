/*
 * Closed set of path commands, each holding a private single-letter code.
 */
package com.stripe.components

sealed class SvgCommand(private val code: String) {
    object LineTo : SvgCommand(code = "L")
    object MoveTo : SvgCommand(code = "M")
}

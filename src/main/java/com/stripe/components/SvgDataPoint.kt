/*
 * Pairs one path command with the two-float point it acts on.
 */
package com.stripe.components

internal data class SvgDataPoint(
    val svgCommand: SvgCommand,
    val point: Pair<Float, Float>
)

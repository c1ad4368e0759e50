/*
 * Returns its two nullable strings, in constructor order, as a new ParametersHolder each time it
 * is invoked.
 */
package sdk.pendo.io.di

import sdk.pendo.io.parameter.ParametersHolder
import sdk.pendo.io.parameter.parametersOf

internal class KeyQualifierProvider(
    private val first: String?,
    private val second: String?
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(first, second)
}

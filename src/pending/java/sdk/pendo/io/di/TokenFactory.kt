/*
 * Creates a Token directly from the instanceId given as the first parameter, with no further
 * lookups in the scope.
 */
package sdk.pendo.io.di

import sdk.pendo.io.network.Token
import sdk.pendo.io.parameter.ParametersHolder
import sdk.pendo.io.scope.ScopeContext

internal object TokenFactory : (ScopeContext, ParametersHolder) -> Token {
    override fun invoke(scope: ScopeContext, parameters: ParametersHolder): Token {
        val (instanceId: String) = parameters
        return Token(instanceId)
    }
}

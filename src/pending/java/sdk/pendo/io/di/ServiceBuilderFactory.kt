/*
 * Creates a ServiceBuilder for the instanceId given as the first parameter. The same id resolves
 * the matching Token from the scope, and that Token is set on the builder before it is built.
 */
package sdk.pendo.io.di

import sdk.pendo.io.http.ServiceBuilder
import sdk.pendo.io.network.Token
import sdk.pendo.io.parameter.ParametersHolder
import sdk.pendo.io.parameter.parametersOf
import sdk.pendo.io.scope.ScopeContext

internal object ServiceBuilderFactory : (ScopeContext, ParametersHolder) -> ServiceBuilder {
    override fun invoke(scope: ScopeContext, parameters: ParametersHolder): ServiceBuilder {
        val (instanceId: String) = parameters
        val token = scope.get<Token> { parametersOf(instanceId) }
        return ServiceBuilder.Builder()
            .withToken(token)
            .build()
    }
}

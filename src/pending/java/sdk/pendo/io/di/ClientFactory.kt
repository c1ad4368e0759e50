/*
 * Builds the HTTP client from parameters given in the order (url, instanceId). The instanceId
 * resolves a ServiceBuilder from the scope, and the url and a fresh JSON converter complete the
 * client.
 */
package sdk.pendo.io.di

import sdk.pendo.io.converter.JsonConverter
import sdk.pendo.io.http.ServiceBuilder
import sdk.pendo.io.parameter.ParametersHolder
import sdk.pendo.io.parameter.parametersOf
import sdk.pendo.io.rest.HttpClient
import sdk.pendo.io.scope.ScopeContext

internal object ClientFactory : (ScopeContext, ParametersHolder) -> HttpClient {
    override fun invoke(scope: ScopeContext, parameters: ParametersHolder): HttpClient {
        val (url: String, instanceId: String) = parameters
        // The instanceId is passed on so the ServiceBuilder is built with the Token for that same
        // instance.
        val serviceBuilder = scope.get<ServiceBuilder> { parametersOf(instanceId) }
        return HttpClient.Builder()
            .baseUrl(url)
            .withServiceBuilder(serviceBuilder)
            .withConverter(JsonConverter.create())
            .build()
    }
}

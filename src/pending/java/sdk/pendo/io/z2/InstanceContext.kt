/*
 * Bundles the logger, scope and optional parameters that InstanceFactory2 uses to run a bean
 * definition.
 */
package sdk.pendo.io.z2

import sdk.pendo.io.a3.Logger
import sdk.pendo.io.c3.ParametersHolder
import sdk.pendo.io.f3.ScopeContext

class InstanceContext(
    val logger: Logger,
    val scope: ScopeContext,
    val parameters: ParametersHolder? = null
)

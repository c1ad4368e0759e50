/*
 * Base class for factories that run a BeanDefinition to produce instances. createInstance logs the
 * call, invokes the definition with the context's scope and parameters, and turns failures into
 * InstanceCreationException. Subclasses decide in create whether to reuse a result.
 */
package sdk.pendo.io.z2

import sdk.pendo.io.c3.emptyParametersHolder
import sdk.pendo.io.i3.Synchronizer
import sdk.pendo.io.w2.BeanDefinition
import sdk.pendo.io.x2.InstanceCreationException

abstract class InstanceFactory2<T>(
    val beanDefinition: BeanDefinition<T>
) {
    open fun createInstance(context: InstanceContext): T {
        context.logger.debug("| (+) '$beanDefinition'")
        return try {
            // Null parameters are replaced with an empty holder, so the definition always receives
            // one.
            val ps = context.parameters ?: emptyParametersHolder()
            beanDefinition.definition(context.scope, ps)
        } catch (e: Exception) {
            val stack = Synchronizer.stackTraceToString(e)
            val message =
                "* Instance creation error : could not create instance for '$beanDefinition': $stack"
            context.logger.error(message)
            throw InstanceCreationException("Could not create instance for '$beanDefinition'", e)
        }
    }

    abstract fun create(context: InstanceContext): T

    companion object

    /**
     * Equality and hash depend only on beanDefinition, so factories of different subclasses
     * wrapping the same definition compare equal.
     */
    override fun equals(other: Any?): Boolean {
        val t = other as? InstanceFactory2<*>
        return beanDefinition == t?.beanDefinition
    }

    override fun hashCode(): Int {
        return beanDefinition.hashCode()
    }
}

/*
 * Keeps one instance per factory. create runs the definition under a lock on this only while value
 * is null, and returns the stored value afterwards.
 */
package sdk.pendo.io.z2

import sdk.pendo.io.i3.Synchronizer
import sdk.pendo.io.w2.BeanDefinition

class SingleInstanceFactory<T>(
    beanDefinition: BeanDefinition<T>
) : InstanceFactory2<T>(beanDefinition) {
    private var value:T? = null

    override fun create(context: InstanceContext): T {
        Synchronizer.synchronized(this) {
            if (!isCreated(context)) {
                value = createInstance(context)
            }
        }
        return requireValue()
    }

    private fun requireValue(): T {
        // If the definition yields null, value stays null, so this throws and a later create runs
        // the definition again.
        return value ?: error("Single instance created couldn't return value")
    }


    /**
     * Once value is set, a direct call returns the cached instance instead of running the
     * definition again.
     */
    override fun createInstance(context: InstanceContext): T {
        return if (value == null)
            super.createInstance(context)
        else requireValue()
    }

    /**
     * The result reflects only whether value is non-null.
     */
    fun isCreated(context: InstanceContext?): Boolean {
        return value != null
    }
}

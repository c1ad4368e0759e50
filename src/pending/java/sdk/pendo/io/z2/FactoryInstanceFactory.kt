/*
 * Builds a fresh instance on every create call by delegating straight to createInstance, with no
 * caching.
 */
package sdk.pendo.io.z2

import sdk.pendo.io.w2.BeanDefinition

class FactoryInstanceFactory<T>(
    beanDefinition: BeanDefinition<T>
) : InstanceFactory2<T>(beanDefinition) {

    override fun create(context: InstanceContext): T {
        return createInstance(context)
    }
}

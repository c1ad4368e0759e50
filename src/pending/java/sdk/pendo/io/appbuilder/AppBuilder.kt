package sdk.pendo.io.appbuilder

import sdk.pendo.io.u2.KoinApplication

/**
 * Creates a [KoinApplication], applies [appDeclaration] to it and, when
 * [createEagerInstances] is set, creates its eager instances.
 *
 * @param createEagerInstances Whether to create the eager instances after the declaration ran.
 * @param appDeclaration Optional declaration applied to the new application.
 *
 * @return Returns a [KoinApplication] instance.
 *
 * @see [createModule]
 */
inline fun createApp(createEagerInstances: Boolean = true, appDeclaration: (KoinApplication.() -> Unit)? = null): KoinApplication {
    val application = KoinApplication.a()
    // The declaration runs before the eager-instance step, so whatever it sets up is in place
    // first. A null declaration goes straight to that step.
    appDeclaration?.invoke(application)

    if (createEagerInstances) {
        application.a()
    }

    return application
}

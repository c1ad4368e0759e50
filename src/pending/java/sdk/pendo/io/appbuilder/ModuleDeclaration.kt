package sdk.pendo.io.appbuilder

import sdk.pendo.io.b3.Module

/**
 * Creates a [Module] and applies [moduleDeclaration] to it.
 *
 * @param createdAtStart Flag handed to the new module
 * @param moduleDeclaration The lambda where bindings are defined
 *
 * @return Returns a [Module] instance.
 */
inline fun createModule(createdAtStart: Boolean = false,
                        moduleDeclaration: Module.() -> Unit): Module {
    val builder = Module(createdAtStart)
    // Bindings are added to the new module before it is returned. createdAtStart is only passed to
    // the constructor.
    builder.moduleDeclaration()

    return builder
}

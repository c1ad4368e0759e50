/*
 * Builds justify-self from one of five enum constants, each carrying the literal keyword emitted
 * as the value.
 */
package sdk.dalnolio.io.css

@Suppress("ConstructorParameterNaming")
class JustifySelf(value: JustifySelfValue) : CssDeclaration() {
    override val name = "justify-self"

    override val value = value.css

    enum class JustifySelfValue(val css: String) {
        START("start"),
        LEFT("left"),
        CENTER("center"),
        END("end"),
        RIGTH("right")
    }
}

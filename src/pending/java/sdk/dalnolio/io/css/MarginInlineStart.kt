/*
 * Emits margin-inline-start in pixels, so -4 gives "-4px".
 */
package sdk.dalnolio.io.css

@Suppress("ConstructorParameterNaming")
class MarginInlineStart(value: Int) : CssDeclaration() {
    override val name = "margin-inline-start"

    override val value = "${value}px"
}

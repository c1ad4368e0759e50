/*
 * Emits margin-inline-end in pixels, so 8 gives "8px".
 */
package sdk.dalnolio.io.css

@Suppress("ConstructorParameterNaming")
class MarginInlineEnd(value: Int) : CssDeclaration() {
    override val name = "margin-inline-end"

    override val value = "${value}px"
}

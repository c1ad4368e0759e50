/*
 * Emits margin-bottom as a pixel length, so 12 becomes "12px".
 */
package sdk.dalnolio.io.css

@Suppress("ConstructorParameterNaming")
class MarginBottom(value: Int) : CssDeclaration() {

    override val name: String = "margin-bottom"
    override val value: String = "${value}px"

}

/*
 * Emits margin-top in pixels, so 0 gives "0px".
 */
package sdk.dalnolio.io.css

class MarginTop(value: Int) : CssDeclaration() {
    override val name = "margin-top"
    override val value = "${value}px"
}

package sdk.dalnolio.io.css

/**
 * Pixel value; inline-start follows writing direction, so it is left in LTR text and right in RTL.
 */
class PaddingInlineStartProperty(value: Int) : CssDeclaration() {
    override val property: String = "padding-inline-start"
    override val cssValue: String = "${value}px"
}

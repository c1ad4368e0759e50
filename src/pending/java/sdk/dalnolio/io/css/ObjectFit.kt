/*
 * Builds the object-fit declaration whose value is the css text of a FitMode; ImageNode uses it
 * for its default contain mode.
 */
package sdk.dalnolio.io.css

class ObjectFit(value: FitMode) : CssDeclaration() {

    override val name = "object-fit"

    override val value = value.css

    enum class FitMode(val css: String) {
        CONTAIN("contain"),
        COVER("cover"),
        FILL("fill"),
        NONE("none"),
        SCALE_DOWN("scale-down")
    }
}

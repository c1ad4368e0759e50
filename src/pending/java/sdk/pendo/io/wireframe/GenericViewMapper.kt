package sdk.pendo.io.wireframe

import android.view.Gravity
import android.view.View
import sdk.pendo.io.config.FeatureFlags
import sdk.pendo.io.config.PrivacyConfig
import sdk.pendo.io.drawable.BitmapCapturer
import sdk.pendo.io.drawable.ViewGeometry
import sdk.pendo.io.factory.WireframeFactory
import sdk.pendo.io.nodes.HeightConstraint
import sdk.pendo.io.nodes.ObjectFit
import sdk.pendo.io.nodes.PercentCornerRadius
import sdk.pendo.io.nodes.RecordedFrame
import sdk.pendo.io.nodes.RectNode
import sdk.pendo.io.nodes.WireframeText

/**
 * Generic mapper for any View.
 *
 * Fallback mapper that handles any View that doesn't have a specific mapper.
 *
 */
class GenericViewMapper<T : View> : ViewMapper<T> {

    /**
     * Convert any view to a RecordedFrame.
     *
     * Behavior:
     * 1. If class is exactly "View" (vs subclass):
     *    - Create RectNode for the view
     *    - If capture succeeds, add ImageNode filling the RectNode
     * 2. Otherwise create a gray placeholder node:
     *    - WireframeText with the view class simpleName as centered text when wireframe text is enabled
     *    - Plain RectNode named after the view class otherwise
     */
    override fun toWireframe(id: Int, view: T, zIndex: Int, privacyConfig: PrivacyConfig): RecordedFrame {
        val rect = ViewGeometry.getRect(view)
        val viewClassName = view.javaClass.simpleName

        // Compares the exact simple name, so subclasses of View, including anonymous ones with an
        // empty simple name, take the placeholder path.
        if (viewClassName == "View") {
            val rectNode = WireframeFactory.createRectNode(
                id = id + 1,
                zIndex = zIndex,
                bounds = rect,
                view = view
            )

            // Try to capture background bitmap

            val bitmap = BitmapCapturer.capture(view, privacyConfig.getMaskingLevel(), "ViewBackground")
            if (bitmap != null) {
                // Null bounds plus 100% width and height with FILL make the captured background
                // stretch over the whole rect.
                val imageNode = WireframeFactory.createImageNode(
                    id = id + 2,
                    zIndex = zIndex,
                    bounds = null,
                    image = bitmap,
                    contentDesc = "ViewBackground"
                ).apply {
                    addConstraint(PercentCornerRadius(100, PercentCornerRadius.Unit.PERCENT))
                    addConstraint(HeightConstraint(100, HeightConstraint.Unit.PERCENT))
                    addConstraint(ObjectFit(ObjectFit.FitMode.FILL))
                }

                rectNode.addChild(imageNode)
            }

            return rectNode
        } else {
            // Both branches use id + 1 and produce a single node with no children.
            val rectNode = if (FeatureFlags.isWireframeTextEnabled()) {
                WireframeText(
                    id = id + 1,
                    zIndex = zIndex,
                    displayText = viewClassName
                ).apply {
                    setText(viewClassName)
                    // Caps the text height at 40, or at the view height when the view is shorter;
                    // a zero-height view gives zero.
                    setMaxHeight(minOf(40, view.height))
                    setTextAlignment(Gravity.CENTER)
                }
            } else {
                RectNode(
                    id = id + 1,
                    zIndex = zIndex,
                    displayText = viewClassName
                )
            }
            rectNode.setBounds(rect)
            // Opaque light gray fill marks views rendered only as placeholders.
            rectNode.setBackgroundColor(0xFFCCCCCC.toInt())
            return rectNode
        }
    }

    companion object
}

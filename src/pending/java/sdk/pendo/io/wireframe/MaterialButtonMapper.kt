package sdk.pendo.io.wireframe

import android.graphics.Rect
import android.view.Gravity
import com.google.android.material.button.MaterialButton
import sdk.pendo.io.config.PrivacyConfig
import sdk.pendo.io.drawable.BitmapCapturer
import sdk.pendo.io.drawable.ViewGeometry
import sdk.pendo.io.factory.WireframeFactory
import sdk.pendo.io.nodes.ImageNode
import sdk.pendo.io.nodes.RecordedFrame

/**
 * Mapper for Material Design MaterialButton component.
 *
 * Features supported:
 * - Button text handling with vertical alignment
 * - Icon rendering with padding and positioning (start, top, end)
 * - Icon-only buttons centered when the icon follows the text start
 */
class MaterialButtonMapper : ViewMapper<MaterialButton> {

    /**
     * Convert a MaterialButton to wireframe.
     *
     * Creates a container RectNode with the button's padding minus its insets,
     * then adds icon and text nodes based on icon gravity.
     */
    override fun toWireframe(id: Int, view: MaterialButton, zIndex: Int, privacyConfig: PrivacyConfig): RecordedFrame {
        // Ids are assigned in order: container id + 1, icon id + 2 if captured, text right after
        // the last created node.
        val rect = ViewGeometry.getRect(view)

        var imageNode: ImageNode? = null
        var textNode: RecordedFrame? = null

        // Id of the last created node; the text node takes the next one
        var nodeId = id + 1

        // Create container node with padding and vertical alignment
        val bgRect = view.gravity
        val containerNode = WireframeFactory.createRectNode(
            id = nodeId,
            zIndex = zIndex,
            bounds = rect,
            view = view
        ).apply {
            // Insets are subtracted so the vertical padding measures from the drawn background
            // rather than the view edge.
            setPadding(
                left = view.paddingStart,
                top = view.paddingTop - view.insetTop,
                right = view.paddingEnd,
                bottom = view.paddingBottom - view.insetBottom
            )
            // The button's gravity is passed as the container's vertical alignment.
            setVerticalAlignment(bgRect)
        }

        // Create icon node if the icon could be captured
        val bitmap = BitmapCapturer.capture(view.icon, privacyConfig.getMaskingLevel(), "MaterialButtonIcon")
        if (bitmap != null) {
            // Advancing nodeId here makes the text node take id + 3; without an icon the text
            // takes id + 2.
            nodeId = id + 2
            imageNode = WireframeFactory.createImageNode(
                id = nodeId,
                zIndex = zIndex,
                bounds = Rect(0, 0, bitmap.width, bitmap.height),
                image = bitmap,
                contentDesc = "MaterialButtonIcon"
            ).apply {
                setVerticalGravity(Gravity.CENTER_VERTICAL)
            }
        }

        // Create text node if text is present
        if (!view.text.isNullOrEmpty()) {
            textNode = WireframeFactory.createTextNode(
                id = nodeId + 1,
                zIndex = zIndex,
                privacyConfig = privacyConfig,
                text = null,
                view = view
            )
        }

        if (imageNode != null) {
            val iconPadding = view.iconPadding

            // Child order sets visual order: icon before text for top and start gravities, text
            // before icon for end gravities.
            when (view.iconGravity) {
                // Icon is above text
                MaterialButton.ICON_GRAVITY_TOP,
                MaterialButton.ICON_GRAVITY_TEXT_TOP -> {
                    imageNode.setPaddingTop(iconPadding)
                    containerNode.addChild(imageNode)
                }
                // Icon is to the start of text
                MaterialButton.ICON_GRAVITY_START -> {
                    imageNode.setPaddingStart(iconPadding)
                    containerNode.addChild(imageNode)
                }
                MaterialButton.ICON_GRAVITY_TEXT_START -> {
                    if (textNode != null) {
                        imageNode.setPaddingStart(iconPadding)
                        containerNode.addChild(imageNode)
                    } else {
                        // Icon is in the center of the button (text empty)
                        imageNode.setIconMode(1)
                        containerNode.setHorizontalAlignment(Gravity.CENTER)
                        containerNode.addChild(imageNode)
                        return containerNode
                    }
                }
                // Icon is to the end of text
                MaterialButton.ICON_GRAVITY_END,
                MaterialButton.ICON_GRAVITY_TEXT_END -> {
                    imageNode.setPaddingEnd(iconPadding)
                    if (textNode != null) containerNode.addChild(textNode)
                    containerNode.addChild(imageNode)
                    // Returns early because the text was already added before the icon; falling
                    // through would add it twice.
                    return containerNode
                }
                else -> return containerNode
            }
        }

        if (textNode != null) {
            containerNode.addChild(textNode)
        }

        // Return container with all children
        return containerNode
    }

    companion object
}

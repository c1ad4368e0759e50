package sdk.pendo.io.wireframe

import com.google.android.material.card.MaterialCardView
import sdk.pendo.io.config.PrivacyConfig
import sdk.pendo.io.drawable.BitmapCapturer
import sdk.pendo.io.drawable.ViewGeometry
import sdk.pendo.io.factory.WireframeFactory
import sdk.pendo.io.nodes.RecordedFrame

/**
 * Mapper for Material Design MaterialCardView component.
 *
 * Features supported:
 * - Foreground rendering when card is checked (Material-specific)
 */
class MaterialCardViewMapper : ViewMapper<MaterialCardView> {

    /**
     * Convert a MaterialCardView to wireframe.
     *
     * Creates a RectNode and optionally adds foreground node as the final child
     * if the card is checked (selected) and has a non-null foreground drawable.
     */
    override fun toWireframe(
        id: Int,
        view: MaterialCardView,
        zIndex: Int,
        privacyConfig: PrivacyConfig
    ): RecordedFrame {
        // The card always produces a container; the foreground is added only as an optional last
        // child.
        val rect = ViewGeometry.getRect(view)

        // Create container wireframe node
        val rectNode = WireframeFactory.createRectNode(
            id = id + 1,
            zIndex = zIndex,
            bounds = rect,
            view = view
        )

        // The foreground is drawn only while checked, so an unchecked card yields just the
        // container even when a foreground exists.
        if(view.isChecked && view.foreground != null) {
            val bitmap = BitmapCapturer.capture(view.foreground, privacyConfig.getMaskingLevel(), "ForegroundImageBitmap")
            // A failed capture leaves the card as a bare container, with id + 2 unused.
            if (bitmap != null) {
                // Uses the card's own rect as bounds, so the foreground covers the whole card.
                val imageNode = WireframeFactory.createImageNode(
                    id = id + 2,
                    zIndex = zIndex,
                    bounds = rect,
                    image = bitmap,
                    contentDesc = "ForegroundImageBitmap"
                )
                rectNode.addChild(imageNode)
            }
        }

        return rectNode
    }

    companion object
}

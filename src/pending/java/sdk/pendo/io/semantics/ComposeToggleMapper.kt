/*
 * Records Compose checkboxes, switches and radio buttons, and matches picks these nodes by
 * semantics role. When masking is enabled, build returns a flat rect. Otherwise it returns a
 * styled rect that carries the node's tinted bitmap as a child image, or a grey fill when there is
 * no bitmap.
 */
package sdk.pendo.io.semantics

import android.content.res.Resources
import androidx.compose.ui.semantics.SemanticsNode
import sdk.pendo.io.compose.SrNodeBuilder
import sdk.pendo.io.config.PrivacyConfig
import sdk.pendo.io.nodes.HeightConstraint
import sdk.pendo.io.nodes.ImageNode
import sdk.pendo.io.nodes.PercentCornerRadius
import sdk.pendo.io.nodes.RecordedFrame
import sdk.pendo.io.nodes.RectNode
import sdk.pendo.io.semantics2.SemanticsHelper

class ComposeToggleMapper : SrNodeBuilder {

    override fun build(
        semanticsNode: SemanticsNode,
        appResources: Resources,
        privacyConfig: PrivacyConfig
    ): RecordedFrame {
        // With masking enabled no bitmap is captured. Only the bounds and a fixed color are
        // recorded.
        if (privacyConfig.isMaskingEnabled) {
            val bounds = SemanticsHelper.getNodeBounds(semanticsNode)
            return RectNode(semanticsNode.id, 0, "ComposeToggle").apply {
                setBounds(bounds)
                setBackgroundColor(-8355712)
            }
        }

        val bitmap = SemanticsHelper.getNodeBitmapTinted(semanticsNode)

        // Bounds found by id are preferred, and the node's own bounds are used when the lookup
        // returns null.
        val originalBounds = SemanticsHelper.getNodeBoundsById(semanticsNode.id)

        val bounds = originalBounds ?: SemanticsHelper.getNodeBounds(semanticsNode)

        val rectNode = RectNode(semanticsNode.id, 0, "ComposeToggle").apply {
            setBounds(bounds)
            // This background is replaced by the tag color when one exists, and later by the grey
            // fill when there is no bitmap.
            setBackgroundColor(SemanticsHelper.getNodeClip(semanticsNode))
            val offset = SemanticsHelper.getNodeOffset(semanticsNode)
            setBorderWidth(offset)
            setAlignment(SemanticsHelper.getNodeAlignment(semanticsNode))
            // The solid fill type is set only when an offset exists.
            if (offset != null) setFillType("solid")
            setZIndex(SemanticsHelper.getNodeZIndex(semanticsNode))

            val tagColor = SemanticsHelper.getNodeTag(semanticsNode)
            if (tagColor != null) {
                setBackgroundColor(tagColor.toInt())
            }
        }

        if (bitmap != null) {
            // The child image uses the parent's id plus one, so the two ids differ.
            val imageNode = ImageNode(semanticsNode.id + 1, 0, bitmap, "ComposeToggle").apply {
                setImageStyle(null)

                // Percent units make the image fully rounded and as tall as its parent.
                setCornerRadius(PercentCornerRadius(100, PercentCornerRadius.Unit.PERCENT))
                setHeight(HeightConstraint(100, HeightConstraint.Unit.PERCENT))
            }
            rectNode.addChild(imageNode)
        } else {
            rectNode.setBackgroundColor(-3355444) // no bitmap: plain grey fill
        }

        return rectNode
    }

    override fun matches(semanticsNode: SemanticsNode): Boolean {
        return SemanticsHelper.hasRole(semanticsNode, "Checkbox") ||
                SemanticsHelper.hasRole(semanticsNode, "Switch") ||
                SemanticsHelper.hasRole(semanticsNode, "RadioButton")

    }
}

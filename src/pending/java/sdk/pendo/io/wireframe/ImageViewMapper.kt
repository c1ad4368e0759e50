package sdk.pendo.io.wireframe

import android.graphics.RectF
import android.view.Gravity
import android.widget.ImageView
import sdk.pendo.io.config.PrivacyConfig
import sdk.pendo.io.drawable.BitmapCapturer
import sdk.pendo.io.drawable.ViewGeometry
import sdk.pendo.io.factory.WireframeFactory
import sdk.pendo.io.nodes.HeightConstraint
import sdk.pendo.io.nodes.ObjectFit
import sdk.pendo.io.nodes.PercentCornerRadius
import sdk.pendo.io.nodes.RecordedFrame

/**
 * Mapper for ImageView.
 *
 * Converts ImageView to wireframe nodes with support for:
 * - ScaleType behaviors:
 *  - FIT_XY
 *  - FIT_CENTER
 *  - FIT_START
 *  - FIT_END
 *  - CENTER_CROP
 *  - CENTER_INSIDE
 *  - MATRIX
 * - Padding
 *
 */
class ImageViewMapper : ViewMapper<ImageView> {

    /**
     * Convert ImageView to a RecordedFrame.
     */
    override fun toWireframe(id: Int, view: ImageView, zIndex: Int, privacyConfig: PrivacyConfig): RecordedFrame {
        // Bounds come from the view's geometry; the image child gets null bounds and is sized by
        // constraints relative to this rect instead.
        val rect = ViewGeometry.getRect(view)

        val rectNode = WireframeFactory.createRectNode(
            id = id + 1,
            zIndex = zIndex,
            bounds = rect,
            view = view
        ).apply {

            // The container carries the view's padding so the image is laid out inside the content
            // area, as ImageView draws its drawable.
            setPadding(view.paddingStart, view.paddingTop, view.paddingEnd, view.paddingBottom)
            // Centering is the default; FIT_START and FIT_END override it further down once the
            // image node exists.
            setHorizontalAlignment(Gravity.CENTER_HORIZONTAL)
            setVerticalAlignment(Gravity.CENTER_VERTICAL)
        }

        // Capture ImageView content
        val imageBitmap = BitmapCapturer.capture(view, privacyConfig.getMaskingLevel(), "ImageView${view.javaClass.simpleName}")
        // When capture yields nothing, only the empty container is returned, with id + 1 used and
        // id + 2 left unused.
        if (imageBitmap != null) {
            // calculate drawable's intrinsic size
            val drawable = view.drawable
            // Fall back to the captured bitmap size when the drawable has no intrinsic size
            val viewportWidth = drawable?.intrinsicWidth?.takeIf { it > 0 } ?: imageBitmap.width

            // A drawable reporting -1 or 0 (for example a plain color) has no intrinsic size, so
            // the captured bitmap's height stands in.
            val viewportHeight = drawable?.intrinsicHeight?.takeIf{it > 0} ?: imageBitmap.height


            val imageNode = WireframeFactory.createImageNode(
                id = id + 2,
                zIndex = zIndex,
                bounds = null,
                image = imageBitmap,
                contentDesc = "ImageView${view.javaClass.simpleName}"
            )

            // The first four branches size the image at 100% of the container and differ only in
            // fit mode; the rest use fixed pixel lengths.
            when (view.scaleType) {
                ImageView.ScaleType.FIT_CENTER,
                ImageView.ScaleType.FIT_START,
                ImageView.ScaleType.FIT_END -> {
                    // Fit to container while preserving aspect ratio
                    // Use percentage-based width/height for proportional scaling
                    imageNode.addConstraint(PercentCornerRadius(100, PercentCornerRadius.Unit.PERCENT))
                    imageNode.addConstraint(HeightConstraint(100, HeightConstraint.Unit.PERCENT))
                    imageNode.addConstraint(ObjectFit(ObjectFit.FitMode.CONTAIN))
                }

                ImageView.ScaleType.FIT_XY -> {
                    // Stretch to fill container
                    imageNode.addConstraint(PercentCornerRadius(100, PercentCornerRadius.Unit.PERCENT))
                    imageNode.addConstraint(HeightConstraint(100, HeightConstraint.Unit.PERCENT))
                    imageNode.addConstraint(ObjectFit(ObjectFit.FitMode.FILL))
                }

                ImageView.ScaleType.CENTER_CROP -> {
                    // Fill container and crop excess (like CSS cover)
                    imageNode.addConstraint(PercentCornerRadius(100, PercentCornerRadius.Unit.PERCENT))
                    imageNode.addConstraint(HeightConstraint(100, HeightConstraint.Unit.PERCENT))
                    imageNode.addConstraint(ObjectFit(ObjectFit.FitMode.COVER))
                }

                ImageView.ScaleType.CENTER_INSIDE -> {
                    // Fit to container but don't scale up if smaller
                    imageNode.addConstraint(PercentCornerRadius(100, PercentCornerRadius.Unit.PERCENT))
                    imageNode.addConstraint(HeightConstraint(100, HeightConstraint.Unit.PERCENT))
                    imageNode.addConstraint(ObjectFit(ObjectFit.FitMode.SCALE_DOWN))
                }

                // The drawable's intrinsic rectangle is pushed through the image matrix, so a
                // 100x50 drawable under a 2x scale becomes 200x100.
                ImageView.ScaleType.MATRIX -> {
                    // Custom matrix transformations
                    val bounds = RectF(0f, 0f, viewportWidth.toFloat(), viewportHeight.toFloat())
                    view.imageMatrix.mapRect(bounds)
                    // Truncates toward zero, so a mapped width of 199.7 becomes 199.
                    val calcWidth = bounds.width().toInt()
                    val calcHeight = bounds.height().toInt()
                    imageNode.addConstraint(PercentCornerRadius(calcWidth, PercentCornerRadius.Unit.LENGTH))
                    imageNode.addConstraint(HeightConstraint(calcHeight, HeightConstraint.Unit.LENGTH))
                    imageNode.addConstraint(null as ObjectFit?) // default

                }
                else -> {
                    // For any other ScaleType, use intrinsic dimensions (no scaling)
                    imageNode.addConstraint(PercentCornerRadius(viewportWidth, PercentCornerRadius.Unit.LENGTH))
                    imageNode.addConstraint(HeightConstraint(viewportHeight, HeightConstraint.Unit.LENGTH))
                    // Passing an explicit null clears any fit mode, leaving the renderer's default
                    // for unscaled content.
                    imageNode.addConstraint(null as ObjectFit?) // default
                }
            }

            // Apply negative padding to create overflow for cropToPadding=false
            // This simulates Android's ImageView behavior where content is clipped to its bounds
            if (!view.cropToPadding && (view.paddingStart != 0 || view.paddingTop != 0 || view.paddingEnd != 0 || view.paddingBottom != 0)) {
                // Negating the container padding, e.g. 8px start becomes -8px, lets the image
                // extend back over the padded area.
                imageNode.setPadding(-view.paddingStart, -view.paddingTop, -view.paddingEnd, -view.paddingBottom)
            }
            // Runs after the fit constraints so start/end alignment replaces the centering set on
            // the container.
            when (view.scaleType) {
                ImageView.ScaleType.FIT_START -> {
                    // Start/top-aligned
                    rectNode.setHorizontalAlignment(Gravity.START)
                    rectNode.setVerticalAlignment(Gravity.TOP)
                }
                ImageView.ScaleType.FIT_END -> {
                    // End/bottom-aligned
                    rectNode.setHorizontalAlignment(Gravity.END)
                    rectNode.setVerticalAlignment(Gravity.BOTTOM)
                }
                else -> {}
            }
            // The image is added only after all constraints and padding are set, making it the
            // container's single child.
            rectNode.addChild(imageNode)
        }

        return rectNode
    }

    companion object
}

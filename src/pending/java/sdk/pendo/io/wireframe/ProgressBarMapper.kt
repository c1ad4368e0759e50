/*
 * Maps a ProgressBar to a container RectNode holding at most one image child captured from its
 * progress drawing. The container is built first, and then the drawable to capture is chosen by
 * API level and mode. On API 29 and above that is currentDrawable; below that it is the
 * indeterminate drawable's current frame for indeterminate bars, or the progress drawable
 * otherwise. The image is sized to the captured bitmap's pixel dimensions and padded by the view's
 * padding. If the capture fails, the bare container is returned.
 */
package sdk.pendo.io.wireframe

import android.graphics.Rect
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.Gravity
import android.widget.ProgressBar
import android.widget.RatingBar
import sdk.pendo.io.config.PrivacyConfig
import sdk.pendo.io.drawable.BitmapCapturer
import sdk.pendo.io.drawable.ViewGeometry
import sdk.pendo.io.factory.WireframeFactory
import sdk.pendo.io.nodes.HeightConstraint
import sdk.pendo.io.nodes.ObjectFit
import sdk.pendo.io.nodes.PercentCornerRadius
import sdk.pendo.io.nodes.RecordedFrame

/**
 * Mapper for ProgressBar and its subclasses (SeekBar, RatingBar).
 *
 * Converts Android ProgressBar components to wireframe RectNode with an ImageNode child.
 * Supports both determinate and indeterminate progress bars across all API levels.
 */
class ProgressBarMapper : ViewMapper<ProgressBar> {

    /**
     * Convert a ProgressBar to wireframe.
     *
     * Creates a RectNode with vertical alignment and adds an ImageNode child
     */
    override fun toWireframe(id: Int, view: ProgressBar, zIndex: Int, privacyConfig: PrivacyConfig): RecordedFrame {
        val rect = ViewGeometry.getRect(view)
        // Id of the last created node
        var nodeId = id + 1
        // The container takes id+1 and gets a copy of the view rect through Rect(rect), so the
        // container's bounds and rect are separate objects.
        val rectNode = WireframeFactory.createRectNode(
            id = nodeId,
            zIndex = zIndex,
            bounds = Rect(rect),
            view = view
        ).apply {
            setVerticalAlignment(Gravity.CENTER_VERTICAL)
        }


        // Only capture LayerDrawable backgrounds for non-RatingBar ProgressBars
        if (view !is RatingBar) {
            // Only a LayerDrawable allows looking up the android.R.id.background layer; any other
            // progress drawable, or a RatingBar, goes straight to the foreground capture.
            val progressDrawable = view.progressDrawable
            if (progressDrawable is LayerDrawable) {
                val back = progressDrawable.findDrawableByLayerId(android.R.id.background)
                if (back != null) {
                    val bitmap = BitmapCapturer.capture(back, privacyConfig.getMaskingLevel(), "ProgressBarBackground")
                    if (bitmap != null) {
                        // Advancing nodeId here shifts the foreground image id: with base id 10
                        // the container is 11, and a captured background moves the foreground
                        // image from 12 to 13.
                        nodeId = id + 2
                        WireframeFactory.createImageNode(
                            id = nodeId,
                            zIndex = zIndex,
                            bounds = Rect(0, 0, bitmap.width, bitmap.height),
                            image = bitmap,
                            contentDesc = "ProgressBarBackground"
                        )
                    }
                }
            }
        }

        // Capture foreground progress drawable
        val childNode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On API 29 and above, currentDrawable is whichever of the progress or indeterminate
            // drawable is in use, so no mode check is needed; .current picks the drawable a
            // container drawable is showing now.
            val drawable = view.currentDrawable
            val progressBitmap = BitmapCapturer.capture(drawable?.current, privacyConfig.getMaskingLevel(), "ProgressBarDrawable")
            // A failed capture returns the container with no children and skips the padding step
            // below.
            if (progressBitmap == null) return rectNode
            nodeId++
            WireframeFactory.createImageNode(
                id = nodeId,
                zIndex = zIndex,
                bounds = null,
                image = progressBitmap,
                contentDesc = "ProgressBarDrawable"
            ).apply {
                // The bitmap's width and height become fixed lengths, so a 300x12 capture gives a
                // 300 by 12 image node filled with COVER.
                addConstraint(PercentCornerRadius(progressBitmap.width, PercentCornerRadius.Unit.LENGTH))
                addConstraint(HeightConstraint(progressBitmap.height, HeightConstraint.Unit.LENGTH))
                addConstraint(ObjectFit(ObjectFit.FitMode.COVER))
            }
        }
        // Fallback to indeterminateDrawable if available and we're in indeterminate mode
        else if (view.isIndeterminate) {
            // Below API 29 the mode is checked explicitly, and indeterminate bars capture the
            // frame their indeterminate drawable currently shows.
            val drawable = view.indeterminateDrawable
            val indeterminateBitmap = BitmapCapturer.capture(drawable?.current, privacyConfig.getMaskingLevel(), "ProgressBarDrawable")
            if (indeterminateBitmap == null) return rectNode
            nodeId++

            WireframeFactory.createImageNode(
                id = nodeId,
                zIndex = zIndex,
                bounds = null,
                image = indeterminateBitmap,
                contentDesc = "ProgressBarDrawable"
            ).apply {
                addConstraint(PercentCornerRadius(indeterminateBitmap.width, PercentCornerRadius.Unit.LENGTH))
                addConstraint(HeightConstraint(indeterminateBitmap.height, HeightConstraint.Unit.LENGTH))
                addConstraint(ObjectFit(ObjectFit.FitMode.COVER))
            }

        } else {
            // Determinate bars below API 29 capture the whole progressDrawable rather than its
            // .current frame.
            val progressBitmap = BitmapCapturer.capture(view.progressDrawable, privacyConfig.getMaskingLevel(), "ProgressBarDrawable")
            if (progressBitmap == null) return rectNode
            nodeId++
            WireframeFactory.createImageNode(
                id = nodeId,
                zIndex = zIndex,
                bounds = null,
                image = progressBitmap,
                contentDesc = "ProgressBarDrawable"
            ).apply {
                addConstraint(PercentCornerRadius(progressBitmap.width, PercentCornerRadius.Unit.LENGTH))
                addConstraint(HeightConstraint(progressBitmap.height, HeightConstraint.Unit.LENGTH))
                addConstraint(ObjectFit(ObjectFit.FitMode.COVER))
            }

        }
        // The view's padding is set on the image child, not on the container, insetting the
        // drawing inside the view bounds.
        childNode.setPadding(view.paddingStart, view.paddingTop, view.paddingEnd, view.paddingBottom)
        rectNode.addChild(childNode)
        return rectNode
    }

    companion object
}

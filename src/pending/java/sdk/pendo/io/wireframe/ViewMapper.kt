package sdk.pendo.io.wireframe

import android.view.View
import sdk.pendo.io.config.PrivacyConfig
import sdk.pendo.io.nodes.RecordedFrame

/**
 * Interface for view-to-wireframe mappers.
 *
 * Implementations convert Android View objects into [RecordedFrame] nodes
 * that represent the view's visual structure for privacy-safe capture.
 *
 */
interface ViewMapper<T : View> {

    /**
     * Convert a view into a wireframe node.
     *
     * @param id Base identifier; created nodes use ids following it
     * @param view View to convert
     * @param zIndex Z-order for rendering
     * @param privacyConfig Privacy configuration for masking
     * @return RecordedFrame node representing the view
     */
    fun toWireframe(id: Int, view: T, zIndex: Int, privacyConfig: PrivacyConfig): RecordedFrame
}

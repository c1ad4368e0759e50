/*
 * Contract for turning a Compose semantics node into a recorded frame: matches decides whether a
 * builder applies, build produces the frame.
 */
package sdk.pendo.io.compose

import android.content.res.Resources
import androidx.compose.ui.semantics.SemanticsNode
import sdk.pendo.io.config.PrivacyConfig
import sdk.pendo.io.nodes.RecordedFrame

internal interface SrNodeBuilder {
    fun matches(semanticsNode: SemanticsNode): Boolean
    fun build(semanticsNode: SemanticsNode, appResources: Resources, privacyConfig: PrivacyConfig): RecordedFrame
}

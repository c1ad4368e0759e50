/*
 * Wraps an accessibility custom action so that performing it first records a click and then
 * delegates to the wrapped action. For a non-null view, perform builds the view's hierarchy JSON,
 * captures its view name and sends a click analytic. When an activity is current, it also hands
 * the same JSON to the activation manager. The wrapped action, if any, then supplies the result.
 */
package sdk.pendo.io.accessibility

import android.os.Bundle
import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import sdk.pendo.io.actions.IActivationManager
import sdk.pendo.io.d6.ApplicationObservers
import sdk.pendo.io.viewname.ViewNameCapturer
import sdk.pendo.io.logging.DalnolioLogger
import sdk.pendo.io.sdk.react.PlatformStateManager
import sdk.pendo.io.w6.AnalyticsManager
import sdk.pendo.io.w7.ViewHierarchyUtility

class AccessibilityClickAction(
    private val analyticsManager: AnalyticsManager,
    private val activationManager: IActivationManager,
    private val originalCustomAction: AccessibilityNodeInfoCompat.AccessibilityActionCompat?,
    private val viewHierarchyUtility: ViewHierarchyUtility,
    private val dalnolioViewDelegateHelper: ViewNameCapturer,
    private val applicationObservers: ApplicationObservers,
    label: CharSequence?,
    actionId: Int
) : AccessibilityNodeInfoCompat.AccessibilityActionCompat(actionId, label) {

    companion object

    /**
     * Any exception thrown while building, capturing, sending or handling activation is caught and
     * logged, so a tracking failure does not keep the wrapped action from running.
     */
    private fun trackClick(view: View) {
        try {
            val guideEvent = viewHierarchyUtility.buildViewJson(view)
            dalnolioViewDelegateHelper.captureViewName(view, PlatformStateManager)
            analyticsManager.sendClickAnalytic(guideEvent, false)
            // Only activation handling depends on a current activity; the analytic is sent either
            // way.
            val hasActivity = applicationObservers.currentActivity() != null
            DalnolioLogger.d("Clicked view: $view")
            if (hasActivity) {
                activationManager.handleClick(guideEvent)
            }
        } catch (e: Exception) {
            DalnolioLogger.e(
                "DalnolioAccessibilityAction createClickAnalyticAndCheckForGuides failed ${e.message}", e
            )
        }
    }

    /**
     * A null view skips tracking but is still passed on to the wrapped action unchanged.
     */
    override fun perform(view: View?, arguments: Bundle?): Boolean {
        // Track our click as first, and then call the original custom action
        if (view != null) {
            trackClick(view)
        }

        // Execute the original custom action if it exists, otherwise return false
        return originalCustomAction?.perform(view, arguments) ?: false
    }
}

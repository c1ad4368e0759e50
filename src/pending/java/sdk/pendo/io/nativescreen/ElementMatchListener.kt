/*
 * For each view reported as found on screen, tests every trigger's feature selector against that
 * view's retroElementInfo, and for each trigger that matches it appends a record to the
 * caller-supplied list. Matches build up in that shared list across calls, and nothing here clears
 * it or removes duplicates. Errors are caught per trigger, so one failing trigger does not stop
 * the others.
 */
package sdk.pendo.io.nativescreen

import android.view.View
import java.lang.ref.WeakReference
import org.json.JSONObject
import sdk.pendo.io.actions.ActivationManager
import sdk.pendo.io.actions.ElementInfoAndViewRef
import sdk.pendo.io.listeners.views.OnElementInScreenFoundListener
import sdk.pendo.io.logging.DalnolioLogger

class ElementMatchListener(
    private val triggers: List<ActivationManager.Trigger>,
    private val screenManager: ScreenManagerBase,
    private val matches: ArrayList<ElementInfoAndViewRef>
) : OnElementInScreenFoundListener {

    override fun onViewFound(viewAsJson: JSONObject, viewRef: WeakReference<View>) {
        triggers.forEach { trigger ->
            try {
                // getJSONObject throws when retroElementInfo is missing, so the catch below logs
                // once per trigger and such a view never matches.
                val retroElementInfo = viewAsJson.getJSONObject("retroElementInfo")
                // The selector runs against this one-key object, not against the full view JSON.
                val jsonToEvaluate = JSONObject().apply {
                    put("retroElementInfo", retroElementInfo)
                }

                // Triggers whose location or selector is null, empty or blank are skipped and
                // never recorded.
                if (!trigger.location?.featureSelector.isNullOrBlank()) {
                    // The wrapper JSON is passed as text and then the trigger's selector; a null
                    // or empty result means no match.
                    val elementsThatMatch: sdk.pendo.io.r1.a_2? = sdk.pendo.io.d1.g_2.a(
                        sdk.pendo.io.d1.a_2.b().a(
                            sdk.pendo.io.d1.i_2.DEFAULT_PATH_LEAF_TO_NULL,
                            sdk.pendo.io.d1.i_2.SUPPRESS_EXCEPTIONS
                        )
                    )
                        .a(jsonToEvaluate.toString())
                        .a(trigger.location.featureSelector)

                    // In case the element was found, the query will return a non-empty result
                    if (!elementsThatMatch.isNullOrEmpty()) {
                        // The holder saved in the record comes from the screen manager's
                        // createViewRefIfNeeded, given both the view JSON and the weak reference.
                        val viewRefToSave =
                            screenManager.createViewRefIfNeeded(viewAsJson, viewRef)

                        val elementInfoAndViewRefToSave = ElementInfoAndViewRef(
                            retroElementInfo = retroElementInfo,
                            viewReferenceHolder = viewRefToSave,
                            trigger = trigger
                        )
                        matches.add(elementInfoAndViewRefToSave)
                    }
                }
            } catch (ex: Exception) {
                // If the exception has no message, the method name is logged in its place.
                DalnolioLogger.w(ex, ex.message ?: "getMatchingElementsIfExist")
            }
        }
    }
}

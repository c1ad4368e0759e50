/*
 * Builds IdentificationData snapshots of Android views and scores how closely two snapshots match.
 * createIdentificationData records the view's predicate, tag, texts, accessibility text, id,
 * ancestor ids, child count, list and drawer flags, index in parent and class name.
 * createLegacyIdentificationData records only the tag, text and accessibility fields, and
 * fillLegacyTexts fills the LegacyTexts part of an existing object. matchScore diffs two snapshots
 * into a score out of 100 that must reach 70 to count as a match. Every method is static
 * synchronized, so calls from different threads run one at a time on the class lock.
 */
package sdk.pendo.io.identification;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import sdk.pendo.io.diff.IdentificationDiff;
import sdk.pendo.io.diff.PropertyDiff;
import sdk.pendo.io.events.ConditionData;
import sdk.pendo.io.events.IdentificationData;
import sdk.pendo.io.util.Pair;
import sdk.pendo.io.views.ClickableViewChecker;
import sdk.pendo.io.views.ConditionChecker;
import sdk.pendo.io.views.ScreenModel;
import sdk.pendo.io.views.ViewTagReader;

public final class ViewIdentifier {

    /***
     * This method is used to fill legacy text in IdentificationData Object
     * @param view Current View
     * @param identificationData IdentificationData object
     * @return IdentificationData with legacyText
     */
    @NonNull
    public static synchronized IdentificationData fillLegacyTexts(@NonNull final View view, IdentificationData identificationData) {
        // Texts are written through the object returned by getLegacyTexts, and identificationData
        // itself is returned rather than a new object.
        IdentificationData.LegacyTexts legacyTextsObject = identificationData.getLegacyTexts();
        // EditText is a TextView subclass whose text is user input, so it is excluded from
        // identifying text.
        if (view instanceof TextView && !(view instanceof EditText)) {
            legacyTextsObject.setText(((TextView) view).getText().toString());
        }

        if (ScreenModel.hasChildTextView(view)) {
            TextView iconTextView = ScreenModel.findTextView(view, true);
            if (iconTextView != null) {
                if (iconTextView.getText() != null) {
                    // Emptiness of the stored base64 text decides precedence: the view's own text
                    // wins over a child text view, which wins over texts collected below.
                    if (TextUtils.isEmpty(legacyTextsObject.getLegacyTextBase64())) {
                        legacyTextsObject.setText(iconTextView.getText().toString().trim());
                    }
                }
            }
        }

        // Subtree texts are gathered only for clickable views that still have no text. Nested
        // texts are kept only when there are at least two; a single entry is dropped.
        if (view.isClickable() && TextUtils.isEmpty(legacyTextsObject.getLegacyTextBase64())) {
            ScreenModel.CollectedTexts collectedTexts = new ScreenModel.CollectedTexts();
            ScreenModel.collectLegacyTexts(view, true, collectedTexts, true);
            if (collectedTexts.getText() != null) {
                legacyTextsObject.setText(collectedTexts.getText().trim());
            }

            // Accessibility text collected from the subtree is set without a check, so it takes
            // priority over the view's own accessibility text set below.
            if (collectedTexts.getAccessibility() != null) {
                legacyTextsObject.setAccessibilityData(collectedTexts.getAccessibility());
            }

            if (collectedTexts.getNestedTexts() != null) {
                if (collectedTexts.getNestedTexts().size() > 1) {
                    legacyTextsObject.setNestedTexts(collectedTexts.getNestedTexts());
                }
            }
        }

        String viewAccessibilityText = ScreenModel.getAccessibilityText(view);
        if (!TextUtils.isEmpty(viewAccessibilityText)) {
            // The view's own accessibility text is used only when nothing was stored yet; this
            // checks for null, not for an empty string.
            if (legacyTextsObject.getLegacyAccessibilityBase64() == null) {
                legacyTextsObject.setAccessibilityData(viewAccessibilityText);
            }
        }

        return identificationData;
    }

    public static synchronized Pair<Boolean, Integer> matchScore(@NonNull final IdentificationData identificationData1,
                                                                      @NonNull final IdentificationData identificationData2,
                                                                      final boolean currentlyInPopup,
                                                                      @Nullable final ConditionData conditionData) {

        // Scoring starts at 100 and only drops through the property checks below.
        int result = 100;
        IdentificationDiff diff = identificationData1.diff(identificationData2);
        // With no differences and no condition to evaluate, the views match with full score.
        if (diff.getChangeCount() == 0 && !ConditionChecker.hasCondition(conditionData)) {
            return Pair.create(true, result);
        }

        boolean criticalDifferenceFound = false;
        for (PropertyDiff aPropertyDiff : diff.getPropertyDiffs()) {
            String propertyName = aPropertyDiff.getPropertyName();
            // Any of these properties differing means a different view, so the score drops to 0.
            // The parents' id list counts only outside a popup, where the hierarchy around the
            // view can differ.
            if ("parentId".equals(propertyName)
                    || "indexInParent".equals(propertyName)
                    || ("idOfParents".equals(propertyName) && !currentlyInPopup)
                    || "id".equals(propertyName)
                    || "type".equals(propertyName)
                    || "text".equals(propertyName)
                    || "RAPredicate".equals(propertyName)
                    || "label".equals(propertyName)) {
                criticalDifferenceFound = true;
                result = 0;
                break;
            } else if ("childCount".equals(propertyName)) {
                // A child-count difference costs 5 points and other property names cost nothing.
                // For example, one child-count difference gives 100 - 5 = 95, which is at least
                // 70, so the result is (true, 95).
                result -= 5;
            }
        }
        result = criticalDifferenceFound ? 0 : result;
        // The Boolean is the match verdict at the 70 threshold, and the Integer is the score.
        return Pair.create(result >= 70, result);

    }

    /**
     * includeTexts and deepScan are unboxed, so passing null for either throws a
     * NullPointerException.
     */
    public static synchronized IdentificationData createIdentificationData(@Nullable final View view, final Boolean includeTexts, final Boolean deepScan) {
        final IdentificationData identificationData = new IdentificationData();

        // A null view yields an empty IdentificationData rather than null, unlike
        // createLegacyIdentificationData.
        if (view == null) { //No view is supplied
            return identificationData;
        }
        identificationData.setPredicate(view);

        identificationData.retrieveViewTag(view);
        if (includeTexts) {
            if (view instanceof TextView && !(view instanceof EditText)) {
                identificationData.setText(((TextView) view).getText().toString());
            }

            if (ScreenModel.hasChildTextView(view)) {
                TextView iconTextView = ScreenModel.findChildTextView(view);
                if (iconTextView != null) {
                    if (iconTextView.getText() != null) {
                        if (TextUtils.isEmpty(identificationData.getTextBase64())) {
                            identificationData.setText(iconTextView.getText().toString().trim());
                        }
                    }
                }
            }

            // Accessibility text from the view itself comes first. Text collected from the subtree
            // fills it only if it is still empty.
            if (TextUtils.isEmpty(identificationData.getAccessibilityBase64())) {
                String viewAccessibilityText = ScreenModel.getAccessibilityText(view);
                if (!TextUtils.isEmpty(viewAccessibilityText)) {
                    identificationData.setAccessibility(viewAccessibilityText);
                }
            }

            // Clickability here comes from ClickableViewChecker, whereas fillLegacyTexts uses
            // view.isClickable().
            if (ClickableViewChecker.isClickable(view)) {
                ScreenModel.CollectedTexts collectedTexts = new ScreenModel.CollectedTexts();
                ScreenModel.collectTexts(view, deepScan, collectedTexts);
                if (collectedTexts.getText() != null) {
                    if (TextUtils.isEmpty(identificationData.getTextBase64())) {
                        identificationData.setText(collectedTexts.getText().trim());
                    }
                }
                if (collectedTexts.getAccessibility() != null) {
                    if (TextUtils.isEmpty(identificationData.getAccessibilityBase64())) {
                        identificationData.setAccessibility(collectedTexts.getAccessibility());
                    }
                }
                // Nested texts are stored only on a deep scan and only when two or more were
                // collected.
                if (deepScan) {
                    if (collectedTexts.getNestedTexts() != null) {
                        if (collectedTexts.getNestedTexts().size() > 1) {
                            identificationData.setNestedTexts(collectedTexts.getNestedTexts());
                        }
                    }
                }

                // The tag reader is a fallback used only when retrieveViewTag left no tag.
                if (identificationData.getViewTagBase64() == null) {
                    String tagViewText = ViewTagReader.INSTANCE.readTag(view);
                    if (tagViewText != null) {
                        identificationData.setViewTagBase64(tagViewText);
                    }
                }
            }
        }

        final String id = ScreenModel.getViewId(view);
        if (id != null) {
            identificationData.setId(id);
        }

        // The walk climbs to the root, skipping non-View parents and parents without an id, so ids
        // run nearest-first. For example, a view inside a LinearLayout with id a, inside a
        // FrameLayout with no id, inside a root with id b, gives [a, b].
        ViewParent parent = view.getParent();
        ArrayList<String> parentsIds = new ArrayList<>();
        while (parent != null) {
            if (parent instanceof View) {
                final String parentId = ScreenModel.getViewId((View) parent);
                if (parentId != null) {
                    parentsIds.add(parentId);
                }
            }
            parent = parent.getParent();
        }

        identificationData.setIdOfParents(parentsIds);

        // Child count is recorded only for ViewGroups, which is the childCount property that
        // matchScore penalises.
        if (view instanceof ViewGroup) {
            identificationData.setChildCount(((ViewGroup) view).getChildCount());
        }

        if (ScreenModel.isInsideList(view)) {
            identificationData.setInsideList(true);
        }

        ViewParent viewParent = view.getParent();
        if (viewParent instanceof ViewGroup) {
            int indexInParent = ((ViewGroup) viewParent).indexOfChild(view);
            // indexOfChild returns -1 when the view is not found, and that value is not stored.
            if (indexInParent != -1) {
                identificationData.setIndexInParent(indexInParent);
            }
        }
        // isInsideDrawer is not given this view, so the flag reflects whatever ScreenModel reports
        // at call time.
        if (ScreenModel.isInsideDrawer()) {
            identificationData.setInsideDrawer(true);
        }
        if (ScreenModel.isList(view)) {
            identificationData.setIsList(true);
        }
        // The simple class name, such as "Button", becomes the "type" property, which matchScore
        // treats as critical.
        identificationData.setType(view.getClass().getSimpleName());

        return identificationData;
    }

    /***
     * Legacy method for backward compatibility with identification logic.
     */
    public static synchronized IdentificationData createLegacyIdentificationData(@Nullable final View view) {
        // Unlike createIdentificationData, a null view gives null here, so callers must check for
        // it.
        if (view == null) {
            return null;
        }

        // Only the tag, text and accessibility fields are filled; no predicate, id, parents,
        // counts or flags are set.
        final IdentificationData identificationData = new IdentificationData();
        identificationData.retrieveViewTag(view);
        if (view instanceof TextView && !(view instanceof EditText)) {
            CharSequence text = ((TextView) view).getText();
            // getText is null-checked here, unlike the other methods, before its text is stored.
            if (text != null) {
                identificationData.setText(text.toString());
            }
        }

        if (ScreenModel.hasChildTextView(view)) {
            TextView iconTextView = ScreenModel.findChildTextView(view);
            if (iconTextView != null) {
                if (iconTextView.getText() != null) {
                    if (TextUtils.isEmpty(identificationData.getTextBase64())) {
                        identificationData.setText(iconTextView.getText().toString().trim());

                    }
                }
            }
        }

        if (TextUtils.isEmpty(identificationData.getAccessibilityBase64())) {
            String viewAccessibilityText = ScreenModel.getAccessibilityText(view);
            if (!TextUtils.isEmpty(viewAccessibilityText)) {
                identificationData.setAccessibility(viewAccessibilityText);
            }
        }

        if (ClickableViewChecker.isClickable(view)) {
            ScreenModel.CollectedTexts collectedTexts = new ScreenModel.CollectedTexts();
            // A shallow collection is used, and neither nested texts nor the tag-reader fallback
            // are stored in this method.
            ScreenModel.collectTexts(view, false, collectedTexts);
            if (collectedTexts.getText() != null) {
                if (TextUtils.isEmpty(identificationData.getTextBase64())) {
                    identificationData.setText(collectedTexts.getText().trim());
                }
            }
            if (collectedTexts.getAccessibility() != null) {
                if (TextUtils.isEmpty(identificationData.getAccessibilityBase64())) {
                    identificationData.setAccessibility(collectedTexts.getAccessibility());
                }
            }
        }

        return identificationData;
    }

}

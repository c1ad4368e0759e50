/*
 * Checks collect-inputs parameters sent from the client app against count and length limits, and
 * returns either the first failure found or a success result. validateKmpParameters first checks
 * how many forms there are. It then walks the forms in index order, running the text check, the
 * toggle check and, for selection inputs only, the button check. Each helper returns either an
 * invalid-parameter result, which is passed straight back, or the shared success object. Failure
 * messages name the form index through one helper, and every length is measured with
 * characterCount, so a surrogate pair counts as one character.
 */
package com.stripe.forms.validation

import com.stripe.kmpcore.jackrabbitclient.models.EmailInput
import com.stripe.kmpcore.jackrabbitclient.models.Input
import com.stripe.kmpcore.jackrabbitclient.models.KmpCollectInputsParameters
import com.stripe.kmpcore.jackrabbitclient.models.NumericInput
import com.stripe.kmpcore.jackrabbitclient.models.PhoneInput
import com.stripe.kmpcore.jackrabbitclient.models.SelectionButton
import com.stripe.kmpcore.jackrabbitclient.models.SelectionInput
import com.stripe.kmpcore.jackrabbitclient.models.SignatureInput
import com.stripe.kmpcore.jackrabbitclient.models.TextInput
import com.stripe.kmpcore.jackrabbitclient.models.Toggle

import kotlin.collections.eachCount

/** Validator used to validate params sent to the forms sdk from the client application */
class DefaultCollectInputsSdkParametersValidator : CollectInputsSdkParametersValidator {

    /**
     * Validates KMP CollectInputsParameters.
     * Checks:
     *
     * Forms:
     * - 1 <= size <= 5
     *
     * Toggles (each):
     * - size <= 4
     * - If both title and description are provided (not null/empty):
     *   - toggle title <= TOGGLE_MAX_TITLE_AND_DESCRIPTION_LENGTH
     *   - toggle description <= TOGGLE_MAX_TITLE_AND_DESCRIPTION_LENGTH
     * - If only one of title/description is provided (or both are null/empty):
     *   - At least one of title or description must be provided
     *   - provided title/description <= TOGGLE_MAX_TITLE_OR_DESCRIPTION_ONLY_LENGTH
     *
     * Selection Buttons (each):
     * - 1 <= size <= 4
     * - id values are all different from one another across buttons
     *
     * Title (each form):
     * - 1 <= length <= 40
     *
     * Skip Button Text (each form):
     * - skip button text must be empty if the form is required
     * - length <= 14
     *
     * Submit Button Text (each):
     * - length <= 30
     *
     * Description (each):
     * - EmailInput/TextInput length <= 100 if not null
     * - SignatureInput/NumericInput/PhoneInput length <= 100 if not null
     * - SelectionInput length <= 500 if not null
     *
     */
    override fun validateKmpParameters(
        kmpCollectInputsParameters: KmpCollectInputsParameters,
    ): CollectInputsParametersValidationResult {

        // An empty form list is rejected before any per-form check runs, so it never reaches the
        // index-based messages.
        if (kmpCollectInputsParameters.inputs.isEmpty()) {
            return CollectInputsParametersInvalidParameter(
                failureReason = ExpectedAtLeastOneForm,
                failureMessage = "Expected at least one form.",
            )
        }

        // Six or more forms fail here, while exactly five passes.
        if (kmpCollectInputsParameters.inputs.size > 5) {
            return CollectInputsParametersInvalidParameter(
                failureReason = ExpectedAtMostFiveForms,
                failureMessage = "Expected at most five forms.",
            )
        }

        // The return inside the lambda leaves validateKmpParameters itself, so the first failing
        // form ends the scan and later forms are never checked. The list that mapIndexed builds is
        // discarded.
        kmpCollectInputsParameters.inputs.mapIndexed { index, form ->
            val customTextValidationResult = validateCustomText(form, index)
            if (customTextValidationResult is CollectInputsParametersInvalidParameter) {
                return customTextValidationResult
            }

            val validateKmpTogglesResult = validateKmpToggles(form.toggles, index)
            if (validateKmpTogglesResult is CollectInputsParametersInvalidParameter) {
                return validateKmpTogglesResult
            }
            // Only selection inputs carry buttons, so every other input type skips the button
            // count and id checks.
            if (form is SelectionInput) {
                val validateKmpSelectionButtonsResult =
                    areKmpSelectionButtonsValid(choices = form.selectionButtons, index = index)
                if (validateKmpSelectionButtonsResult is CollectInputsParametersInvalidParameter) {
                    return validateKmpSelectionButtonsResult
                }
            }
        }

        // Reached only when the form count is in range and every form passed all of its checks.
        return CollectInputsParametersSuccessfulValidation
    }

    /**
     * Runs its checks in a fixed order: title, skip text, submit text, then description. It
     * returns on the first that fails, so a form with both a long title and a long description
     * reports only the title.
     */
    private fun validateCustomText(
        input: Input,
        formIndex: Int,
    ): CollectInputsParametersValidationResult {
        when {
            // Only a zero-length title fails here; a title made only of spaces has a nonzero
            // length and passes.
            input.title.isEmpty() -> return CollectInputsParametersInvalidParameter(
                failureReason = TitleIsRequired,
                failureMessage = generateFailureMessage(
                    index = formIndex,
                    message = "Expected a title.",
                ),
            )

            // Length is counted in code points, so a title of 40 emoji stored as surrogate pairs
            // has String length 80 but passes.
            characterCount(input.title) > MAX_TITLE_LENGTH -> return CollectInputsParametersInvalidParameter(
                failureReason = TitleTooLong,
                failureMessage = generateFailureMessage(
                    index = formIndex,
                    message = "The title is too long. Expected a title with a maximum of 40 characters.",
                ),
            )
        }

        val skipButtonText = input.skipButtonText
        // A null skip text skips both checks below.
        if (skipButtonText != null) {
            when {
                // An empty skip text is accepted even on a required form; only non-empty text
                // conflicts with required.
                skipButtonText.isNotEmpty() && input.required -> return CollectInputsParametersInvalidParameter(
                    failureReason = SkipButtonTextProvided,
                    failureMessage = generateFailureMessage(
                        index = formIndex,
                        message = "Expected no skip button text because the form is required.",
                    ),
                )

                // The 14-character limit applies whether or not the form is required.
                characterCount(
                    skipButtonText,
                ) > MAX_SKIP_LENGTH -> return CollectInputsParametersInvalidParameter(
                    failureReason = SkipButtonTooLong,
                    failureMessage = generateFailureMessage(
                        index = formIndex,
                        message = "The skip button text is too long. Expected skip button text with a maximum of 14 characters",
                    ),
                )
            }
        }

        val submitButtonText = input.submitButtonText
        // A null submit text passes without any length check.
        if (submitButtonText != null &&
            characterCount(submitButtonText) > MAX_SUBMIT_LENGTH
        ) {
            return CollectInputsParametersInvalidParameter(
                failureReason = SubmitButtonTooLong,
                failureMessage = generateFailureMessage(
                    index = formIndex,
                    message = "The submit button text is too long. Expected submit button text with a maximum of 30 characters",
                ),
            )
        }

        val description = input.description
        // The limit depends on the input's type: 500 for selection inputs, and 100 for the five
        // types listed in the second branch. Any other Input subtype matches neither branch, so
        // its description has no length limit here.
        if (description != null) {
            when {
                input is SelectionInput && characterCount(description) > SELECTION_MAX_DESCRIPTION_LENGTH -> return CollectInputsParametersInvalidParameter(
                    failureReason = DescriptionTooLong,
                    failureMessage = generateFailureMessage(
                        index = formIndex,
                        message = "The description is too long. Expected a description with a maximum of 500 characters",
                    ),
                )

                (input is SignatureInput ||
                    input is EmailInput ||
                    input is TextInput ||
                    input is NumericInput ||
                    input is PhoneInput) &&
                    characterCount(description) > DEFAULT_MAX_DESCRIPTION_LENGTH -> return CollectInputsParametersInvalidParameter(
                    failureReason = DescriptionTooLong,
                    failureMessage = generateFailureMessage(
                        index = formIndex,
                        message = "The description is too long. Expected a description with a maximum of 100 characters",
                    ),
                )
            }
        }

        return CollectInputsParametersSuccessfulValidation
    }

    /**
     * For example, index 2 with "Expected a title." gives "Failed to validate form at index: 2.
     * Reason: Expected a title."
     */
    private fun generateFailureMessage(index: Int, message: String): String {
        return "Failed to validate form at index: $index. Reason: $message"
    }

    /**
     * Rejects an empty button list and lists of five or more buttons, then rejects any id that is
     * shared by two or more buttons; the index passed in is the form's index, not a button's.
     */
    private fun areKmpSelectionButtonsValid(
        choices: List<SelectionButton>,
        index: Int,
    ): CollectInputsParametersValidationResult {
        when {
            choices.isEmpty() -> return CollectInputsParametersInvalidParameter(
                failureReason = ExpectedAtLeastOneButton,
                failureMessage = generateFailureMessage(
                    index = index,
                    message = "Expected at least one selection form button.",
                ),
            )

            choices.size > 4 -> return CollectInputsParametersInvalidParameter(
                failureReason = FiveOrMoreButtonsNotSupported,
                failureMessage = generateFailureMessage(
                    index = index,
                    message = "Expected at most four selection form buttons.",
                ),
            )

            else -> {
                // Buttons with a null id are dropped before counting, so any number of buttons may
                // leave id unset. The result maps each id to how many buttons use it; for example,
                // ids "a", null, "a" give {a=2}, which fails below.
                val ids = choices.filter { it.id != null }.groupingBy { it.id }.eachCount()
                if (ids.isNotEmpty()) {
                    ids.forEach {
                        if (it.value > 1) {
                            return CollectInputsParametersInvalidParameter(
                                failureReason = DuplicateButtonIds,
                                failureMessage = generateFailureMessage(
                                    index = index,
                                    message = "ID values for each button must be unique.",
                                ),
                            )
                        }
                    }
                }
            }
        }
        return CollectInputsParametersSuccessfulValidation
    }

    /**
     * Counts Unicode code points rather than UTF-16 units. A valid high-low surrogate pair moves i
     * by two but adds one to the count, while an ordinary char or a lone surrogate counts as one.
     * Example: "a" followed by one emoji stored as a pair has length 3 and a count of 2. A
     * sequence of several code points that renders as one symbol still counts once per code point.
     */
    private fun characterCount(str: String): Int {
        var res = 0
        var i = 0
        while (i < str.length) {
            // The i + 1 bound keeps a high surrogate at the end of the string from reading past
            // it; such a surrogate is counted alone.
            if (str[i].code in HIGH_SURROGATE_START..HIGH_SURROGATE_END &&
                i + 1 < str.length && str[i + 1].code in LOW_SURROGATE_START..LOW_SURROGATE_END
            ) {
                // This skips the low surrogate, so the step below moves past the whole pair.
                i++
            }
            i++
            res++
        }
        return res
    }

    /**
     * Caps the count at four toggles, then checks each toggle in order and returns on the first
     * failure. An empty toggle list passes, because map then has nothing to visit.
     */
    private fun validateKmpToggles(
        toggles: List<Toggle>,
        index: Int,
    ): CollectInputsParametersValidationResult {
        when {
            // Five or more toggles fail before any single toggle is looked at.
            toggles.size > 4 -> return CollectInputsParametersInvalidParameter(
                failureReason = FiveOrMoreTogglesNotSupported,
                failureMessage = generateFailureMessage(
                    index = index,
                    message = "Expected at most four toggles.",
                ),
            )

            else -> toggles.map { toggle ->
                val title = toggle.title
                val description = toggle.description

                // Determine which constraints to use based on whether both title and description are provided
                val (maxTitleLength, maxDescriptionLength) = if (!title.isNullOrBlank() && !description.isNullOrBlank()) {
                    // When both texts are present, each limit drops to 25. For example, a
                    // 30-character title passes alone under the 50 limit but fails once a
                    // non-blank description is added.
                    TOGGLE_MAX_TITLE_AND_DESCRIPTION_LENGTH to TOGGLE_MAX_TITLE_AND_DESCRIPTION_LENGTH
                } else {
                    TOGGLE_MAX_TITLE_OR_DESCRIPTION_ONLY_LENGTH to TOGGLE_MAX_TITLE_OR_DESCRIPTION_ONLY_LENGTH
                }

                when {
                    // Blank means null, empty or whitespace only, so a toggle with title "  " and
                    // no description fails here.
                    title.isNullOrBlank() && description.isNullOrBlank() -> return CollectInputsParametersInvalidParameter(
                        failureReason = ToggleMissingTitleAndDescription,
                        failureMessage = generateFailureMessage(
                            index = index,
                            message = "Missing toggle title and description. Expected at least one to be provided.",
                        ),
                    )

                    // A blank text skips its own length check. The title is checked before the
                    // description, so a toggle with both too long reports only the title.
                    !title.isNullOrBlank() && characterCount(title) > maxTitleLength -> return CollectInputsParametersInvalidParameter(
                        failureReason = ToggleTitleTooLong,
                        failureMessage = generateFailureMessage(
                            index = index,
                            message = if (maxTitleLength == TOGGLE_MAX_TITLE_AND_DESCRIPTION_LENGTH) {
                                "The toggle title is too long. Expected a toggle title with a maximum of $maxTitleLength characters when both title and description are provided."
                            } else {
                                "The toggle title is too long. Expected a toggle title with a maximum of $maxTitleLength characters."
                            },
                        ),
                    )

                    // The message wording depends on whether the limit equals the 25 constant,
                    // that is, whether both texts were present.
                    !description.isNullOrBlank() && characterCount(description) > maxDescriptionLength ->
                        return CollectInputsParametersInvalidParameter(
                            failureReason = ToggleDescriptionTooLong,
                            failureMessage = generateFailureMessage(
                                index = index,
                                message = if (maxDescriptionLength == TOGGLE_MAX_TITLE_AND_DESCRIPTION_LENGTH) {
                                    "The toggle description is too long. Expected a toggle description with a maximum of $maxDescriptionLength characters when both title and description are provided."
                                } else {
                                    "The toggle description is too long. Expected a toggle description with a maximum of $maxDescriptionLength characters."
                                },
                            ),
                        )
                }
            }
        }
        // Reached when there are at most four toggles and every toggle passed.
        return CollectInputsParametersSuccessfulValidation
    }

    /**
     * All length limits are counted in code points by characterCount. The four private bounds are
     * the UTF-16 high and low surrogate ranges that it uses to detect pairs.
     */
    companion object {
        const val MAX_TITLE_LENGTH = 40
        const val MAX_SKIP_LENGTH = 14
        const val MAX_SUBMIT_LENGTH = 30
        const val SELECTION_MAX_DESCRIPTION_LENGTH = 500
        const val DEFAULT_MAX_DESCRIPTION_LENGTH = 100
        const val TOGGLE_MAX_TITLE_AND_DESCRIPTION_LENGTH = 25
        const val TOGGLE_MAX_TITLE_OR_DESCRIPTION_ONLY_LENGTH = 50
        private const val HIGH_SURROGATE_START = 0xD800
        private const val HIGH_SURROGATE_END = 0xDBFF
        private const val LOW_SURROGATE_START = 0xDC00
        private const val LOW_SURROGATE_END = 0xDFFF
    }
}

/*
 * Converts a successful collect-inputs result from the kmpcore client models into the teldedor
 * external models, producing one output for each input result in the same order. Each result kind
 * maps to the external class of the same name and carries its skipped flag, its value field and
 * its toggles, which the private helper converts. Both when expressions have no else branch, so
 * they compile only while they name every case.
 */
package com.stripe.jvmcore.forms.transform

import com.stripe.kmpcore.jackrabbitclient.models.EmailResult
import com.stripe.kmpcore.jackrabbitclient.models.KmpCollectInputsResultSuccess
import com.stripe.kmpcore.jackrabbitclient.models.NumericResult
import com.stripe.kmpcore.jackrabbitclient.models.PhoneResult
import com.stripe.kmpcore.jackrabbitclient.models.SelectionResult
import com.stripe.kmpcore.jackrabbitclient.models.SignatureResult
import com.stripe.kmpcore.jackrabbitclient.models.TextResult
import com.stripe.kmpcore.jackrabbitclient.models.ToggleResult
import com.stripe.teldedor.external.models.CollectInputsResult

class CollectInputsKmpModelTransformer {
  /**
   * Keeps the list's order and length, mapping each toggle state by name; adding a state to the
   * KMP enum stops compilation until it is mapped here.
   */
  private fun transformToggles(toggles: List<ToggleResult>): List<com.stripe.teldedor.external.models.ToggleResult> {
    return toggles.map {
      when (it) {
        ToggleResult.ENABLED -> com.stripe.teldedor.external.models.ToggleResult.ENABLED
        ToggleResult.DISABLED -> com.stripe.teldedor.external.models.ToggleResult.DISABLED
        ToggleResult.SKIPPED -> com.stripe.teldedor.external.models.ToggleResult.SKIPPED
      }
    }
  }

  fun transform(
    kmpCollectInputsResultSuccess: KmpCollectInputsResultSuccess,
  ): List<CollectInputsResult> {
    // An empty results list gives an empty list; every element is converted, and none are dropped.
    return kmpCollectInputsResultSuccess.results.map {
      when (it) {
        is EmailResult -> {
          // Constructor arguments are positional, so their order must follow the external class's
          // parameters: skipped, value, toggles.
          com.stripe.teldedor.external.models.EmailResult(
            it.skipped,
            it.email,
            transformToggles(it.toggles),
          )
        }
        is NumericResult -> {
          com.stripe.teldedor.external.models.NumericResult(
            it.skipped,
            it.numericString,
            transformToggles(it.toggles),
          )
        }
        is PhoneResult -> {
          com.stripe.teldedor.external.models.PhoneResult(
            it.skipped,
            it.phone,
            transformToggles(it.toggles),
          )
        }
        is SelectionResult -> {
          // Selection is the only kind with two value fields, the selection text and then its id.
          com.stripe.teldedor.external.models.SelectionResult(
            it.skipped,
            it.selection,
            it.selectionId,
            transformToggles(it.toggles),
          )
        }
        is SignatureResult -> {
          com.stripe.teldedor.external.models.SignatureResult(
            it.skipped,
            it.signatureSvg,
            transformToggles(it.toggles),
          )
        }
        is TextResult -> {
          com.stripe.teldedor.external.models.TextResult(
            it.skipped,
            it.text,
            transformToggles(it.toggles),
          )
        }
      }
    }
  }
}

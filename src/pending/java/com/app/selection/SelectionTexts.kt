/*
 * Groups the DisplayText subclasses for the selection screen: a fixed header string, and two
 * strings that each format one string argument. All of them are parcelable, and their toString
 * overrides name their content.
 */
package com.app.selection

import com.app.common.DisplayText
import com.stripe.cots.R
import kotlinx.parcelize.Parcelize

class SelectionTexts {
  @Parcelize
  data object HeaderItem : DisplayText(R.string.message_choose_an_option) {
    override fun toString() = "Header"
  }

  @Parcelize
  data class SelectionOption(
    private val selection: String
  ) : DisplayText(R.string.selection_option, selection) {
    override fun toString() = "SelectionOption(selection=$selection)"
  }

  @Parcelize
  data class CardAmount(
    private val amount: String
  ) : DisplayText(R.string.card_amount, amount) {
    override fun toString() = "CardAmount(amount=$amount)"
  }
}

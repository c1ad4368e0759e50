/*
 * Parcelable list entries that each carry a display text; Application also carries an index and
 * prints both in toString.
 */
package com.app.selection

import android.os.Parcelable
import com.app.common.DisplayText
import kotlinx.parcelize.Parcelize

sealed interface Item : Parcelable {
  val item: DisplayText

  @Parcelize
  data class Application(
    override val item: DisplayText,
    val index: Int
  ) : Item {
    override fun toString(): String {
      return "Application(label=$item, index=$index)"
    }
  }
}

/*
 * Compares two PaymentCollectionData values property by property and renders only the properties
 * that differ, once for each side. findDiff fills matching left and right lists through
 * formatDifference, then wraps each list with formatDifferenceList. A null other, or a null
 * properties list, falls back to whole toString output.
 */
package com.stripe.paymentcollection

import kotlin.reflect.KProperty1

val redactedKeySet = setOf<String>(
  PaymentCollectionData::onlineAuthorizationData.name,
  PaymentCollectionData::onlineAuthorizationResponse.name,
  PaymentCollectionData::finalTlvResponse.name,
  PaymentCollectionData::oobOnlinePinBlock.name,
  PaymentCollectionData::surchargeNotice.name
)

internal fun PaymentCollectionData.findDiff(other: PaymentCollectionData?): Pair<String, String?> {
  if (other == null) {
    return this.toString() to null
  }
  val leftList = mutableListOf<String>()
  val rightList = mutableListOf<String>()
  PaymentCollectionData::class.properties?.apply {
    forEach { property ->
      val leftValue = property.get(this@findDiff)
      val rightValue = property.get(other)

      if (leftValue != rightValue) {
        leftList.add(property.formatDifference(leftValue))
        rightList.add(property.formatDifference(rightValue))
      }
    }
  } ?: return this.toString() to other.toString()
  return leftList.formatDifferenceList() to rightList.formatDifferenceList()
}

private fun KProperty1<*, *>.formatDifference(value: Any?): String {
  // Null values are never masked, so a cleared sensitive field still shows as name=null.
  val valueString = if (value != null && name in redactedKeySet) "***" else value.toString()
  return "$name=$valueString"
}

private fun List<String>.formatDifferenceList(): String? {
  // Returns null when nothing differs, so equal objects yield null to null.
  return this.takeUnless { it.isEmpty() }?.run {
    "${PaymentCollectionData::class.simpleName}(" + joinToString(", ") + ")"
  }
}

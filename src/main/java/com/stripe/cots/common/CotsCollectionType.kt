/*
 * Lists the four kinds of card collection a request can ask for.
 */
package com.stripe.cots.common

enum class CotsCollectionType {
  SALE,
  REFUND,
  SAVE_CARD,
  VERIFY,
}

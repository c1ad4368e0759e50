package com.stripe.hardware.paymentcollection

/**
 * Represents the current state of selecting a card application
 */
sealed interface CardChoiceSelectionStatus {
  /** Application or payment card choice is not required */
  data object NotRequested : CardChoiceSelectionStatus

  /** Requests the platform to select a card application/payment card */
  data object Requested : CardChoiceSelectionStatus

  /**
   * The cardholder must present the card.
   */
  data object PresentCard : CardChoiceSelectionStatus
  data object SelectApplication : CardChoiceSelectionStatus
  /**
   * Carries the name of the chosen application.
   */
  data class Selected(val application: String) : CardChoiceSelectionStatus
  /**
   * Card choice cannot be offered for this card.
   */
  data object NotEligible : CardChoiceSelectionStatus
  /**
   * Clears any earlier selection state.
   */
  data object Reset : CardChoiceSelectionStatus
}

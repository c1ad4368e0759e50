/*
 * Callbacks through which card-reader progress reaches the UI: prompts to present, read and remove
 * a card, retries, processing, approval, decline and finish, plus a helper that fills in
 * showMessage defaults from a bit mask.
 */
package com.s.ed;

import com.talrolio.mpos.sdk.transaction.outcome.TryAgainOutcomeType;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReaderUiListener {

	void showMessage(@Nullable int messageCode, @Nullable UiRequest.MessageIdentifier identifier, boolean cancellable);

	void onPresentCard();

	void tryAgain(@NotNull TryAgainOutcomeType type);

	void onCardRead();

	void onRemoveCard();

	void onProcessing();

	void onApproved();

	void onDeclined();

	void onFinished();

	final class DefaultImpls {

		// Applies the default arguments selected by the bits of defaultsMask.
		public static void showMessage(ReaderUiListener listener, int messageCode, UiRequest.MessageIdentifier identifier, boolean cancellable, int defaultsMask) {
			// Example: a mask of 5 sets bits 1 and 4, so messageCode becomes 0 and cancellable
			// becomes false, while the passed identifier is kept.
			if ((defaultsMask & 1) != 0) {
				messageCode = 0;
			}
			if ((defaultsMask & 2) != 0) {
				identifier = UiRequest.MessageIdentifier.INSERT_SWIPE_OR_TRY_ANOTHER_CARD;
			}
			if ((defaultsMask & 4) != 0) {
				cancellable = false;
			}
			listener.showMessage(messageCode, identifier, cancellable);
		}
	}
}

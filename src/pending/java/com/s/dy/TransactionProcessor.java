/*
 * Processor contract that a session forwards to: it takes a tag snapshot as request and exposes a
 * snapshot, an optional TLV result, a mode, feature support, state updates and completion.
 */
package com.s.dy;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TransactionProcessor extends com.sdk.common.Clearable {

	@NotNull
	com.sdk.tags.TagSnapshot getSnapshot();

	void setState(@NotNull ProcessorState state);

	@Nullable
	Tlv getTlv();

	boolean isDone();

	boolean supports(@NotNull ProcessorFeature feature);

	int getMode();

	void setRequest(@NotNull com.sdk.tags.TagSnapshot request);
}

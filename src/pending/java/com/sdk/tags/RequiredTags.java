/*
 * Fixed, ordered list of eight EMV tag identifiers, from terminal transaction qualifiers to the
 * unpredictable number, named as required; it is package-private, so only com.sdk.tags code reads
 * it.
 */
package com.sdk.tags;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RequiredTags {

	static final List<String> REQUIRED_TAGS;

	static {
		REQUIRED_TAGS = CollectionsKt.listOf(new String[]{EmvTag.TERMINAL_TRANSACTION_QUALIFIERS.getTag(), EmvTag.AMOUNT_AUTHORISED_NUMERIC.getTag(), EmvTag.AMOUNT_OTHER_NUMERIC.getTag(), EmvTag.TERMINAL_COUNTRY_CODE.getTag(), EmvTag.TRANSACTION_CURRENCY_CODE.getTag(), EmvTag.TRANSACTION_DATE.getTag(), EmvTag.TRANSACTION_TYPE.getTag(), EmvTag.UNPREDICTABLE_NUMBER.getTag()});
	}
}

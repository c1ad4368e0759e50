/*
 * Compares the card's effective date with the transaction date and records the outcome in the
 * SIXTH results bit before proceeding. When no effective date value is stored, the session stops
 * instead.
 */
package com.s.cr;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.gardatia.bits.BitField;
import com.gardatia.callback.Callback;
import com.gardatia.dates.DateValue;
import com.gardatia.flow.Step;
import com.s.ed.TransactionSession2;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public final class EffectiveDateStep implements Step {
    @Override
    public final void execute(@NotNull TransactionSession2 session) {
        ProcessingData data = session.processingData();
        DateValue dateValue = (DateValue) data.effectiveDate$delegate.getValue(data, ProcessingData.$$delegatedProperties[17]);
        if (dateValue == null) {
            session.stop();
        } else {
            Date localDate = session.getTransactionData().getTransactionDate();
            Date remoteDate = dateValue.getDate();
            boolean hasResult = false;
            // Date.after is strict: an effective date one day after the transaction date sets the
            // bit, while an equal date or a missing inner date clears it.
            if (remoteDate != null) {
                hasResult = remoteDate.after(localDate);
            }

            session.processingData().getResults().bits.set(BitField.Bit.SIXTH, hasResult);
            session.proceed();
        }
    }

    @Override
    public final void start(Callback callback, Object transactionSession2) {
        Step.DefaultImpls.start(this, callback, (TransactionSession2) transactionSession2);
    }
}

/*
 * Data factory that assembles TerminalData from the transaction data, terminal configuration and
 * processing data, with the transaction date formatted through DateFormats.
 */
package com.lorlatec.terminaldata;

import com.lorlatec.flow.DataFactory;
import com.lorlatec.flow.StepContext;
import com.lorlatec.format.DateFormats;
import com.lorlatec.model.Amount;

public final class BillingTerminal implements DataFactory {
    @Override
    public final Object create(StepContext context) {
        Amount cashbackAmount;
        // The cashback getter result is stored once and reused; a missing cashback becomes a new
        // zero Amount, so TerminalData never gets null in that slot.
        return new TerminalData(
                context.processingData().t(),
                context.getTransactionData().getAmountAuthorized(),
                (cashbackAmount = context.getTransactionData().getCashbackAmount()) == null
                        ? new Amount(0.0, null, 2, null)
                        : cashbackAmount,
                context.getConfig().getTerminalConfiguration().getCountryCode(),
                context.getTransactionData().getCurrency(),
                DateFormats.formatDate(context.getTransactionData().getTransactionDate()),
                context.getTransactionData().getType(),
                context.processingData().c(),
                context.processingData().r().value()
        );
    }
}

/*
 * Builds pre-processing input for the current transaction. It keeps the transaction type
 * configurations whose type equals the transaction's type, then flattens their combination
 * configurations into one list in configuration order. Finally it pairs that list with the
 * transaction data.
 */
package com.s.preprocessing;

import com.talrolio.mpos.sdk.cardreader.config.TransactionTypeConfiguration;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.s.flow.InputFactory;
import com.s.ed.TransactionSession2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PreProcessingDataFactory implements InputFactory {
    @Override
    public final PreProcessingData create(TransactionSession2 session) {
        TransactionData transactionData = session.getTransactionData();
        Iterable typeConfigurations = (Iterable) session.getConfig().getTransactionTypeConfigurations();
        Collection matchingConfigurations = new ArrayList();
        Iterator iterator = typeConfigurations.iterator();

        Object element;
        TransactionTypeConfiguration configuration;
        while (iterator.hasNext()) {
            element = iterator.next();
            configuration = (TransactionTypeConfiguration) element;
            // Every matching configuration is kept, so two configurations of the same type both
            // contribute their combinations.
            if (configuration.getTransactionType() == session.getTransactionData().getType())
                matchingConfigurations.add(element);
        }

        List selectedTypeConfigurations = (List) matchingConfigurations;
        Collection combinations = new ArrayList();
        Iterator selectedIterator = selectedTypeConfigurations.iterator();

        while (selectedIterator.hasNext()) {
            element = selectedIterator.next();
            configuration = (TransactionTypeConfiguration) element;
            // Example: if configurations A and B both match, with combinations [a1, a2] and [b1],
            // the result is [a1, a2, b1]; with no match it is an empty list, not null.
            CollectionsKt.addAll(combinations, (Iterable) configuration.getCombinationConfigurations());
        }
        // The transaction data read at the start is passed here, while the filter above reads the
        // type from the session again for each element.
        return new PreProcessingData(transactionData, (List) combinations);
    }
}

/*
 * Packs four values from the step's processing data into a new TransactionContext, passing them to
 * its constructor in the order t, r, o, q.
 */
package com.gardatia.cvm;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.gardatia.flow.DataFactory;
import com.gardatia.flow.StepContext;

final public class TransactionContextFactory implements DataFactory
{

  @Override
  public final Object create(StepContext context) {
    ProcessingData newTransactionContext = context.getProcessingData();
      return new TransactionContext(newTransactionContext.t(),
              newTransactionContext.r(),
              newTransactionContext.o(),
              newTransactionContext.q());
  }
}

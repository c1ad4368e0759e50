/*
 * Chooses how the record read runs for a transaction. If the session's processing data holds a
 * data storage whose record has content, StoredRecordRead handles it; otherwise EmptyRecordRead
 * does. The chosen operation is started at once and carries the session on from there.
 */
package com.s.bk;

import com.talrolio.mpos.sdk.data.readdatarecord.DataStorage;
import com.s.chain.Step;
import com.s.chain.TransactionSession;
import com.s.core.InterceptorChain;

import org.jetbrains.annotations.NotNull;

public final class DataReadRouter implements Step {
   @Override
   public final void process(@NotNull TransactionSession chain) {
      DataStorage storage = chain.processingData().dataStorage;
      boolean hasRecord;
      // No storage and a storage whose record content is null both lead to the empty-record path.
      if (storage != null && storage.record.getContent() != null) {
         hasRecord = true;
      } else {
         hasRecord = false;
      }

      ReadDataOperation operation;
      if (hasRecord) {
         operation = new StoredRecordRead(chain);
      } else {
         operation = new EmptyRecordRead(chain);
      }

      operation.start();
   }

   @Override
   public final void intercept(InterceptorChain interceptor, Object request) {
      Step.DefaultImpls.intercept(this, interceptor, (TransactionSession) request);
   }
}

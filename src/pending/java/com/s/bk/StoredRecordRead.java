/*
 * Read operation used when a stored record exists. It builds its flags from the storage identifier
 * and gives the stored record to the base operation. It then extends the base result with a
 * command-template TLV followed by the record bytes.
 */
package com.s.bk;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.data.readdatarecord.DataStorage;
import com.s.chain.TransactionSession;
import com.s.response.CardResponse;
import com.s.transactionFactory.TransactionData;
import com.s.util.ByteUtils;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

public final class StoredRecordRead extends ReadDataOperation {
   private final int flagBits;
   private final int tagBits;
   private final TransactionSession<TransactionData> source;

   public StoredRecordRead(@NotNull TransactionSession<TransactionData> chain) {
      super(chain);
      this.source = chain;
      // Fixed bit, 128 (0x80), that computeFlags ORs into the identifier value.
      this.flagBits = 128;
      DataStorage ds = chain.processingData().dataStorage;
      // With no storage the identifier value falls back to 0, so computeFlags then returns just
      // 128.
      this.tagBits = ds != null ? ByteUtils.toInt(ds.identifier) : 0;
   }

   @Override
   public final int computeFlags() {
      // Example: an identifier value of 5 gives 5 | 128 = 133.
      return this.tagBits | this.flagBits;
   }

   @Override
   public final void loadData() {
      DataStorage storage = this.source.processingData().dataStorage;
      setRecord(storage != null ? storage.record : null);
   }

   @Override
   @NotNull
   public final CardResponse createResult() {
      // The data is the command-template TLV wrapping commandData(), with recordData()
      // concatenated after it; tagBits is passed along with that data.
      return super.createResult().withData(this.tagBits, ArraysKt.plus(new Tlv(EmvTag.COMMAND_TEMPLATE.getTag(), this.commandData(), 0, 0, 12, null).toByteArray(), this.recordData()));
   }
}

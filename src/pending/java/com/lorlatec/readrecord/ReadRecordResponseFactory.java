/*
 * Turns a read-record response into RecordBytes when it begins with the template tag and into
 * RawRecord otherwise, which is why parse returns Object; error bytes become a ReadRecordError.
 */
package com.lorlatec.readrecord;

import com.talrolio.mpos.sdk.card.apdu.error.ReadRecordError;
import com.talrolio.mpos.sdk.core.emv.tlv.Build;
import com.lorlatec.factory.ResponseFactory;
import com.lorlatec.record.RawRecord;
import com.s.ac.RecordBytes;
import com.lorlatec.tlv.TlvParser;

import kotlin.collections.ArraysKt;

public final class ReadRecordResponseFactory implements ResponseFactory<Object, ReadRecordError> {
   private final int trailerLength = 2;
   private final byte templateTag = 112;

   @Override
   public final ReadRecordError createError(byte[] response) {
      return new ReadRecordError(response);
   }

   @Override
   public final Object parse(byte[] response) {
      // A response starting with the template tag is unwrapped; any other has its trailer stripped
      if (response.length != 0 && ArraysKt.first(response) == this.templateTag) {
         byte[] record = TlvParser.findValue(response, Build.READ_RECORD_RESPONSE_MESSAGE_TEMPLATE.Billing());
         return new RecordBytes(record == null ? new byte[0] : record);
      }

      // Only arrays longer than the trailer are trimmed: 5 bytes keep the first 3, while a 2-byte
      // or empty array is passed on whole.
      return new RawRecord(response.length > this.trailerLength
              ? ArraysKt.copyOfRange(response, 0, response.length - this.trailerLength) : response);
   }
}

/*
 * Parses a processing-options response into a TlvList by finding the format 2 response template in
 * the bytes and parsing its value into Tlv entries; error bytes become a
 * GetProcessingOptionsError.
 */
package com.lorlatec.gpofactory;

import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError;
import com.talrolio.mpos.sdk.core.emv.tlv.Build;
import com.lorlatec.factory.ResponseFactory;
import com.lorlatec.gpo.TlvList;
import com.lorlatec.tlv.TlvParser;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class GetProcessingOptionsParser implements ResponseFactory<TlvList, GetProcessingOptionsError> {
   @Override
   public final TlvList parse(@NotNull byte[] response) {
      // Unwraps the format 2 response template; a missing template or no parsed TLVs gives an empty list
      byte[] template = TlvParser.findValue(response, Build.RESPONSE_MESSAGE_TEMPLATE_FORMAT_2.Billing());
      List tlvs;
      // The assignment inside the condition runs parseTlvs only when a template was found; a null
      // from either step falls back to an empty list, so parse never returns null.
      if (template == null || (tlvs = TlvParser.parseTlvs(template, false, false, 3, null)) == null) {
         tlvs = CollectionsKt.emptyList();
      }

      return new TlvList(tlvs);
   }

   @Override
   public final GetProcessingOptionsError createError(byte[] response) {
      return new GetProcessingOptionsError(response);
   }
}

/*
 * Validates the card response once the record has been read. With no card response the session
 * aborts. Otherwise a sub-chain over a ResponseDataSource runs cardholder verification, then
 * length checks on several EMV tags, then StateUpdateStep. Each fixed length is given as a
 * one-value IntRange, so the tag's length must match it exactly.
 */
package com.s.responsecheck;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.s.chain.Step;
import com.s.chain.StepList;
import com.s.chain.TransactionSession;
import com.s.core.InterceptorChain;
import com.s.cvm.CardholderVerificationStep;
import com.s.processingFactory.ResponseDataSource;
import com.s.response.CardResponse;
import com.s.stateupdate.StateUpdateStep;
import com.s.tagcheck.TagLengthCheck;

import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

public final class ResponseCheckStep implements Step {
   public static int uid;
   public static int callCount;
   /**
    * Exact lengths for the checks below; each becomes a range from the value to itself, for
    * example 2..2.
    */
   private final int interchangeProfileLength = 2;
   private final int atcLength = 2;
   private final int cryptogramLength = 1;
   private final int cprLength = 2;

   @Override
   public final void process(@NotNull TransactionSession chain) {
      CardResponse response = chain.processingData().cardResponse;
      if (response == null) {
         chain.abort();
      } else {
         ResponseDataSource destination = new ResponseDataSource(response);
         // Issuer application data is checked without an explicit range, unlike the other tags
         // here.
         StepList steps = new StepList<>().add(new CardholderVerificationStep()).add(new TagLengthCheck(EmvTag.APPLICATION_INTERCHANGE_PROFILE, new IntRange(this.interchangeProfileLength, this.interchangeProfileLength))).add(new TagLengthCheck(EmvTag.APPLICATION_TRANSACTION_COUNTER_ATC, new IntRange(this.atcLength, this.atcLength))).add(new TagLengthCheck(EmvTag.ISSUER_APPLICATION_DATA)).add(new TagLengthCheck(EmvTag.CRYPTOGRAM_INFORMATION_DATA, new IntRange(this.cryptogramLength, this.cryptogramLength)));
         EmvTag cprTag = EmvTag.CARD_PROCESSING_REQUIREMENTS_CPR;
         IntRange cprRange = new IntRange(this.cprLength, this.cprLength);
         // The CPR length check is added after the others, and StateUpdateStep goes last.
         chain.runChain(destination, steps.add(new TagLengthCheck(cprTag, cprRange)).add(new StateUpdateStep()));
      }
   }

   // Re-reads the process uid only once every 7994357 calls.
   public static int uid() {
      int i = callCount;
      // Example: the first call sees callCount 0 and remainder 0, so it reads myUid. Calls with
      // callCount 1 to 7994356 return the cached uid. callCount 7994357 gives remainder 0 again
      // and causes a fresh read.
      int remainder = i % 7994357;
      ++callCount;
      if (remainder != 0) {
         return uid;
      } else {
         uid = android.os.Process.myUid();
         return uid;
      }
   }

   @Override
   public final void intercept(InterceptorChain interceptor, Object request) {
      Step.DefaultImpls.intercept(this, interceptor, (TransactionSession) request);
   }

}

/*
 * Wraps a list of Tlv objects so they can be cleared together and printed as the list's own text.
 */
package com.lorlatec.gpo;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.lorlatec.common.Clearable;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TlvList implements Clearable {
   @NotNull
   public final List<Tlv> tlvs;

   public TlvList(@NotNull List<Tlv> tlvs) {
      // Stores the caller's list itself, so clear reaches the same Tlv objects the caller still
      // holds.
      this.tlvs = tlvs;
   }

   @Override
   public final void clear() {
      Iterator<Tlv> iterator = this.tlvs.iterator();

      while(iterator.hasNext()) {
         iterator.next().clear();
      }

   }

   @NotNull
   @Override
   public final String toString() {
      return this.tlvs.toString();
   }
}

/*
 * Enumerates two payment method categories, each holding a fixed integer code read through
 * getCode.
 */
package com.welrirel.methods;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentMethodCategory {
  RECOMMENDED(0),

  OTHER(1);

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  /**
   * Set once per constant: 0 for RECOMMENDED, 1 for OTHER.
   */
  private final int code;

  PaymentMethodCategory(int code) {
    this.code = code;
  }

  public final int getCode() {
    return this.code;
  }

}

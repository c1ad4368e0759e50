/*
 * Builds, once at class load, an int table indexed by a number obtained through reflection from
 * each OutcomeType. OutcomeListener switches on this table. initTables runs first because
 * decodeName reads encodedBytes. If anything in the static block fails, class initialization fails
 * and the class cannot be used.
 */
package com.payment.kernelflow;

import com.talrolio.mpos.sdk.transaction.outcome.OutcomeType;

// Maps OutcomeType values to the case numbers used by OutcomeListener.
public final class OutcomeTypeSwitchMap {
  private static byte[] encodedBytes = null;

  private static int offset;

  public static final int[] $SwitchMap$com$discover$mpos$sdk$transaction$outcome$OutcomeType;

  static {
    try {
      initTables();
      // The table is sized by values().length, and entries that are not set stay 0.
      $SwitchMap$com$discover$mpos$sdk$transaction$outcome$OutcomeType = new int[OutcomeType.values().length];
      $SwitchMap$com$discover$mpos$sdk$transaction$outcome$OutcomeType[lookupIndex(OutcomeType.TRY_AGAIN)] = 1;
      $SwitchMap$com$discover$mpos$sdk$transaction$outcome$OutcomeType[lookupIndex(OutcomeType.SELECT_NEXT)] = 2;
      $SwitchMap$com$discover$mpos$sdk$transaction$outcome$OutcomeType[lookupIndex(OutcomeType.END_APPLICATION)] = 3;
    } catch (Throwable throwable) {
      // A checked exception thrown from a static initializer is wrapped in
      // ExceptionInInitializerError by the JVM.
      throw rethrow(throwable);
    }
  }

  // Calls the method named by encodedBytes on the given value and returns its result.
  private static int lookupIndex(OutcomeType type) throws Throwable {
    byte b = (byte) 0;
    try {
      Object[] name = new Object[1];
      decodeName(b, b, (byte) (b - 1), name);
      return (Integer) OutcomeType.class.getMethod((String) name[0], (Class<?>[]) null).invoke(type, (Object[]) null);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    }
  }

  // Rebuilds a name from encodedBytes.
  private static void decodeName(int n, int n2, byte b, Object[] o) {
    int l = b + 4;
    int m = (n * 3) + 111;
    byte[] array = encodedBytes;
    int length = (n2 << 1) + 7;
    byte[] bytes = new byte[length];
    if (array == null) {
      m = length - m - 1;
    }
    int i = 0;
    while (true) {
      l++;
      bytes[i++] = (byte) m;
      if (i == length) {
        // The bytes are decoded with the deprecated String(byte[], int) constructor, so each byte
        // becomes one character with high byte 0.
        o[0] = new java.lang.String(bytes, 0);
        return;
      }
      m = m - array[l] - 1;
    }
  }

  /**
   * Public and reassigns both fields. The static block calls it before any table entry is filled.
   */
  public static void initTables() {
    encodedBytes = new byte[]{};
    offset = 6;
  }

  /**
   * Throws the given throwable unchecked. The declared return type is never produced.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}

/*
 * Fills two int lookup tables during class initialisation, indexed by a slot number read from
 * DataFormat constants. For each constant, the slot comes from invoking a no-argument DataFormat
 * method through reflection. That method's name is assembled by decodeName from the encodedNames
 * table, which initDecoder sets up first. The first table maps N's slot to 1 and CN's slot to 2,
 * the second maps N's slot to 1, and every other slot stays 0. Any reflective failure is unwrapped
 * to its cause and rethrown unchecked, so class initialisation fails with it.
 */
package com.s.config;

import com.talrolio.mpos.sdk.core.emv.tlv.DataFormat;

public final class DataFormatMapping {
    private static byte[] encodedNames = null;
    private static int decoderKey = 0;
    public static final int[] $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$As;
    public static final int[] $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$As$;

    static {
        try {
            // Must run before any decodeName call, because decodeName reads encodedNames.
            initDecoder();
            $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$As = new int[DataFormat.values().length];
            DataFormat formatN = DataFormat.N;
            byte seed = (byte) 0;
            byte index = (byte) seed;
            byte size = (byte) index;
            mapped: {
                Throwable failure;
                failed: {
                    // 通过解码出的方法名反射取得映射下标
                    int slotN;
                    try {
                        Object[] out = new Object[1];
                        // seed, index and size are all 0 here and at both later calls, so the
                        // three lookups decode with the same arguments.
                        decodeName(seed, index, size, out);
                        slotN = (Integer) DataFormat.class.getMethod((String) out[0], null)
                                .invoke(formatN, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$As[slotN] = 1;
                    DataFormat formatCn = DataFormat.CN;
                    int slotCn;
                    try {
                        Object[] out = new Object[1];
                        decodeName(seed, index, size, out);
                        slotCn = (Integer) DataFormat.class
                                .getMethod((String) out[0], null).invoke(formatCn, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$As[slotCn] = 2;
                    $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$As$ = new int[DataFormat.values().length];
                    int slotN2;
                    try {
                        Object[] out = new Object[1];
                        decodeName(seed, index, size, out);
                        slotN2 = (Integer) DataFormat.class
                                .getMethod((String) out[0], null).invoke(formatN, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    DataFormatMapping.$SwitchMap$com$discover$mpos$sdk$core$emv$tlv$As$[slotN2] = 1;
                    break mapped;
                }
                // Reached only through break failed. Reflective wrappers carry the underlying
                // error as their cause, which is thrown in preference to the wrapper itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes a running value into a byte array of size*4+7 bytes. Each next byte is the previous
     * one plus a table byte minus one, reading the table from position onward, and the loop stops
     * after writing index size*4+6. The bytes become the string through the deprecated String
     * constructor that takes a high byte, here 0.
     */
    private static void decodeName(short seed, short index, short size, Object[] out) {
        int value = seed * 4 + 111;
        int position = 4 - index * 3;
        int length = size * 4;
        byte[] table = encodedNames;
        byte[] result = new byte[length + 7];
        int last = length + 6;
        int count;
        if (table == null) {
            count = 0;
            position++;
            value = value + last - 1;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            if (count == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = table[position];
            count++;
            position++;
            value = value + step - 1;
        }
    }

    public static void initDecoder() {
        encodedNames = new byte[]{};
        decoderKey = 184;
    }

    /**
     * The cast to T is unchecked, so the throwable leaves unchanged without being declared.
     * Callers write throw in front only so Java treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

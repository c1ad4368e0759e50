package com.s.eh;

public class KeyState {
    private static long mix(long value, long multiplier, int shift, int offset) {
        return (value ^ (value >> shift)) * multiplier + offset;
    }

    private static long mix(long value, int offset) {
        long multiplier = 0x6c078965L;
        return mix(value, multiplier, 30, offset);
    }

    public static void advanceState(long[] cycle, long[] tail, int step) {
        long mulFactor = 2147483085L;
        long divFactor = 0x7fffffffL;

        long cyc = cycle[step % 4];
        long carry = tail[(step + 2) % 4];
        long cyc0 = (mulFactor * cyc + carry) % divFactor;
        long carryIdx = (step + 3) % 4;

        tail[(int) carryIdx] = (cycle[(int) carryIdx] * mulFactor + carry) / divFactor;
        cycle[(int) carryIdx] = cyc0;
    }

    public static long[] initState(int hi, int lo) {
        long value0 = lo & 0xffffffffL | (hi & 0xffffffffL) << 32;
        long[] values = new long[4];
        values[0] = value0;
        for (int i = 1; i < 4; i++) {
            values[i] = mix(values[i - 1], i);
        }
        return values;
    }
}

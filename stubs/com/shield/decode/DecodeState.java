// Stand-in for the protection runtime's decoder state, which no registry serves: only the fields its callers read.
package com.shield.decode;

public final class DecodeState {
    public int index;
    public char value;
}

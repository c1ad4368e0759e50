// Stand-in for the protection runtime's cipher state, which no registry serves: only the fields its callers read.
package com.shield.cipher;

public final class CipherState {
    public int index;
    public char currentChar;
}

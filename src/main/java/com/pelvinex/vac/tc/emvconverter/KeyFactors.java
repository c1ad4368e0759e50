/*
 * Holds RSA key values as either two primes plus an exponent or a modulus plus an exponent; any
 * field the chosen constructor skips stays null.
 */
package com.pelvinex.vac.tc.emvconverter;

import java.math.BigInteger;

/**
 * Holds the components of an RSA key.
 */
public class KeyFactors {
    private BigInteger modulus, exponent, p1, p2;

    public KeyFactors() {
        //Do Nothing
    }

    /**
     * The modulus stays null here; it is not computed from p1 and p2.
     */
    public KeyFactors(BigInteger p1, BigInteger p2, BigInteger exponent) {
        this.p1 = p1;
        this.p2 = p2;
        this.exponent = exponent;
    }

    public KeyFactors(BigInteger modulus, BigInteger exponent) {
        this.modulus = modulus;
        this.exponent = exponent;
    }

    public BigInteger getModulus() {
        return modulus;
    }

    public BigInteger getP1() {
        return p1;
    }

    public BigInteger getP2() {
        return p2;
    }

    public BigInteger getExpo() {
        return exponent;
    }
}

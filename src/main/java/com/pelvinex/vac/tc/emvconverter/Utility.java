/*
 * Static helpers for RSA public keys and raw RSA encryption, SHA-1 hashing of hex-encoded data,
 * conversion between hex text and bytes, and substring helpers whose negative indices count from
 * the end. getSignatureDigest chains parseHexBinary, SHA-1 and printHexBinary, and parseHexBinary
 * relies on hexValue for each digit. The private constructor keeps the class from being
 * instantiated.
 */
package com.pelvinex.vac.tc.emvconverter;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class Utility {
    private Utility(){

    }
    // Encrypt
    public static byte[] encrypt(byte[] mod, byte[] pt_data) throws Exception {
        // The mod argument is parsed as an X.509-encoded public key, not as a bare modulus, so
        // bytes in any other form make generatePublic throw.
        KeyFactory kf = KeyFactory.getInstance("RSA");
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(mod);
        PublicKey publicKey = kf.generatePublic(x509KeySpec);
        // NoPadding applies RSA to pt_data as one raw block, so the input may not be longer than
        // the modulus.
        Cipher cipher = Cipher.getInstance("RSA/ECB/NoPadding");

        // The value 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, publicKey);

        byte[] cipherText = cipher.doFinal(pt_data);
        return cipherText;
    }

    public static PublicKey genPublicKey(BigInteger modulus, BigInteger publicExponent) throws NoSuchAlgorithmException, InvalidKeySpecException {
        RSAPublicKeySpec publicKeySpec = new RSAPublicKeySpec(modulus,
                publicExponent);
        /* Get the RSA key factory */
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        /* Generate the public key */
        PublicKey publicKey = keyFactory.generatePublic(publicKeySpec);

        return publicKey;
    }

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Returns the digit value 0 to 15 for 0-9, A-F or a-f (for example, 'c' gives 12) and -1 for
     * any other character.
     */
    private static int hexValue(char ch) {
        if ('0' <= ch && ch <= '9') {
            return ch - '0';
        }

        if ('A' <= ch) {
            if (ch <= 'F') {
                return ch - 'A' + 10;
            }
        }

        if ('a' <= ch) {
            if (ch <= 'f') {
                return ch - 'a' + 10;
            }
        }

        return -1;
    }

    public static String getSignatureDigest(String aidData) throws Exception {
        // Decodes the hex input, hashes it with SHA-1, and returns the 20-byte digest as 40
        // uppercase hex digits.
        return (printHexBinary(MessageDigest.getInstance("SHA-1").digest(parseHexBinary(aidData))));
    }

    public static String getSubString(String rid, int start, int end) {
        // Negative indices count back from the length: for "A000000003", start -4 and end -1
        // become 6 and 9, giving "000".
        if (start < 0) {
            start = start + rid.length() ;
        }
        if(end<0){
            end = end + rid.length();
        }
        return rid.substring(start, end);

    }

    public static byte[] parseHexBinary(String lexicalXSDHexBinary) {
        int i = 0;
        int len = lexicalXSDHexBinary.length();
        // "should be even"
        if (len % 2 != 0) {
            // Rejecting odd lengths up front also keeps charAt(i + 1) inside the string in the
            // loop below.
            throw new IllegalArgumentException("hexBinary needs to be enen length: "+lexicalXSDHexBinary);
        }

        byte[] out = new byte[len / 2];
        for (; i < len; i += 2) {
            int h = lexicalXSDHexBinary.charAt(i);
            int l = lexicalXSDHexBinary.charAt(i + 1);

            h = hexValue((char) h);
            l = hexValue((char) l);

            if (h == -1 || l == -1) {
                throw new IllegalArgumentException("contains illegal character for hexBinary: "+lexicalXSDHexBinary);
            }

            // The first digit fills the upper four bits: "3F" gives 3 << 4 | 15 = 63.
            out[i / 2] = (byte) (h << 4 | l);
        }
        return out;
    }

    public static String printHexBinary(byte[] data) {
        StringBuilder r = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // The mask undoes sign extension: byte 0xFF is -1, -1 >> 4 is still -1, and & 0xF
            // turns it into 15, so the output is "FF".
            r.append(HEX_DIGITS[(b >> 4) & 0xF]);
            r.append(HEX_DIGITS[(b & 0xF)]);
        }

        return r.toString();
    }

    public static String slice_end(String arr, int n) {
        // a negative end counts from the end of the string
        if (n < 0) {
            // For "ABCDEF" and n = -2, n becomes 4 and the result is "ABCD".
            n += arr.length();
        }
        String str = arr.substring(0, n);

        return str;
    }

    public static String slice_start(String arr, int n) {
        // a negative start counts from the end of the string
        if (n < 0) {
            // For "ABCDEF" and n = -2, n becomes 4 and the result is "EF".
            n += arr.length();
        }
        String str = arr.substring(n);

        return str;
    }
}

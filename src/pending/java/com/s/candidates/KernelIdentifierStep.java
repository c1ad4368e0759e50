/*
 * Derives kernel identifier bytes for a config from the card's kernel identifier TLV, falling back
 * to the combination's hex kernel id or to bytes derived from an AID. On a non-empty result it
 * stores the bytes, converted with BcdCodec.fromBytes, in config.kernelId and proceeds; on an
 * empty result it finishes the chain. The first byte's top bit (mask 0x80) and its low seven bits
 * steer the TLV branch.
 */
package com.s.candidates;

import com.s.chain.Chain;
import com.s.chain.Handler;
import com.s.dt.BcdCodec;
import com.s.codec.HexCodec;
import com.sdk.combination.TransactionConfig;

import kotlin.collections.ArraysKt;

public final class KernelIdentifierStep implements Handler {
    private final int maxLength = 8;
    private final byte expectedByte = (byte) 0;
    private final byte flagMask = (byte) -128;
    private final byte inverseFlagMask = (byte) ~-128;
    private final int minLength = 3;
    private final int pairLength = 2;

    private final boolean matchesMask(byte b) {
        byte mask = flagMask;
        return (byte) (b & mask) == mask;
    }

    @Override
    public final void handle(Chain chain, Object obj) {
        TransactionConfig config = (TransactionConfig) obj;
        byte[] b = config.cardData.kernelIdentifierTlv.getContent();
        // Null content is treated as empty so the length checks below never see null, and leading
        // then defaults to 0.
        if (b == null) b = new byte[0];
        Byte first = ArraysKt.firstOrNull(b);
        byte leading = first != null ? first : (byte) 0;
        // The combination's hex kernel id is used only when the TLV has no content at all and that
        // id is non-empty.
        if (config.cardData.kernelIdentifierTlv.getContent() == null && config.combination.getKernelId().length() > 0) {
            String kernelId = config.combination.getKernelId();
            config.combination.getApplicationIdentifier();
            b = HexCodec.toBytes(kernelId);
        } else if (b.length != 0 && b.length != this.pairLength && b.length <= this.maxLength && ArraysKt.first(b) != this.expectedByte) {
            if (!matchesMask(leading)) {
                String identifier = config.adfName();
                byte firstByte = ArraysKt.first(b);
                if ((byte) (firstByte & this.inverseFlagMask) == this.expectedByte) b = KernelIdentifier.Factory.fromAid(identifier).bytes;
            } else if (matchesMask(leading)) {
                byte firstByte = ArraysKt.first(b);
                byte maskedByte = (byte) (firstByte & this.inverseFlagMask);
                // With the top bit set, a first byte of exactly 0x80 clears the result, and any
                // content shorter than three bytes is cleared too. For example, a single 0x81 byte
                // is cleared, while 0x81 0x02 0x03 is kept.
                if (maskedByte == this.expectedByte) {
                    b = new byte[0];
                }
                if (b.length < this.minLength) b = new byte[0];
            } else {
                b = new byte[0];
            }
        } else {
            b = KernelIdentifier.Factory.fromAid(config.combination.getApplicationIdentifier()).bytes;
        }
        // An empty result from any branch finishes the chain without setting kernelId.
        if (b.length == 0) {
            chain.finish();
        } else {
            config.kernelId = BcdCodec.fromBytes(b);
            chain.proceed(config);
        }
    }
}

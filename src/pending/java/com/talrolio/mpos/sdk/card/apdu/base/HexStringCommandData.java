/*
 * Request data stored as a hex string and turned into bytes only when toByteArray is called.
 */
package com.talrolio.mpos.sdk.card.apdu.base;

import com.gardatia.util.HexUtils;

import org.jetbrains.annotations.NotNull;

public class HexStringCommandData extends RequestData<String> {
    public HexStringCommandData(@NotNull String hexString) {
        super(hexString);
    }

    @Override
    @NotNull
    public byte[] toByteArray() {
        return HexUtils.hexToBytes(getData());
    }
}

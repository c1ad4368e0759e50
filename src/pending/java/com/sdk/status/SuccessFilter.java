/*
 * Accepts a byte array exactly when StatusWord.SUCCESS.matches reports that it matches.
 */
package com.sdk.status;

import com.sdk.filter.Filter;
import com.sdk.response.StatusWord;

public final class SuccessFilter implements Filter<byte[]> {

    @Override
    public final boolean accept(byte[] content) {
        return StatusWord.SUCCESS.matches(content);
    }
}

/*
 * Decodes one byte of terminal data into bit flags. The base container is built for one byte, the
 * first ByteInfo supplies bits five to eight, and the seventh and eighth bits are combined into
 * four exclusive cases, of which exactly one is true.
 */
package com.lorlatec.carddata;

import com.lorlatec.bytes.ByteInfoContainer;
import com.lorlatec.model.ByteInfo;

import org.jetbrains.annotations.Nullable;

public final class TerminalFlags extends ByteInfoContainer {

    /**
     * Field initializers run after super(data, 1) returns, so the byte list already exists when
     * this is read.
     */
    private final ByteInfo terminalConfig = (ByteInfo) getByteInfoList().get(0);
    private final boolean fifthFlag;
    private final boolean sixthFlag;
    private final boolean seventhFlag;
    private final boolean eighthFlag;
    private final boolean bothFlags;
    public final boolean eighthOnly;
    public final boolean seventhOnly;
    public final boolean neitherFlag;
    private final boolean noFifthOrSixthFlag;

    public TerminalFlags(@Nullable byte[] data) {
        super(data, 1);

        // Flags are read from the first byte of the data
        this.fifthFlag = this.terminalConfig.isSet(ByteInfo.Bit.FIFTH);
        this.sixthFlag = this.terminalConfig.isSet(ByteInfo.Bit.SIXTH);
        this.seventhFlag = this.terminalConfig.isSet(ByteInfo.Bit.SEVENTH);
        this.eighthFlag = this.terminalConfig.isSet(ByteInfo.Bit.EIGHTH);

        // Example: seventh set and eighth clear gives seventhOnly true and bothFlags, eighthOnly
        // and neitherFlag false.
        this.bothFlags = this.seventhFlag && this.eighthFlag;
        this.eighthOnly = !this.seventhFlag && this.eighthFlag;
        this.seventhOnly = this.seventhFlag && !this.eighthFlag;
        this.neitherFlag = !this.seventhFlag && !this.eighthFlag;

        this.noFifthOrSixthFlag = !this.fifthFlag && !this.sixthFlag;
    }
}

/*
 * Decodes a two-byte usage-control value into boolean flags. It reads every bit of the first byte
 * from EIGHTH down to FIRST, plus the EIGHTH and SEVENTH bits of the second byte. The Tlv
 * constructor passes the TLV content, or null for a null TLV, to the byte-array constructor. That
 * constructor hands the bytes and 2 to ByteInfoContainer and then tests each bit through
 * ByteInfo.isSet on entries from getByteInfoList.
 */
package com.gardatia.usagecontrol;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import org.jetbrains.annotations.Nullable;

public final class ApplicationUsageControl extends com.gardatia.bytedata.ByteInfoContainer {

    /**
     * Never assigned, so it keeps its default of 0, and every first-byte read uses list entry 0.
     */
    private int listIndex;
    private final int secondIndex = 1;
    private final boolean connectEighth;
    private final boolean connectSeventh;
    /**
     * UsageControlCheck reads flagSixth and flagFourth when the domestic flag is set, and
     * flagFifth and flagThird otherwise.
     */
    public final boolean flagSixth;
    public final boolean flagFifth;
    public final boolean flagFourth;
    public final boolean flagThird;
    private final boolean flagSecond;
    public final boolean flagFirst;

    /**
     * SupportCheck reads secondConnectEighth when the domestic flag is set, and
     * secondConnectSeventh otherwise.
     */
    public final boolean secondConnectEighth;
    public final boolean secondConnectSeventh;

    public ApplicationUsageControl(@Nullable Tlv content) {
        this(content != null ? content.getContent() : null);
    }

    private ApplicationUsageControl(@Nullable byte[] content) {
        // Entries 0 and 1 of getByteInfoList are read below. The container must therefore expose
        // at least two entries, or get(1) fails.
        super(content, 2);
        // Each flag fetches entry listIndex again and tests one Bit constant. All fields are
        // final, so each is assigned exactly once here.
        com.gardatia.byteinfo.ByteInfo firstConnect = (com.gardatia.byteinfo.ByteInfo)this.getByteInfoList().get(this.listIndex);
        com.gardatia.byteinfo.ByteInfo.Bit bitIndex = com.gardatia.byteinfo.ByteInfo.Bit.EIGHTH;
        this.connectEighth = firstConnect.isSet(bitIndex);
        com.gardatia.byteinfo.ByteInfo firstConnect_1 = (com.gardatia.byteinfo.ByteInfo)this.getByteInfoList().get(this.listIndex);
        com.gardatia.byteinfo.ByteInfo.Bit bitIndex_1 = com.gardatia.byteinfo.ByteInfo.Bit.SEVENTH;
        this.connectSeventh = firstConnect_1.isSet(bitIndex_1);
        com.gardatia.byteinfo.ByteInfo firstConnect_2 = (com.gardatia.byteinfo.ByteInfo)this.getByteInfoList().get(this.listIndex);
        com.gardatia.byteinfo.ByteInfo.Bit bitIndex_2 = com.gardatia.byteinfo.ByteInfo.Bit.SIXTH;
        this.flagSixth = firstConnect_2.isSet(bitIndex_2);
        com.gardatia.byteinfo.ByteInfo firstConnect_3 = (com.gardatia.byteinfo.ByteInfo)this.getByteInfoList().get(this.listIndex);
        com.gardatia.byteinfo.ByteInfo.Bit bitIndex_3 = com.gardatia.byteinfo.ByteInfo.Bit.FIFTH;
        this.flagFifth = firstConnect_3.isSet(bitIndex_3);
        com.gardatia.byteinfo.ByteInfo firstConnect_4 = (com.gardatia.byteinfo.ByteInfo)this.getByteInfoList().get(this.listIndex);
        com.gardatia.byteinfo.ByteInfo.Bit bitIndex_4 = com.gardatia.byteinfo.ByteInfo.Bit.FOURTH;
        this.flagFourth = firstConnect_4.isSet(bitIndex_4);
        com.gardatia.byteinfo.ByteInfo firstConnect_5 = (com.gardatia.byteinfo.ByteInfo)this.getByteInfoList().get(this.listIndex);
        com.gardatia.byteinfo.ByteInfo.Bit bitIndex_5 = com.gardatia.byteinfo.ByteInfo.Bit.THIRD;
        this.flagThird = firstConnect_5.isSet(bitIndex_5);
        com.gardatia.byteinfo.ByteInfo firstConnect_6 = (com.gardatia.byteinfo.ByteInfo)this.getByteInfoList().get(this.listIndex);
        com.gardatia.byteinfo.ByteInfo.Bit bitIndex_6 = com.gardatia.byteinfo.ByteInfo.Bit.SECOND;
        this.flagSecond = firstConnect_6.isSet(bitIndex_6);
        com.gardatia.byteinfo.ByteInfo firstConnect_7 = (com.gardatia.byteinfo.ByteInfo)this.getByteInfoList().get(this.listIndex);
        com.gardatia.byteinfo.ByteInfo.Bit bitIndex_7 = com.gardatia.byteinfo.ByteInfo.Bit.FIRST;
        this.flagFirst = firstConnect_7.isSet(bitIndex_7);
        // The second-byte reads reuse bitIndex (EIGHTH) and bitIndex_1 (SEVENTH) from the
        // first-byte reads. These two fields therefore test the same bit positions one byte later.
        com.gardatia.byteinfo.ByteInfo secondConnect = (com.gardatia.byteinfo.ByteInfo)this.getByteInfoList().get(1);
        this.secondConnectEighth = secondConnect.isSet(bitIndex);
        com.gardatia.byteinfo.ByteInfo secondConnect_1 = (com.gardatia.byteinfo.ByteInfo)this.getByteInfoList().get(1);
        this.secondConnectSeventh = secondConnect_1.isSet(bitIndex_1);
    }
}

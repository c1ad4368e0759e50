/*
 * Check in the TLV flow that requests the AFL, turns the approved response into AflRecordEntry
 * objects on the shared AflData state, and on completion shows a card-read-OK, remove-card message
 * before resuming. requestTlv reuses an AFL TLV already held in state and builds one for the AFL
 * tag otherwise. onApproved slices the content by the state's AflEntryLayout, stores the records,
 * and only then hands off to the superclass.
 */
package com.gardatia.aflcheck;

import android.os.SystemClock;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.gardatia.afl.AflData;
import com.gardatia.afl.AflRecordEntry;
import com.gardatia.codec.ByteConversions;
import com.s.ed.TransactionSession2;
import com.gardatia.tlvcheck.TlvCheck;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApplicationFileLocatorCheck extends TlvCheck<AflData> {

    public static int lastElapsedRealtime;
    public static int invocationCount;

    @Override
    public void onCompleted(@Nullable Tlv incoming, @NotNull TransactionSession2<AflData> ctx) {
        // The session is marked completed before the success message is shown and before resume is
        // called.
        ctx.markCompleted();
        ctx.uiHandler().show(ctx, new UiRequest(UiRequest.MessageIdentifier.CARD_READ_OK_REMOVE_CARD,
                UiRequest.Status.CARD_READ_SUCCESSFULLY, null, null, null, null, null, 124, null));
        ctx.resume();
    }

    @Override
    @NotNull
    public Tlv requestTlv(@NotNull TransactionSession2<AflData> ctx) {
        // A TLV already held in state takes precedence. A fresh AFL request is built only when
        // aflTlv is null.
        Tlv it = ctx.state().aflTlv;
        if (it == null) {
            it = new Tlv(com.talrolio.mpos.sdk.core.emv.tlv.Build.APPLICATION_FILE_LOCATOR_AFL
                    .Billing(), null, 0, 0, 14, null);
        }

        return it;
    }

    public ApplicationFileLocatorCheck() {
        super(null, null, 3);
    }

    @Override
    public void onApproved(@NotNull Tlv response, @NotNull TransactionSession2<AflData> ctx) {
        AflData data = ctx.state();
        AflEntryLayout layout = data.layout;
        byte[] bytes = response.getContent();
        List records;
        if (bytes != null) {
            // The capacity is the number of whole entries. For example, 10 bytes / 4 gives 2.
            ArrayList entries = new ArrayList<>(bytes.length / layout.stepLength);
            records = entries;
            // Each AFL entry occupies stepLength consecutive bytes.
            IntProgression progression = RangesKt.step(ArraysKt.getIndices(bytes), layout.stepLength);
            int first = progression.getFirst();
            int last = progression.getLast();
            int step = progression.getStep();
            if (step >= 0 ? first <= last : first >= last) {
                while (true) {
                    if (first + layout.stepLength > bytes.length) {
                        // Trailing bytes that do not form a complete entry are not parsed.
                        break;
                    }
                    // Example: a first byte of 0x10 (16) gives short file indicator 16 >> 3 = 2
                    // and reference parameter (16 & 248) | 4 = 20. The mask 248 keeps the top five
                    // bits, and the OR then adds the value 4.
                    int shortFileIndicator = ByteConversions.toUnsigned(bytes[first]) >> layout.shiftBits;
                    int referenceControlParameter = ByteConversions.toUnsigned(bytes[first]) & layout.referenceMask | layout.referenceBits;
                    int startRecord = ByteConversions.toUnsigned(bytes[layout.startOffset + first]);
                    int endRecord = ByteConversions.toUnsigned(bytes[layout.endOffset + first]);
                    int odaRecordsCount = ByteConversions.toUnsigned(bytes[layout.odaOffset + first]);
                    entries.add(new AflRecordEntry(referenceControlParameter, startRecord, endRecord, shortFileIndicator, odaRecordsCount));
                    // Stopping at the progression's last index avoids stepping past the range of
                    // byte indices.
                    if (first == last) {
                        break;
                    }
                    first += step;
                }
            }
        } else {
            // A response with no content yields an empty record list, never null.
            records = CollectionsKt.emptyList();
        }

        // Records are stored on the state before delegating, so they are already in place when the
        // superclass's onApproved runs.
        data.records = records;
        super.onApproved(response, ctx);
    }

    @Override
    @NotNull
    public String getName() {
        return "ApplicationFileLocatorCheck";
    }

    // Reads the clock only once every 9013532 calls and returns the cached value otherwise.
    public static int elapsedTime() {
        int value = invocationCount;
        int remainder = value % 9013532;
        invocationCount = value + 1;
        if (remainder != 0) {
            return lastElapsedRealtime;
        }
        return lastElapsedRealtime = (int) SystemClock.elapsedRealtime();
    }
}

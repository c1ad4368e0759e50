package com.gardatia.ppseparser;

import com.talrolio.mpos.sdk.core.emv.tlv.Build;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.gardatia.model.ApplicationInfo;
import com.sdk.emv.DirectoryEntry;
import com.gardatia.model.PpseDirectory;
import com.gardatia.parser.ResponseParser;
import com.gardatia.tlv.TlvUtils;
import com.gardatia.util.HexUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Builds the list of directory entries from consecutive application templates in a PPSE response.
 */
public final class PpseDirectoryParser extends ResponseParser {
    private final String tagHex = "0F";

    /**
     * Number of bytes the hex string decodes to: two hex digits per byte, so "0F" gives 1.
     */
    private final int skipLength = tagHex.length() / 2;
    private final Tlv defaultPriority;

    // Reads one entry per application template, moving through the input until no template is left.
    private final void parseRecords(byte[] input, List<DirectoryEntry> entries, int index) {
        while (true) {
            byte[] it = TlvUtils.findValue(input, Build.APPLICATION_TEMPLATE.Billing());
            if (it == null) {
                return;
            }
            List<Tlv> tlvs = TlvUtils.parseTlvs(it, new String[] {Build.APPLICATION_DEDICATED_FILE_ADF_NAME.Billing(), Build.APPLICATION_LABEL.Billing(), Build.APPLICATION_PRIORITY_INDICATOR.Billing(), Build.KERNEL_ID.Billing(), Build.EXTENDED_SELECTION.Billing()});

            Tlv adfName = ResponseParser.findTlv(tlvs, Build.APPLICATION_DEDICATED_FILE_ADF_NAME.Billing());
            Tlv label = ResponseParser.findTlv(tlvs, Build.APPLICATION_LABEL.Billing());
            Tlv priority = ResponseParser.findTlv(tlvs, Build.APPLICATION_PRIORITY_INDICATOR.Billing());
            // Templates lacking a priority indicator get the built-in default priority.
            if (priority.getContent() == null) {
                priority = this.defaultPriority;
            }
            ApplicationInfo applicationInfo = new ApplicationInfo(label, priority);
            Tlv kernelId = ResponseParser.findTlv(tlvs, Build.KERNEL_ID.Billing());
            Tlv extendedSelection = ResponseParser.findTlv(tlvs, Build.EXTENDED_SELECTION.Billing());
            entries.add(new DirectoryEntry(adfName, applicationInfo, kernelId, extendedSelection, index));
            // Stops on an empty template.
            if (it.length == 0) {
                break;
            }
            // The next search starts right after the end of this template's value, which already
            // accounts for the template's tag and length bytes and any data before it.
            int valueStart = indexOf(input, it);
            int nextStart = valueStart + it.length;
            // A value not located, or a next start past the end, would make the copy fail, so the loop ends there.
            if (valueStart < 0 || nextStart > input.length) {
                break;
            }
            input = ArraysKt.copyOfRange(input, nextStart, input.length);
            index++;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern) {
        outer:
        for (int i = 0; i + pattern.length <= data.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    @Override
    public final Object parseContent(byte[] input) {
        List<DirectoryEntry> entries = new ArrayList<>();
        this.parseRecords(input, entries, 0);
        return new PpseDirectory(entries);
    }

    public PpseDirectoryParser() {
        // Default priority carries the decoded bytes of tagHex as its content.
        this.defaultPriority = new Tlv(Build.APPLICATION_PRIORITY_INDICATOR.Billing(), HexUtils.decode(this.tagHex), 0, 0, 12, null);
    }
}

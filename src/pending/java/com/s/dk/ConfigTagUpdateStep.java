/*
 * A step that copies tag values from the stored PdolUpdate into the matching config tags and then
 * always passes control on. Exported tags with no matching config entry are skipped.
 */
package com.s.dk;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.data.external.readdatarecord.PdolUpdate;
import com.talrolio.mpos.sdk.data.readdatarecord.DataStorage;
import com.gardatia.events.Listener;
import com.gardatia.processing.ProcessingContext;
import com.gardatia.processing.Step;
import com.gardatia.tags.Tag;
import com.gardatia.tags.TagHolder;

import org.jetbrains.annotations.NotNull;

public final class ConfigTagUpdateStep implements Step {
    @Override
    public final void process(@NotNull ProcessingContext input) {
        DataStorage storage = input.processingData().dataStorage;

        // When there is no data storage, no tags change but the step still proceeds.
        if (storage != null) {
            TagHolder configTags = input.processingData().getConfig();
            PdolUpdate pdolUpdate = storage.c;

            // Each exported TLV overwrites the value of the config tag with the same tag, so if a
            // tag repeats in the export, the last one wins.
            for (Tlv it : pdolUpdate.export$mpos_sdk_card_reader_offlineRegularRelease()) {
                Tag tag = configTags.findTag(it.getTag());
                if (tag != null) {
                    tag.value = it.getContent();
                }
            }
            // Called only after the copy loop finishes; its return value is discarded.
            pdolUpdate.updatedTags$mpos_sdk_card_reader_offlineRegularRelease();
        }

        input.proceed();
    }

    @Override
    public final void subscribe(Listener listener, Object context) {
        // Forwards listener dispatch to the shared Step default, casting the untyped context.
        Step.Defaults.dispatch(this, listener, (ProcessingContext) context);

    }
}

/*
 * Builds the data for a subflow from the current context: the same terminal data, plus a new
 * PdolUpdate made from the config's PDOL.
 */
package com.s.dg;

import com.talrolio.mpos.sdk.data.external.readdatarecord.PdolUpdate;
import com.gardatia.processing.DataFactory;
import com.gardatia.processing.ProcessingContext;

public final class TerminalFactory implements DataFactory<ProcessingData> {

    @Override
    public final ProcessingData create(ProcessingContext emvManager) {
        return new ProcessingData(
                emvManager.processingData().getTerminalData(),
                new PdolUpdate(emvManager.processingData().getConfig().getPdol())
        );
    }
}

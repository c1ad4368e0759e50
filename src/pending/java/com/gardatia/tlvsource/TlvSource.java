/*
 * A DataValidator that also exposes its data as a list of Tlv objects.
 */
package com.gardatia.tlvsource;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.dq.DataValidator;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TlvSource extends DataValidator {
    @NotNull
    List<Tlv> getTlvs();
}

/*
 * A card command that runs against a connector and creates its own empty response object.
 */
package com.talrolio.mpos.sdk.card.apdu.base;

import com.talrolio.mpos.sdk.card.connectors.CardConnector;

import org.jetbrains.annotations.NotNull;

public interface ApduCommand<Response> {
    Response execute(@NotNull CardConnector cardConnector);

    Response newResponse();
}

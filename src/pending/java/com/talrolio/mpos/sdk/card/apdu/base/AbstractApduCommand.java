/*
 * Runs one card command: it sends the stored request through the connector and fills a fresh
 * response from newResponse. The validator decides whether the raw reply bytes are parsed as
 * content or as an error.
 */
package com.talrolio.mpos.sdk.card.apdu.base;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.connectors.CardConnector;
import com.gardatia.apdu.ResponseValidator;
import com.gardatia.parser.ResponseParser;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractApduCommand<Data, Response extends ApduResponse<Content, Error>, Content, Error extends ApduError> implements ApduCommand {
    private final ApduRequest<Data> request;
    private final ResponseParser<Content, Error> responseParser;
    private final ResponseValidator<byte[]> validator;


	public AbstractApduCommand(@NotNull ApduRequest<Data> apduRequest, @NotNull ResponseParser<Content, Error> responsesParser, @NotNull ResponseValidator<byte[]> validator) {
		request = apduRequest;
		this.responseParser = responsesParser;
		this.validator = validator;
	}

	@Override
	public final Object execute(CardConnector cardConnector) {
		ApduResponse response = (ApduResponse) newResponse();
		// A null reply from the connector is still turned into an error, through parseError(null),
		// so the caller always gets a response object back.
		ApduResponse cardResponse = cardConnector.execute(request);
		if (cardResponse!=null) {
			if (((ResponseValidator) validator).isValid(cardResponse.getContent())) {
				response.setContent(responseParser.parseContent((byte[]) cardResponse.getContent()));
			} else {
				response.setError(responseParser.parseError((byte[]) cardResponse.getContent()));
			}
		}else{
			response.setError(responseParser.parseError(null));
		}
		response.isSuccessful();
		return response;
	}
}

// Stand-in for the Twilio Voice SDK (com.twilio:voice-android), whose native media engine and cloud service cannot
// run here: the check the service makes of an access token. A token is a JWT whose payload names the user
// (grants.identity) and its expiry (exp, seconds); the signature is the service's own and is not checked here.
package com.twilio.voice;

import android.util.Base64;
import org.json.JSONObject;

final class AccessToken {
  final String identity;

  private AccessToken(String identity) {
    this.identity = identity;
  }

  /** The token's identity, or a VoiceException with the service's code when the token is not good. */
  static AccessToken check(String token) throws VoiceException {
    String[] parts = token == null ? new String[0] : token.split("\\.");
    JSONObject payload;
    try {
      payload = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), "UTF-8"));
    } catch (Exception e) {
      throw new VoiceException(20101, "Invalid Access Token");
    }
    JSONObject grants = payload.optJSONObject("grants");
    String identity = grants == null ? "" : grants.optString("identity");
    if (parts.length != 3 || identity.isEmpty()) {
      throw new VoiceException(20101, "Invalid Access Token");
    }
    if (payload.optLong("exp") * 1000 <= System.currentTimeMillis()) {
      throw new VoiceException(20104, "Access Token expired or expiration date invalid");
    }
    return new AccessToken(identity);
  }
}

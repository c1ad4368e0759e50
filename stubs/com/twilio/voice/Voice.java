// Stand-in for the Twilio Voice SDK (com.twilio:voice-android), whose native media engine and cloud service cannot
// run here: the SDK's entry. connect places an outgoing call (see Call); register/unregister (for incoming calls) check the
// tokens, refusing a bad access token or an empty device token; handleMessage reads a push
// message of the service (twi_message_type "twilio.voice.call" or "twilio.voice.cancel", twi_call_sid, twi_from,
// twi_to, twi_params as a URL query) and passes its invite or cancellation to the listener.
package com.twilio.voice;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Voice {
  public enum RegistrationChannel { FCM, GCM }

  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private Voice() {
  }

  public static Call connect(Context context, ConnectOptions options, Call.Listener listener) {
    String from;
    try {
      from = "client:" + AccessToken.check(options.accessToken).identity;
    } catch (VoiceException e) {
      from = null;
    }
    Call call = new Call("CA" + UUID.randomUUID().toString().replace("-", ""), from, options.params.get("To"), listener);
    call.dial(options.accessToken);
    return call;
  }

  public static void register(String accessToken, RegistrationChannel channel, String fcmToken,
      RegistrationListener listener) {
    try {
      checkRegistration(accessToken, fcmToken);
      MAIN.post(() -> listener.onRegistered(accessToken, fcmToken));
    } catch (RegistrationException e) {
      MAIN.post(() -> listener.onError(e, accessToken, fcmToken));
    }
  }

  public static void unregister(String accessToken, RegistrationChannel channel, String fcmToken,
      UnregistrationListener listener) {
    try {
      checkRegistration(accessToken, fcmToken);
      MAIN.post(() -> listener.onUnregistered(accessToken, fcmToken));
    } catch (RegistrationException e) {
      MAIN.post(() -> listener.onError(e, accessToken, fcmToken));
    }
  }

  private static void checkRegistration(String accessToken, String fcmToken) throws RegistrationException {
    if (fcmToken == null || fcmToken.isEmpty()) {
      throw new RegistrationException(31301, "Registration failed: no device token");
    }
    try {
      AccessToken.check(accessToken);
    } catch (VoiceException e) {
      throw new RegistrationException(e.getErrorCode(), e.getMessage());
    }
  }

  /** Reads a push message; false when it is not one of the service's. */
  public static boolean handleMessage(Context context, Map<String, String> data, MessageListener listener) {
    String type = data.get("twi_message_type");
    String callSid = data.get("twi_call_sid");
    if (callSid == null || callSid.isEmpty()) {
      return false;
    }
    if ("twilio.voice.call".equals(type)) {
      Map<String, String> parameters = new HashMap<>();
      String query = data.get("twi_params");
      if (query != null && !query.isEmpty()) {
        Uri uri = Uri.parse("?" + query);
        for (String name : uri.getQueryParameterNames()) {
          parameters.put(name, uri.getQueryParameter(name));
        }
      }
      listener.onCallInvite(new CallInvite(callSid, data.get("twi_from"), data.get("twi_to"), parameters));
      return true;
    } else if ("twilio.voice.cancel".equals(type)) {
      listener.onCancelledCallInvite(new CancelledCallInvite(callSid, data.get("twi_from"), data.get("twi_to")), null);
      return true;
    }
    return false;
  }
}

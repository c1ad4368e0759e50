// Stand-in for the phone's Telecom service under Robolectric, whose own leaves out isIncomingCallPermitted and the
// audio routes it reports to calls (offerAudioRoutes, a world action).
package console;

import android.os.ParcelUuid;
import android.telecom.CallEndpoint;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import app.call2.CallConnection;
import com.norvilin.twilio_voice.twilio_android.HLCallConnectionService;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelecomManager;

/** Robolectric's telecom, which leaves out isIncomingCallPermitted: Telecom permits calls to a registered account. */
@Implements(TelecomManager.class)
public class IncomingCallTelecom extends ShadowTelecomManager {
  @Implementation
  protected boolean isIncomingCallPermitted(PhoneAccountHandle handle) {
    return handle != null && getPhoneAccount(handle) != null;
  }

  /** Telecom tells the app's call (its connection) the phone's audio routes, earpiece (in use) and speaker. */
  public static void offerAudioRoutes() {
    CallConnection connection = HLCallConnectionService.Companion.getCurrentConnection();
    CallEndpoint earpiece = new CallEndpoint("Earpiece", CallEndpoint.TYPE_EARPIECE, new ParcelUuid(UUID.randomUUID()));
    connection.onAvailableCallEndpointsChanged(new ArrayList<>(List.of(earpiece,
        new CallEndpoint("Speaker", CallEndpoint.TYPE_SPEAKER, new ParcelUuid(UUID.randomUUID())))));
    connection.onCallEndpointChanged(earpiece);
  }
}

// Stand-in for the phone's Telecom service under Robolectric, whose own leaves out isIncomingCallPermitted and the
// audio routes it reports to calls (offerAudioRoutes, a world action) and switches among at a call's request
// (CallRoutes).
package console;

import android.os.Handler;
import android.os.Looper;
import android.os.OutcomeReceiver;
import android.os.ParcelUuid;
import android.telecom.CallEndpoint;
import android.telecom.CallEndpointException;
import android.telecom.Connection;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import app.call2.CallConnection;
import com.norvilin.twilio_voice.twilio_android.HLCallConnectionService;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowConnection;
import org.robolectric.shadows.ShadowTelecomManager;

/** Robolectric's telecom, which leaves out isIncomingCallPermitted: Telecom permits calls to a registered account. */
@Implements(TelecomManager.class)
public class IncomingCallTelecom extends ShadowTelecomManager {
  /** The audio routes Telecom last offered the call. */
  private static List<CallEndpoint> routes = List.of();

  @Implementation
  protected boolean isIncomingCallPermitted(PhoneAccountHandle handle) {
    return handle != null && getPhoneAccount(handle) != null;
  }

  /** Telecom tells the app's call (its connection) the phone's audio routes, earpiece (in use) and speaker. */
  public static void offerAudioRoutes() {
    CallConnection connection = HLCallConnectionService.Companion.getCurrentConnection();
    CallEndpoint earpiece = new CallEndpoint("Earpiece", CallEndpoint.TYPE_EARPIECE, new ParcelUuid(UUID.randomUUID()));
    routes = List.of(earpiece,
        new CallEndpoint("Speaker", CallEndpoint.TYPE_SPEAKER, new ParcelUuid(UUID.randomUUID())));
    connection.onAvailableCallEndpointsChanged(new ArrayList<>(routes));
    connection.onCallEndpointChanged(earpiece);
  }

  /**
   * Telecom's side of a call's connection: a request for an offered route switches the audio to it (the connection
   * hears onCallEndpointChanged on the main thread), then the receiver hears onResult on the app's executor; any other
   * endpoint is refused as one that does not exist.
   */
  @Implements(Connection.class)
  public static class CallRoutes extends ShadowConnection {
    @RealObject private Connection connection;

    @Implementation
    protected void requestCallEndpointChange(CallEndpoint endpoint, Executor executor,
        OutcomeReceiver<Void, CallEndpointException> receiver) {
      if (!routes.contains(endpoint)) {
        executor.execute(() -> receiver.onError(new CallEndpointException("No such route",
            CallEndpointException.ERROR_ENDPOINT_DOES_NOT_EXIST)));
        return;
      }
      new Handler(Looper.getMainLooper()).post(() -> {
        connection.onCallEndpointChanged(endpoint);
        executor.execute(() -> receiver.onResult(null));
      });
    }
  }
}

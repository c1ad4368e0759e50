// Stand-in for the phone's Telecom service under Robolectric, whose own leaves out isIncomingCallPermitted.
package console;

import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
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
}

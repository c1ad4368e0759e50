// Stand-in for the phone's user at an incoming call, and for Android carrying out what they do under Robolectric
// (which records the intents the app starts and delivers none): the locked phone shows the call's screen (the
// notification's full-screen intent); the user taps Accept or Decline on that screen or on the notification, or answers
// with a headset's button (Telecom answers the call's connection), or just looks. These world actions deliver the app's
// intents for the screen, let the phone run 300 ms and close a finished screen; each tells what the user then hears and
// sees: "ringing" or "silent", the screen's lifecycle state (ON_RESUME while it is up, with the caller's name) and the
// activities the app opened.
package console;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.TextView;
import com.norvilin.app.R;
import com.norvilin.twilio_voice.twilio_android.HLCallConnectionService;
import com.norvilin.twilio_voice.twilio_android.InboundCallAcceptanceService;
import com.norvilin.twilio_voice.twilio_android.InboundCallActivity;
import com.norvilin.twilio_voice.twilio_android.InboundCallRejectionService;
import java.time.Duration;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public final class PhoneUser {
  private static ActivityController<InboundCallActivity> screen;

  private PhoneUser() {
  }

  /** The locked phone shows the incoming call's screen, as its notification asks. */
  public static String showScreen() {
    return settle(intentOf(notification().fullScreenIntent));
  }

  /** The user taps Accept on the screen up. */
  public static String acceptOnScreen() {
    screen.get().findViewById(R.id.acceptButton).performClick();
    return settle(null);
  }

  /** The user taps Decline on the screen up. */
  public static String declineOnScreen() {
    screen.get().findViewById(R.id.declineButton).performClick();
    return settle(null);
  }

  /** The notification's Accept opens the screen (or comes to the one up), which answers. */
  public static String acceptOnNotification() {
    return settle(intentOf(button("ACTION_ACCEPT")));
  }

  /** The notification's Decline goes to the rejection service. */
  public static String declineOnNotification() {
    Robolectric.buildService(InboundCallRejectionService.class, intentOf(button("ACTION_REJECT"))).create()
        .startCommand(0, 1);
    return settle(null);
  }

  /** The user answers with a headset's button: Telecom answers the call's connection (acceptance service). */
  public static String acceptOnHeadset() {
    HLCallConnectionService.Companion.getCurrentConnection().onAnswer();
    List<Intent> started = shadowOf(app()).getAllStartedServices();
    Robolectric.buildService(InboundCallAcceptanceService.class, started.get(started.size() - 1)).create()
        .startCommand(0, 1);
    return settle(null);
  }

  /** The user looks at the phone (after the app or the world acted). */
  public static String look() {
    return settle(null);
  }

  private static String settle(Intent toScreen) {
    String opened = toScreen == null ? "" : start(toScreen);
    for (Intent intent; (intent = shadowOf(app()).getNextStartedActivity()) != null; ) {
      opened += start(intent);
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    if (screen != null && screen.get().isFinishing()) {
      screen.pause().stop().destroy();
      screen = null;
    }
    boolean ringing = shadowOf(app().getSystemService(Vibrator.class)).isVibrating();
    return (ringing ? "ringing" : "silent") + ", screen " + InboundCallActivity.Companion.getLifecycle()
        + (screen == null ? "" : " showing " + ((TextView) screen.get().findViewById(R.id.callerName)).getText())
        + opened;
  }

  /** Android starts an activity: the screen (a new one, or the one up gets the intent) or another, named back. */
  private static String start(Intent intent) {
    if (!intent.getComponent().getClassName().equals(InboundCallActivity.class.getName())) {
      return ", opened " + intent.getComponent().getClassName();
    } else if (screen == null) {
      // The phone is locked: the screen comes over the lock screen (Robolectric's unlocked keyguard fails its request).
      shadowOf(app().getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
      screen = Robolectric.buildActivity(InboundCallActivity.class, intent).setup();
    } else {
      screen.newIntent(intent);
    }
    return "";
  }

  /** The latest incoming call's notification. */
  private static Notification notification() {
    Notification incoming = null;
    for (Notification shown : shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications()) {
      incoming = shown.fullScreenIntent != null ? shown : incoming;
    }
    return incoming;
  }

  private static PendingIntent button(String action) {
    for (Notification.Action button : notification().actions) {
      if (action.equals(intentOf(button.actionIntent).getAction())) {
        return button.actionIntent;
      }
    }
    throw new IllegalStateException("no " + action + " on the notification");
  }

  private static Intent intentOf(PendingIntent intent) {
    return shadowOf(intent).getSavedIntent();
  }

  private static Application app() {
    return RuntimeEnvironment.getApplication();
  }
}

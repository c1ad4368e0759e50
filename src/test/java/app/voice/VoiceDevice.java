package app.voice;

import android.content.Intent;
import com.norvilin.app.MainActivity;
import android.util.Base64;
import com.norvilin.twilio_voice.twilio_android.CallNotificationService;
import com.norvilin.twilio_voice.twilio_android.InboundCallActivity;
import com.norvilin.twilio_voice.twilio_android.InboundCallActivityLifecycle;
import console.DartConsole;
import console.PhoneUser;
import java.lang.reflect.Field;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The phone the voice tests run on: the user has granted the call permissions; the app starts afresh. */
public final class VoiceDevice {
  public static final String TOKEN = token(4102444800L);
  /** The app's activity the latest start made. */
  public static MainActivity activity;

  private VoiceDevice() {
  }

  /** Starts the app as on a phone whose user granted the call permissions, listening to the call events. */
  public static DartConsole start() {
    return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
  }

  /** Starts the app from intent. */
  public static DartConsole start(Intent intent) {
    DartConsole.phone();
    // One process runs every test: the singletons would keep an earlier test's application, the screen its state.
    set(TwilioVoicePlugin.class, "instance", null);
    set(CallNotificationService.class, "instance", null);
    set(CallSoundManager.class, "instance", null);
    set(PhoneUser.class, "screen", null);
    set(InboundCallActivity.class, "lifecycleState", InboundCallActivityLifecycle.NOT_STARTED);
    activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    DartConsole dart = new DartConsole(activity, System.out);
    dart.listen("twilio_voice/call");
    return dart;
  }

  /** An access token of the voice service for user alice, expiring at exp (seconds). */
  public static String token(long exp) {
    String payload = "{\"grants\":{\"identity\":\"alice\",\"voice\":{}},\"exp\":" + exp + "}";
    int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
    return Base64.encodeToString("{\"alg\":\"HS256\"}".getBytes(), flags) + "."
        + Base64.encodeToString(payload.getBytes(), flags) + ".c2ln";
  }

  private static void set(Class<?> type, String name, Object value) {
    try {
      Field field = type.getDeclaredField(name);
      field.setAccessible(true);
      field.set(null, value);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}

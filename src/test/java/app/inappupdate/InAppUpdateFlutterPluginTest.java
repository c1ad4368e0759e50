package app.inappupdate;

import static org.junit.Assert.assertEquals;

import android.os.Build;
import console.DartConsole;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InAppUpdateFlutterPluginTest {
  @Test
  public void answersThePlatformVersionAndNothingElse() {
    DartConsole dart = DartConsole.start(System.out);
    assertEquals("Android " + Build.VERSION.RELEASE, dart.call("in_app_update_flutter", "getPlatformVersion", null));
    assertEquals(DartConsole.NOT_IMPLEMENTED, dart.call("in_app_update_flutter", "checkForUpdate", null));
  }
}

// Stand-in for the Flutter engine (not served by any registry): the activity that hosts Flutter. It creates the
// engine, lets the app configure it, and tells the plugins of the activity; when the activity is destroyed, it lets
// the app clean up what it configured, then detaches the plugins and destroys the engine. There is no Flutter view.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
  private FlutterEngine flutterEngine;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    flutterEngine = new FlutterEngine(this);
    configureFlutterEngine(flutterEngine);
    flutterEngine.getPlugins().attachToActivity(this);
  }

  /** Where the app registers its plugins. */
  public void configureFlutterEngine(FlutterEngine flutterEngine) {
  }

  /** Where the app undoes what configureFlutterEngine set up, before the engine goes. */
  public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {
  }

  public FlutterEngine getFlutterEngine() {
    return flutterEngine;
  }

  @Override
  protected void onDestroy() {
    cleanUpFlutterEngine(flutterEngine);
    flutterEngine.getPlugins().detachFromActivity();
    flutterEngine.destroy();
    super.onDestroy();
  }
}

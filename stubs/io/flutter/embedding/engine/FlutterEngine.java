// Stand-in for the Flutter engine (not served by any registry): no Dart VM or renderer, only the messenger and the
// plugin registry that the app's code meets.
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.PluginRegistry;

public class FlutterEngine {
  private final Context applicationContext;
  private final DartExecutor dartExecutor = new DartExecutor();
  private final PluginRegistry plugins;

  public FlutterEngine(Context context) {
    this.applicationContext = context.getApplicationContext();
    this.plugins = new PluginRegistry(this);
  }

  public Context getApplicationContext() {
    return applicationContext;
  }

  public DartExecutor getDartExecutor() {
    return dartExecutor;
  }

  public PluginRegistry getPlugins() {
    return plugins;
  }

  public void destroy() {
    plugins.removeAll();
  }
}

// Stand-in for the Flutter engine (not served by any registry): the engine's plugins, attached as they are added.
package io.flutter.embedding.engine.plugins;

import android.app.Activity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import java.util.ArrayList;
import java.util.List;

public class PluginRegistry {
  private final FlutterEngine engine;
  private final FlutterPlugin.FlutterPluginBinding binding;
  private final List<FlutterPlugin> plugins = new ArrayList<>();
  private ActivityPluginBinding activityBinding;

  public PluginRegistry(FlutterEngine engine) {
    this.engine = engine;
    this.binding = new FlutterPlugin.FlutterPluginBinding(
        engine.getApplicationContext(), engine, engine.getDartExecutor().getBinaryMessenger());
  }

  public void add(FlutterPlugin plugin) {
    plugins.add(plugin);
    plugin.onAttachedToEngine(binding);
    if (activityBinding != null && plugin instanceof ActivityAware) {
      ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
    }
  }

  public boolean has(Class<? extends FlutterPlugin> pluginClass) {
    return get(pluginClass) != null;
  }

  public FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
    for (FlutterPlugin plugin : plugins) {
      if (pluginClass.isInstance(plugin)) {
        return plugin;
      }
    }
    return null;
  }

  public void attachToActivity(Activity activity) {
    activityBinding = () -> activity;
    for (FlutterPlugin plugin : plugins) {
      if (plugin instanceof ActivityAware) {
        ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
      }
    }
  }

  public void detachFromActivity() {
    activityBinding = null;
    for (FlutterPlugin plugin : plugins) {
      if (plugin instanceof ActivityAware) {
        ((ActivityAware) plugin).onDetachedFromActivity();
      }
    }
  }

  public void removeAll() {
    for (FlutterPlugin plugin : plugins) {
      plugin.onDetachedFromEngine(binding);
    }
    plugins.clear();
  }
}

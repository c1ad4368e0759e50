package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

/** Attaches each of the app's plugins to the engine. */
public final class GeneratedPluginRegistrant {
  public static void registerWith(FlutterEngine flutterEngine) {
    flutterEngine.getPlugins().add(new app.inappupdate.InAppUpdateFlutterPlugin());
    flutterEngine.getPlugins().add(new app.voice.TwilioVoicePlugin2());
    flutterEngine.getPlugins().add(new app.dalnolio.DalnolioFlutterPlugin());
  }
}

// Stand-in for the Flutter engine (not served by any registry): the channel transport between Android and Dart.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
  /** Sends a message to Dart with no reply wanted. */
  default void send(String channel, ByteBuffer message) {
    send(channel, message, null);
  }

  /** Sends a message to Dart; the reply (null when Dart has no handler) arrives through callback. */
  void send(String channel, ByteBuffer message, BinaryReply callback);

  /** Sets the handler for messages that Dart sends on channel; null removes it. */
  void setMessageHandler(String channel, BinaryMessageHandler handler);

  interface BinaryMessageHandler {
    void onMessage(ByteBuffer message, BinaryReply reply);
  }

  interface BinaryReply {
    void reply(ByteBuffer reply);
  }
}

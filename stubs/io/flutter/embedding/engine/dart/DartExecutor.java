// Stand-in for the Flutter engine (not served by any registry): the messenger between Android and the Dart side.
// Handlers run where the message is dispatched; what the app sends goes to the Dart side set with setDartSide,
// and with none set the reply is null, as when Dart has no handler.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DartExecutor implements BinaryMessenger {
  private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();
  private volatile DartSide dartSide;

  /** What plays Dart: it receives the app's messages and answers them through reply. */
  public interface DartSide {
    void onMessageToDart(String channel, ByteBuffer message, BinaryReply reply);
  }

  public void setDartSide(DartSide dartSide) {
    this.dartSide = dartSide;
  }

  public BinaryMessenger getBinaryMessenger() {
    return this;
  }

  @Override
  public void send(String channel, ByteBuffer message, BinaryReply callback) {
    DartSide side = dartSide;
    BinaryReply reply = callback == null ? answer -> { } : answer -> callback.reply(received(answer));
    if (side == null) {
      reply.reply(null);
    } else {
      side.onMessageToDart(channel, received(message), reply);
    }
  }

  @Override
  public void setMessageHandler(String channel, BinaryMessageHandler handler) {
    if (handler == null) {
      handlers.remove(channel);
    } else {
      handlers.put(channel, handler);
    }
  }

  /** Delivers a message from Dart to the handler of channel; with none, the reply is null. */
  public void dispatchFromDart(String channel, ByteBuffer message, BinaryReply reply) {
    BinaryMessageHandler handler = handlers.get(channel);
    if (handler == null) {
      reply.reply(null);
    } else {
      handler.onMessage(received(message), answer -> reply.reply(received(answer)));
    }
  }

  /** A message as its receiver reads it: the bytes that were written, from position 0. */
  private static ByteBuffer received(ByteBuffer written) {
    if (written == null) {
      return null;
    }
    int length = written.position() > 0 ? written.position() : written.limit();
    ByteBuffer copy = ByteBuffer.allocateDirect(length);
    ByteBuffer source = written.duplicate();
    source.position(0).limit(length);
    copy.put(source);
    copy.flip();
    return copy;
  }
}

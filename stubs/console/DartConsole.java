// Stand-in for the app's Dart side (the Dart code is not in this repository): starts MainActivity under
// Robolectric and plays Dart from a file of channel calls, printing every reply and every message the app sends to
// Dart. Run: mvn -q test-compile exec:java -Dexec.args=FILE. The file holds one command a line (# starts a comment);
// values are JSON, where {"$bytes": "BASE64"} or {"$file": "PATH"} is a byte[] (Dart's Uint8List):
//   call CHANNEL METHOD [ARGS]   a method call on a MethodChannel; prints its result, error or not-implemented
//   send CHANNEL [MESSAGE]       a message on a BasicMessageChannel with the channel's codec; prints the reply
//   later call ... / later send ...   the same without waiting: the reply is printed when it comes
//   listen CHANNEL               listens to an EventChannel; its events are printed as they come
//   answer CHANNEL [REPLY]       from now on, answers the app's messages on CHANNEL with REPLY
//   codec PREFIX CLASS           channels whose names start with PREFIX use the MessageCodec CLASS (no-argument)
//   wait MILLISECONDS            lets the app run for that long
//   phone                        the phone's user grants the permissions the app asks, and Telecom takes calls
//   world CLASS METHOD [ARGS]    the world outside the app acts: calls a stand-in's public static METHOD with the
//                                JSON array ARGS, printing what it returns
package console;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.telecom.TelecomManager;
import com.norvilin.app.MainActivity;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTelecomManager;

public class DartConsole {
  /** What a method call answers when the app has no implementation for it. */
  public static final Object NOT_IMPLEMENTED = new Object() {
    @Override
    public String toString() {
      return "not implemented";
    }
  };
  private static final long TIMEOUT_MILLIS = 20_000;

  private final DartExecutor messenger;
  private final PrintStream out;
  private final Map<String, MessageCodec<Object>> codecs = new LinkedHashMap<>();
  private final Map<String, Object> answers = new ConcurrentHashMap<>();
  private final Map<String, List<Object>> received = new ConcurrentHashMap<>();
  private final List<String> methodChannels = new CopyOnWriteArrayList<>();
  private final List<String> eventChannels = new CopyOnWriteArrayList<>();

  public DartConsole(FlutterActivity activity, PrintStream out) {
    this.messenger = activity.getFlutterEngine().getDartExecutor();
    this.out = out;
    messenger.setDartSide(this::onMessageToDart);
  }

  /** Starts MainActivity as Android would and plays Dart against it. */
  public static DartConsole start(PrintStream out) {
    return new DartConsole(Robolectric.buildActivity(MainActivity.class).setup().get(), out);
  }

  /** Registers the codec of the channels whose names start with prefix. */
  public void codec(String prefix, MessageCodec<Object> codec) {
    codecs.put(prefix, codec);
  }

  /** Calls a method as Dart does; returns its result or NOT_IMPLEMENTED, or throws FlutterException. */
  public Object call(String channel, String method, Object arguments) {
    return await(callLater(channel, method, arguments));
  }

  /** Calls a method as Dart does without waiting; the future completes as call returns or throws. */
  public CompletableFuture<Object> callLater(String channel, String method, Object arguments) {
    if (!methodChannels.contains(channel)) {
      methodChannels.add(channel);
    }
    return dispatch(channel, StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments)))
        .thenApply(reply -> reply == null ? NOT_IMPLEMENTED : StandardMethodCodec.INSTANCE.decodeEnvelope(reply));
  }

  /** Sends a message on a BasicMessageChannel as Dart does; returns the decoded reply. */
  public Object send(String channel, Object message) {
    return await(sendLater(channel, message));
  }

  /** Sends a message as Dart does without waiting; the future completes with the decoded reply. */
  public CompletableFuture<Object> sendLater(String channel, Object message) {
    MessageCodec<Object> codec = codecOf(channel);
    return dispatch(channel, codec.encodeMessage(message)).thenApply(codec::decodeMessage);
  }

  /** Listens to an EventChannel; its events are kept in received(channel). */
  public void listen(String channel) {
    eventChannels.add(channel);
    call(channel, "listen", null);
  }

  /** Answers the app's messages on channel with answer from now on. */
  public void answer(String channel, Object answer) {
    answers.put(channel, answer == null ? JSONObject.NULL : answer);
  }

  /** What the app sent to Dart on channel: events, method calls and messages, decoded. */
  public List<Object> received(String channel) {
    return received.computeIfAbsent(channel, c -> new CopyOnWriteArrayList<>());
  }

  /** Lets the app's main thread and its workers run for millis. */
  public void idle(long millis) {
    long end = System.currentTimeMillis() + millis;
    do {
      ShadowLooper.idleMainLooper();
      sleep();
    } while (System.currentTimeMillis() < end);
  }

  private CompletableFuture<ByteBuffer> dispatch(String channel, ByteBuffer message) {
    CompletableFuture<ByteBuffer> reply = new CompletableFuture<>();
    messenger.dispatchFromDart(channel, message, reply::complete);
    return reply;
  }

  /** Lets the app run until reply comes; returns it, or throws what its decoding threw. */
  private static Object await(CompletableFuture<Object> reply) {
    long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
    while (!reply.isDone()) {
      if (System.currentTimeMillis() > end) {
        throw new IllegalStateException("no reply");
      }
      ShadowLooper.idleMainLooper();
      if (!reply.isDone()) {
        sleep();
      }
    }
    try {
      return reply.join();
    } catch (CompletionException e) {
      throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : e;
    }
  }

  private void onMessageToDart(String channel, ByteBuffer message, BinaryMessenger.BinaryReply reply) {
    Object answer = answers.get(channel);
    if (eventChannels.contains(channel)) {
      Object event = message == null ? "end of stream" : decodeEvent(message);
      received(channel).add(event);
      out.println("event " + channel + " " + show(event));
    } else if (methodChannels.contains(channel)) {
      MethodCall call = StandardMethodCodec.INSTANCE.decodeMethodCall(message);
      received(channel).add(call);
      out.println("invoked " + channel + " " + call.method + " " + show(call.arguments));
      reply.reply(answer == null ? null : StandardMethodCodec.INSTANCE.encodeSuccessEnvelope(plain(answer)));
    } else {
      MessageCodec<Object> codec = codecOf(channel);
      Object decoded = codec.decodeMessage(message);
      received(channel).add(decoded);
      out.println("sent " + channel + " " + show(decoded));
      reply.reply(answer == null ? null : codec.encodeMessage(plain(answer)));
    }
  }

  private static Object decodeEvent(ByteBuffer envelope) {
    try {
      return StandardMethodCodec.INSTANCE.decodeEnvelope(envelope);
    } catch (FlutterException e) {
      return "error " + e.code + ": " + e.getMessage();
    }
  }

  private MessageCodec<Object> codecOf(String channel) {
    MessageCodec<Object> codec = StandardMessageCodec.INSTANCE;
    for (Map.Entry<String, MessageCodec<Object>> entry : codecs.entrySet()) {
      if (channel.startsWith(entry.getKey())) {
        codec = entry.getValue();
      }
    }
    return codec;
  }

  /** The phone's user grants every permission the manifest asks for; Telecom lets the app place and take calls. */
  public static void phone() {
    Application app = RuntimeEnvironment.getApplication();
    try {
      shadowOf(app).grantPermissions(app.getPackageManager()
          .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
    ShadowTelecomManager telecom = shadowOf(app.getSystemService(TelecomManager.class));
    telecom.setIsOutgoingCallPermitted(true);
    telecom.setCallRequestMode(ShadowTelecomManager.CallRequestMode.ALLOW_ALL);
  }

  /** The world outside the app acts: calls the stand-in's public static method with args, as JSON gives them. */
  public static Object world(String className, String method, List<?> args) throws Exception {
    for (Method action : Class.forName(className).getMethods()) {
      if (action.getName().equals(method) && Modifier.isStatic(action.getModifiers())
          && action.getParameterCount() == args.size()) {
        Object[] values = new Object[args.size()];
        for (int i = 0; i < values.length; i++) {
          values[i] = as(action.getParameterTypes()[i], args.get(i));
        }
        try {
          return action.invoke(null, values);
        } catch (InvocationTargetException e) {
          throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
      }
    }
    throw new NoSuchMethodException(className + "." + method + " with " + args.size() + " arguments");
  }

  private static Object as(Class<?> type, Object value) {
    if (value instanceof Number && (type == int.class || type == Integer.class)) {
      return ((Number) value).intValue();
    } else if (value instanceof Number && (type == long.class || type == Long.class)) {
      return ((Number) value).longValue();
    } else if (value instanceof Number && (type == double.class || type == Double.class)) {
      return ((Number) value).doubleValue();
    }
    return value;
  }

  /** Plays a file of commands, printing what each one brings back. */
  @SuppressWarnings("unchecked")
  public void play(Reader script) throws Exception {
    BufferedReader reader = new BufferedReader(script);
    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
      line = line.trim();
      if (line.isEmpty() || line.startsWith("#")) {
        continue;
      }
      out.println("> " + line);
      boolean later = line.startsWith("later ");
      if (later) {
        line = line.substring("later ".length()).trim();
      }
      String[] words = line.split("\\s+", 4);
      try {
        switch (words[0]) {
          case "call":
            Object arguments = words.length > 3 ? json(words[3]) : null;
            if (later) {
              String what = "result " + words[1] + " " + words[2] + " ";
              callLater(words[1], words[2], arguments).whenComplete((result, error) -> printLater(what, result, error));
            } else {
              out.println("result " + show(call(words[1], words[2], arguments)));
            }
            break;
          case "send":
            String[] parts = line.split("\\s+", 3);
            Object message = parts.length > 2 ? json(parts[2]) : null;
            if (later) {
              String what = "reply " + parts[1] + " ";
              sendLater(parts[1], message).whenComplete((reply, error) -> printLater(what, reply, error));
            } else {
              out.println("reply " + show(send(parts[1], message)));
            }
            break;
          case "listen":
            listen(words[1]);
            break;
          case "answer":
            String[] answerParts = line.split("\\s+", 3);
            answer(answerParts[1], answerParts.length > 2 ? json(answerParts[2]) : null);
            break;
          case "codec":
            codec(words[1], (MessageCodec<Object>) Class.forName(words[2]).getDeclaredConstructor().newInstance());
            break;
          case "phone":
            phone();
            break;
          case "world":
            String[] action = line.split("\\s+", 4);
            Object done = world(action[1], action[2], action.length > 3 ? (List<?>) json(action[3]) : List.of());
            out.println("world " + show(done));
            break;
          case "wait":
            idle(Long.parseLong(words[1]));
            break;
          default:
            out.println("unknown command " + words[0]);
        }
      } catch (FlutterException e) {
        out.println(error(e));
      }
    }
    idle(100);
  }

  private void printLater(String what, Object reply, Throwable error) {
    Throwable cause = error != null && error.getCause() != null ? error.getCause() : error;
    out.println(cause == null ? what + show(reply)
        : cause instanceof FlutterException ? what + error((FlutterException) cause) : what + "failed: " + cause);
  }

  private static String error(FlutterException e) {
    return "error " + e.code + ": " + e.getMessage() + (e.details == null ? "" : " " + show(e.details));
  }

  /** A JSON value as the standard codec carries it: objects as maps, arrays as lists, whole numbers as int or long. */
  public static Object json(String text) throws Exception {
    return plain(new JSONTokener(text).nextValue());
  }

  private static Object plain(Object value) {
    if (value == JSONObject.NULL) {
      return null;
    } else if (value instanceof JSONObject && ((JSONObject) value).has("$bytes")) {
      return Base64.getDecoder().decode(((JSONObject) value).optString("$bytes"));
    } else if (value instanceof JSONObject && ((JSONObject) value).has("$file")) {
      try {
        return Files.readAllBytes(Paths.get(((JSONObject) value).optString("$file")));
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    } else if (value instanceof JSONObject) {
      Map<String, Object> map = new HashMap<>();
      for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
        String key = keys.next();
        map.put(key, plain(((JSONObject) value).opt(key)));
      }
      return map;
    } else if (value instanceof JSONArray) {
      List<Object> list = new ArrayList<>();
      for (int i = 0; i < ((JSONArray) value).length(); i++) {
        list.add(plain(((JSONArray) value).opt(i)));
      }
      return list;
    }
    return value;
  }

  private static String show(Object value) {
    if (value instanceof String) {
      return JSONObject.quote((String) value);
    } else if (value instanceof byte[]) {
      return "<" + ((byte[]) value).length + " bytes>";
    }
    return String.valueOf(value);
  }

  private static void sleep() {
    try {
      Thread.sleep(5);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  public static void main(String[] args) {
    System.setProperty("dart.console.script", args[0]);
    int failures = 0;
    for (Failure failure : JUnitCore.runClasses(Play.class).getFailures()) {
      System.out.println(failure.getTrace());
      failures++;
    }
    System.exit(failures == 0 ? 0 : 1);
  }

  /** Robolectric runs the app only inside a test runner: the console's whole run is this one test. */
  @RunWith(RobolectricTestRunner.class)
  @Config(shadows = {IncomingCallTelecom.class, IncomingCallTelecom.CallRoutes.class})
  public static class Play {
    @Test
    public void play() throws Exception {
      start(System.out).play(Files.newBufferedReader(Paths.get(System.getProperty("dart.console.script"))));
    }
  }
}

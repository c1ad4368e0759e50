// Stand-in for the analytics server of sdk/pendo (not reachable from here): an HTTP server on 127.0.0.1 (okhttp's
// MockWebServer) that keeps every request it receives, its body decoded (gzip or deflate) as the SDK sent it, and
// opens a session, numbered in order, for each session request (/data/mobile/recordingconf), recorded or not as set.
// Its main starts it on the app's server port (the manifest's dalnolio.server_url) and then plays the Dart console:
// mvn -q test-compile exec:java@analytics -Dexec.args=FILE.
package analytics;

import console.DartConsole;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;

public final class AnalyticsServer implements Closeable {
  /** One request as the server received it. */
  public static final class Received {
    public final String path;
    public final String key;
    public final JSONObject body;

    Received(String path, String key, JSONObject body) {
      this.path = path;
      this.key = key;
      this.body = body;
    }

    @Override
    public String toString() {
      return path + " " + body;
    }
  }

  private final MockWebServer server = new MockWebServer();
  private final List<Received> received = new CopyOnWriteArrayList<>();
  private final AtomicInteger sessions = new AtomicInteger();
  private final PrintStream out;
  private volatile boolean recording = true;

  /** Starts on 127.0.0.1 at port (0: any free one); prints what it receives to out when out is not null. */
  public AnalyticsServer(int port, PrintStream out) throws IOException {
    this.out = out;
    server.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        return receive(request);
      }
    });
    server.start(InetAddress.getByName("127.0.0.1"), port);
  }

  public String url() {
    return server.url("/").toString();
  }

  /** Whether the sessions opened from now on are recorded (session replay). */
  public void setRecording(boolean recording) {
    this.recording = recording;
  }

  /** The requests kept so far on path. */
  public List<Received> received(String path) {
    List<Received> list = new ArrayList<>();
    for (Received r : received) {
      if (r.path.equals(path)) {
        list.add(r);
      }
    }
    return list;
  }

  /** Waits up to millis for the count-th request on path, and returns it. */
  public Received await(String path, int count, long millis) throws InterruptedException {
    long end = System.currentTimeMillis() + millis;
    while (received(path).size() < count) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("no request " + count + " on " + path + "; received " + received);
      }
      Thread.sleep(10);
    }
    return received(path).get(count - 1);
  }

  private MockResponse receive(RecordedRequest request) {
    try {
      String path = request.getRequestUrl().encodedPath();
      byte[] bytes = request.getBody().readByteArray();
      String encoding = request.getHeader("Content-Encoding");
      InputStream in = new java.io.ByteArrayInputStream(bytes);
      if ("gzip".equals(encoding)) {
        in = new GZIPInputStream(in);
      } else if ("deflate".equals(encoding)) {
        in = new InflaterInputStream(in);
      }
      ByteArrayOutputStream text = new ByteArrayOutputStream();
      in.transferTo(text);
      JSONObject body = new JSONObject(text.toString(StandardCharsets.UTF_8));
      received.add(new Received(path, request.getHeader("X-Dalnolio-Key"), body));
      if (out != null) {
        out.println("analytics server received " + path + " " + body);
      }
      JSONObject answer = new JSONObject();
      if (path.equals("/data/mobile/recordingconf")) {
        answer.put("sessionId", "session-" + sessions.incrementAndGet());
        answer.put("recordingEnabled", recording);
      } else {
        answer.put("received", received(path).size());
      }
      return new MockResponse().setHeader("Content-Type", "application/json").setBody(answer.toString());
    } catch (Exception e) {
      return new MockResponse().setResponseCode(400).setBody(String.valueOf(e));
    }
  }

  @Override
  public void close() throws IOException {
    server.shutdown();
  }

  public static void main(String[] args) throws IOException {
    new AnalyticsServer(8766, System.out);
    DartConsole.main(args);
  }
}

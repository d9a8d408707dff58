/*
 * Tests that ClientConn, given a connect-info source with a fixed client id, connects to a
 * loopback server socket the test owns, sends its registration line and applies SOLUTION_SUMMARY
 * events to the shared dashboard cache. setUp creates the server and the ClientConn. Each test
 * seeds the cache, calls startAndAccept to finish the handshake, writes event lines and polls the
 * cache with await. tearDown stops the stream and then closes the server.
 */
package fenrero.internal.clientconn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.net.SocketFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.Observable;

import fenrero.internal.gson.GsonCreator;
import fenrero.internal.rx.SubscriptionManager;
import fenrero.models.dashboard.PlusModule;
import fenrero.models.event.Event;
import fenrero.models.location.ClientConnConnectInfo;

/** The client conn stream of a location, served by a socket of the test, and the dashboard it keeps up to date. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ClientConnTest {

    /**
     * The data value is itself a JSON string holding an array, so its inner quotes are escaped
     * twice; the summary belongs to the module whose installedSmartAppId is app-monitor.
     */
    private static final String SUMMARY_EVENT = "{\"event\":{\"id\":\"event-1\",\"eventType\":\"SOLUTION_SUMMARY\","
            + "\"locationId\":\"loc-home\",\"installedSmartAppId\":\"app-monitor\","
            + "\"data\":\"[{\\\"value\\\":\\\"All clear\\\"}]\"}}";

    /**
     * Shared with ClientConn, which updates it while the test thread polls it in await, so it has
     * to tolerate concurrent access.
     */
    private final Map<String, List<PlusModule>> dashboardCache = new ConcurrentHashMap<>();
    private ServerSocket server;
    private ClientConn clientConn;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, and a backlog of 1 is enough for the single
        // connection each test accepts.
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        final Gson gson = new GsonCreator().getGson();
        final ClientConnConnectInfo info = gson.fromJson("{\"clientId\":\"client-1\"}", ClientConnConnectInfo.class);
        // The lambda returns the same connect info for any location and client id, so the stream
        // always registers as client-1.
        clientConn = new ClientConn(gson, (locationId, clientId) -> Observable.just(info),
                SubscriptionManager.createSubscriptionManager(null), dashboardCache, SocketFactory.getDefault());
    }

    @After
    public void tearDown() throws IOException {
        clientConn.stop();
        server.close();
    }

    @Test
    public void aSolutionSummaryUpdatesItsModuleBesideTheThingsModule() throws Exception {
        // The things module sits at index 0, so the summary has to land on index 1, the module
        // whose installedSmartAppId matches the event.
        dashboardCache.put("loc-home", Arrays.asList(module("things", PlusModule.PlusModuleType.DEVICES, null),
                module("monitor", PlusModule.PlusModuleType.SOLUTION, "app-monitor")));
        try (Socket socket = startAndAccept()) {
            final PrintWriter out = writer(socket);
            out.println(SUMMARY_EVENT);

            // Summaries arrive asynchronously, so the cache is polled rather than checked once.
            await(() -> !dashboardCache.get("loc-home").get(1).getModuleSummary().isEmpty());
            assertEquals("All clear", dashboardCache.get("loc-home").get(1).getModuleSummary().get(0).getValue());
        }
    }

    @Test
    public void aLineWithoutAnEventLeavesLaterSummariesApplied() throws Exception {
        dashboardCache.put("loc-home", Arrays.asList(module("monitor", PlusModule.PlusModuleType.SOLUTION, "app-monitor")));
        try (Socket socket = startAndAccept()) {
            final PrintWriter out = writer(socket);
            // A line with no event key must not stop the reading; the summary after it still has
            // to reach module 0.
            out.println("{\"status\":\"ok\"}");
            out.println(SUMMARY_EVENT);

            await(() -> !dashboardCache.get("loc-home").get(0).getModuleSummary().isEmpty());
            assertEquals("All clear", dashboardCache.get("loc-home").get(0).getModuleSummary().get(0).getValue());
        }
    }

    /** Starts the stream, takes its registration, and answers pings until the stream reads what the server sends. */
    private Socket startAndAccept() throws Exception {
        final BlockingQueue<Event> events = new LinkedBlockingQueue<>();
        clientConn.start(new ConnectionManager("127.0.0.1", server.getLocalPort()));
        clientConn.getEventObservable().subscribe(events::add);
        final Socket socket = server.accept();
        final BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        // Registration is the word register followed by the client id taken from the connect info.
        assertEquals("register client-1", in.readLine());
        final PrintWriter out = writer(socket);
        // Up to 100 echo pings, each followed by a 100 ms poll, about 10 seconds, until the
        // healthy event shows the stream is reading the server's lines.
        for (int i = 0; i < 100; i++) {
            out.println("echo");
            final Event event = events.poll(100, TimeUnit.MILLISECONDS);
            if (event != null && "Connection is healthy".equals(event.getDescription())) {
                return socket;
            }
        }
        throw new AssertionError("the stream never read the server's lines");
    }

    private static PrintWriter writer(Socket socket) throws IOException {
        // Autoflush is on, so each println reaches the socket at once instead of sitting in the
        // buffer.
        return new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
    }

    private static PlusModule module(String id, PlusModule.PlusModuleType type, String installedSmartAppId) {
        return new PlusModule.Builder().setIcon("icon").setModuleId(id).setSmartAppCategoryId("category")
                .setModuleType(type).setDescription(id).setIconUrl("https://example.org/icon.png").setName(id)
                .setIconX2Url("https://example.org/icon@2x.png").setModuleState(PlusModule.PlusModuleState.NORMAL)
                .setInstalledSmartAppId(installedSmartAppId).build();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 100 sleeps of 100 ms; the final assert checks once more, so a condition that
        // never holds fails the test.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }
}

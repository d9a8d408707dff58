/*
 * Exercises the FenreRo SDK against a StandInCloud server. Each test starts with a fresh server, a
 * DnsConfig copied from the production one with its four service URLs pointed at that server, and
 * an SDK already signed in through PasswordKit. The tests read lists, create a room, update and
 * delete a device, and run tile actions, scenes, routines and the server-sent event stream. Each
 * test checks the effect by reading back through the SDK. Results are observed on the immediate
 * scheduler and most calls are waited on with blocking operators, so each test runs step by step.
 */
package fenrero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.Observable;
import rx.schedulers.Schedulers;

import cloud.StandInCloud;
import fenrero.internal.clientconn.SseConnect;
import fenrero.internal.clientconn.SseSubscriptionFilter;
import fenrero.models.device.CurrentState;
import fenrero.models.device.Device;
import fenrero.models.event.DeviceEvent;
import fenrero.models.location.LocationInfo;
import fenrero.models.oauth.Authorization;
import fenrero.models.oauth.TokenRequestArguments;
import fenrero.models.rooms.Room;

/** The SDK's requests of each kind, answered by the stand-in cloud and read by the SDK's models. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FenreRoStandInCloudTest {

    private static final String LOCATION = "loc-home";

    private StandInCloud cloud;
    private FenreRo fenreRo;

    @Before
    public void setUp() throws IOException {
        cloud = StandInCloud.start(0);
        // newBuilder starts from the production settings and only the four service URLs are
        // replaced, so every other setting keeps its production value.
        final DnsConfig dnsConfig = DnsConfigs.getProduction().newBuilder()
                .setAuthServiceUrl(cloud.url())
                .setPlatformUrl(cloud.url())
                .setShepherdUrl(cloud.url())
                .setAudioVideoPlatformUrl(cloud.url())
                .build();
        // The immediate scheduler hands results to observers on the thread that emits them rather
        // than switching to another thread.
        fenreRo = new FenreRo.Builder()
                .setDnsConfig(dnsConfig)
                .setClient(new OkHttpClient())
                .setClientId("app")
                .setClientSecret("secret")
                .setObserveOnScheduler(Schedulers.immediate())
                .setAuthenticatorKit(new PasswordKit(dnsConfig))
                .build();
        // single() fails unless login emits exactly one item, so each test starts signed in.
        fenreRo.login("pat@example.org", "open-sesame-42").toBlocking().single();
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    @Test
    public void signInIsRefusedForAnotherPassword() {
        // materialize turns the error into a notification instead of a thrown exception, so
        // single() returns it and isOnError can be checked; loadUser then shows that the earlier
        // sign-in is still in place.
        assertTrue(fenreRo.login("pat@example.org", "guess").materialize().toBlocking().single().isOnError());
        assertEquals("pat@example.org", fenreRo.loadUser().toBlocking().last().getUsername());
    }

    @Test
    public void listsAreRead() {
        final List<LocationInfo> locations = fenreRo.loadLocationInfos().toBlocking().last();
        assertEquals("Home", locations.get(0).getName());
        assertEquals(8, fenreRo.loadDevices(LOCATION).toBlocking().last().size());
    }

    @Test
    public void aCreatedRoomHoldsItsDevices() {
        final Room room = fenreRo.createRoom(LOCATION, new RoomCreation.Builder().setName("Den")
                .setLocationId(LOCATION).setDeviceIds(Collections.singletonList("dev-bulb")).build())
                .toBlocking().single();
        assertEquals("Den", room.getName());
        assertEquals("dev-bulb", room.getDevices().get(0).getId());
    }

    @Test
    public void aChangedDeviceIsReadBackAndADeletedOneIsGone() {
        // lastOrDefault(null) waits for completion and also accepts a call that emits nothing.
        fenreRo.updateDevice(LOCATION, "dev-door", new DeviceUpdate.Builder().setLabel("Garden Door").build())
                .toBlocking().lastOrDefault(null);
        assertEquals("Garden Door", fenreRo.loadDevice(LOCATION, "dev-door").toBlocking().last().getLabel().get());

        fenreRo.deleteDevice(LOCATION, "dev-door").toBlocking().lastOrDefault(null);
        for (Device device : fenreRo.loadDevices(LOCATION).toBlocking().last()) {
            assertFalse(device.getId().equals("dev-door"));
        }
    }

    @Test
    public void aTileActionChangesTheDevicesState() {
        // The 35 passed as the action's argument is read back as the string 35 among the device's
        // current states.
        fenreRo.executeDeviceTileAction(LOCATION, "dev-lamp", "setLevel", 35).toBlocking().lastOrDefault(null);
        assertEquals("35", state("dev-lamp", "level"));
    }

    @Test
    public void aSceneSetsItsDevicesAndARoutineItsMode() {
        // The scene leaves dev-lamp at level 20; the routine run next must switch it off and set
        // the location's mode to Night.
        fenreRo.executeScene(LOCATION, "scene-movie").toBlocking().lastOrDefault(null);
        assertEquals("20", state("dev-lamp", "level"));

        fenreRo.executeSmartApp(LOCATION, "app-good-night").toBlocking().lastOrDefault(null);
        assertEquals("off", state("dev-lamp", "switch"));
        assertEquals("Night", fenreRo.loadLocation(LOCATION).toBlocking().last().getMode().get().getName());
    }

    @Test
    public void aDeviceEventReachesTheEventStream() throws InterruptedException {
        final BlockingQueue<DeviceEvent> events = new LinkedBlockingQueue<>();
        fenreRo.startSseConnection();
        // Only events for dev-lock pass this DEVICE_IDS filter; each one is queued from whatever
        // thread delivers it.
        fenreRo.getSseDeviceEvents(new SseSubscriptionFilter.Builder()
                .setType(SseSubscriptionFilter.SseFilterType.DEVICE_IDS).addValue("dev-lock").build())
                .subscribe(events::add);
        // connected, and the stream's filters (sent after the connection opens) in place
        fenreRo.getSseConnectionData().filter(data -> data.getSseConnectState() == SseConnect.SseConnectState.CONNECTED
                && data.getSseSubscription().isPresent()
                && !data.getSseSubscription().get().getSubscriptionFilters().isEmpty())
                .first().timeout(10, TimeUnit.SECONDS).toBlocking().single();

        // The action is sent only after the wait above, which fails after 10 seconds instead of
        // hanging, so the stream is connected and filtered before the unlock event arises.
        fenreRo.executeDeviceTileAction(LOCATION, "dev-lock", "unlock").toBlocking().lastOrDefault(null);
        // Waits up to 10 seconds for the event to arrive from the stream.
        final DeviceEvent event = events.poll(10, TimeUnit.SECONDS);
        assertEquals("lock", event.getAttribute());
        assertEquals("unlocked", event.getValue().getAsString());
        fenreRo.stopSseConnection();
    }

    /**
     * Each call loads the device afresh and returns the named attribute's value as the cloud
     * reports it now, or null when the device has no such attribute.
     */
    private String state(String deviceId, String attribute) {
        for (CurrentState state : fenreRo.loadDevice(LOCATION, deviceId).toBlocking().last().getCurrentStates()) {
            if (state.getName().get().equals(attribute)) {
                return state.getValue().get();
            }
        }
        return null;
    }

    /** Signs in as the app's kit does: the password grant at the auth service's token endpoint. */
    private static final class PasswordKit implements AuthenticatorKit {
        private final DnsConfig dnsConfig;
        /**
         * Set only by a successful token request or by setNewTokens and never cleared here;
         * isLoggedIn is true once it is non-null.
         */
        private String accessToken;

        PasswordKit(DnsConfig dnsConfig) {
            this.dnsConfig = dnsConfig;
        }

        @Override
        public Observable<Authorization> requestAccessToken(@Nonnull TokenRequestArguments arguments) {
            // The token URL is the auth service URL plus oauth/token; get() requires the
            // arguments' user name and password to be present.
            final Request request = new Request.Builder().url(dnsConfig.getAuthServiceUrl() + "oauth/token")
                    .post(new FormBody.Builder().add("grant_type", "password")
                            .add("username", arguments.getUsername().get())
                            .add("password", arguments.getPassword().get()).build())
                    .build();
            // A separate OkHttpClient executes the call synchronously on the calling thread, and
            // try-with-resources closes the response on every path.
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                // A non-2xx answer, such as a refused password, becomes an Observable error
                // carrying the status code and leaves accessToken unchanged, so an earlier sign-in
                // still counts.
                if (!response.isSuccessful()) {
                    return Observable.error(new IOException("Sign-in refused: " + response.code()));
                }
                // Gson maps the JSON body onto Authorization, and its access token is kept for
                // getCurrentAccessToken.
                final Authorization authorization = new Gson().fromJson(response.body().string(), Authorization.class);
                accessToken = authorization.getAccessToken();
                return Observable.just(authorization);
            } catch (IOException e) {
                return Observable.error(e);
            }
        }

        /**
         * The remaining members do the least they can: revocation completes at once, there is no
         * refresh token or refresh, and log messages are dropped.
         */
        @Override public Observable<Void> revokeToken() { return Observable.empty(); }
        @Override public String getCurrentAccessToken() { return accessToken; }
        @Override public String getCurrentRefreshToken() { return null; }
        @Override public Authorization refreshToken() { return null; }
        @Override public boolean isLoggedIn() { return accessToken != null; }
        @Override public void setNewTokens(@Nonnull String access, @Nonnull String refresh, @Nonnull Integer expiresIn) {
            accessToken = access;
        }
        @Override public void logMessage(@Nonnull String message) { }
    }
}

package cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in cloud over plain HTTP, as the SDK's Retrofit services call it. */
public class StandInCloudTest {

    private static final String SIGN_IN = "grant_type=password&client_id=app&username=pat%40example.org&password=";

    private StandInCloud cloud;
    private String token;
    private int status;

    @Before
    public void setUp() throws IOException {
        cloud = StandInCloud.start(0);
        token = call("POST", "oauth/token", SIGN_IN + "open-sesame-42").getAsJsonObject()
                .get("access_token").getAsString();
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    @Test
    public void signInGrantsOnlyTheSeededPasswordAndRefreshesItsToken() throws IOException {
        final JsonObject refused = call("POST", "oauth/token", SIGN_IN + "guess").getAsJsonObject();
        assertEquals(400, status);
        assertEquals("invalid_grant", refused.get("error").getAsString());

        final String refreshToken = call("POST", "oauth/token", SIGN_IN + "open-sesame-42")
                .getAsJsonObject().get("refresh_token").getAsString();
        token = call("POST", "oauth/token", "grant_type=refresh_token&refresh_token=" + refreshToken)
                .getAsJsonObject().get("access_token").getAsString();
        assertEquals("pat@example.org", call("GET", "users/me", null).getAsJsonObject().get("username").getAsString());

        token = "not-granted";
        call("GET", "users/me", null);
        assertEquals(401, status);
    }

    @Test
    public void aCreatedRoomIsReadBackChangedAndDeleted() throws IOException {
        final String id = call("POST", "elder/loc-home/api/rooms",
                "{\"name\":\"Den\",\"deviceIds\":[\"dev-bulb\"],\"locationId\":\"loc-home\"}")
                .getAsJsonObject().get("id").getAsString();
        assertEquals("dev-bulb", call("GET", "elder/loc-home/api/rooms/" + id + "/devices", null)
                .getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString());

        call("PUT", "elder/loc-home/api/rooms/" + id, "{\"name\":\"Study\"}");
        assertEquals("Study", call("GET", "elder/loc-home/api/rooms/" + id + "/roomTile", null)
                .getAsJsonObject().get("name").getAsString());

        call("DELETE", "elder/loc-home/api/rooms/" + id, null);
        call("GET", "elder/loc-home/api/rooms/" + id + "/devices", null);
        assertEquals(404, status);
    }

    @Test
    public void aDeviceCommandChangesTheDevicesState() throws IOException {
        call("POST", "elder/loc-home/api/devices/dev-lamp/commands/action/setLevel", "{\"arguments\":[35]}");
        assertEquals(204, status);
        assertEquals("35", state("dev-lamp", "level"));

        call("POST", "elder/loc-home/api/devices/dev-lamp/commands/action/unlock", "{\"arguments\":[]}");
        assertEquals(422, status);
    }

    @Test
    public void aSceneSetsItsDevicesAndARoutineItsMode() throws IOException {
        call("POST", "scenes/scene-movie/execute?locationId=loc-home", null);
        assertEquals("on", state("dev-lamp", "switch"));
        assertEquals("20", state("dev-lamp", "level"));

        call("POST", "elder/loc-home/api/smartapps/installations/app-good-night/action/execute", "{}");
        assertEquals("off", state("dev-lamp", "switch"));
        assertEquals("locked", state("dev-lock", "lock"));
        assertEquals("mode-night", call("GET", "locations/loc-home", null).getAsJsonObject()
                .getAsJsonObject("mode").get("modeId").getAsString());
        assertNotEquals(0, call("GET", "routines/tiles?locationId=loc-home", null).getAsJsonObject()
                .getAsJsonArray("items").size());
    }

    private String state(String deviceId, String attribute) throws IOException {
        for (JsonElement state : call("GET", "elder/loc-home/api/devices/" + deviceId, null).getAsJsonObject()
                .getAsJsonObject("device").getAsJsonArray("currentStates")) {
            if (state.getAsJsonObject().get("name").getAsString().equals(attribute)) {
                return state.getAsJsonObject().get("value").getAsString();
            }
        }
        return null;
    }

    private JsonElement call(String method, String path, String body) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(cloud.url() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        status = connection.getResponseCode();
        final InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            final byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        final String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        return text.isEmpty() ? null : new JsonParser().parse(text);
    }
}

/*
 * Tests the sign-in flow of the local cloud that StandInCloud starts, calling it over plain HTTP
 * with HttpURLConnection. A password grant yields a refresh token, which is exchanged for an
 * access token; that token then reads users/me. A made-up refresh token must get 400 with an error
 * description, and an ungranted bearer token 401. The fields token and status carry state between
 * steps: call() sends the current token with every request and records each response code, so each
 * status check must follow the call it checks.
 */
package cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** The stand-in cloud's sign-in over plain HTTP, as the app's authenticator kit calls it. */
public class StandInCloudTest {

    /**
     * Form body of a password grant with the username url-encoded; the test appends the password
     * at the call site.
     */
    private static final String SIGN_IN = "grant_type=password&client_id=app&username=pat%40example.org&password=";

    private StandInCloud cloud;
    private String token;
    private int status;

    @Before
    public void setUp() throws IOException {
        // A fresh cloud for each test, stopped in tearDown so no server outlives its test.
        cloud = StandInCloud.start(0);
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    @Test
    public void aGrantedTokenIsRefreshedAndAnyOtherRefused() throws IOException {
        final String refreshToken = call("POST", "oauth/token", SIGN_IN + "open-sesame-42")
                .getAsJsonObject().get("refresh_token").getAsString();
        token = call("POST", "oauth/token", "grant_type=refresh_token&refresh_token=" + refreshToken)
                .getAsJsonObject().get("access_token").getAsString();
        assertEquals("pat@example.org", call("GET", "users/me", null).getAsJsonObject().get("username").getAsString());

        // A refresh token the cloud never issued must be refused with 400 and a readable reason.
        final JsonObject refused = call("POST", "oauth/token", "grant_type=refresh_token&refresh_token=x")
                .getAsJsonObject();
        assertEquals(400, status);
        assertTrue(refused.get("error_description").getAsString().contains("Invalid refresh token"));

        // A token that was never granted must be rejected on an authenticated read.
        token = "not-granted";
        call("GET", "users/me", null);
        assertEquals(401, status);
    }

    private JsonElement call(String method, String path, String body) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(cloud.url() + path).openConnection();
        connection.setRequestMethod(method);
        // Sent on every call, even the sign-in ones, where token is still null and the header
        // reads "Bearer null".
        connection.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        status = connection.getResponseCode();
        // For codes of 400 and above HttpURLConnection's getInputStream throws, so the error body
        // is read from getErrorStream, which can be null.
        final InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            final byte[] buffer = new byte[4096];
            // Reads until read returns -1; with a 4096-byte buffer it never returns 0, so the loop
            // stops only at end of stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        final String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        // An empty body yields null, which the 401 call tolerates because its result is not used.
        return text.isEmpty() ? null : new JsonParser().parse(text);
    }
}

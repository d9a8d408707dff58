/*
 * Runs the FenreRo SDK against a StandInCloud server that is started fresh for each test, with
 * every endpoint of the DnsConfig set to that server's URL. setUp first signs in over a plain
 * HttpURLConnection to get an access token. It then builds the SDK with that token and with an
 * OkHttp client whose network interceptor appends each outgoing request to sent, so tests can
 * check method, path and headers as well as the returned models. Each test blocks on the first
 * item of the Observable it gets back.
 */
package fenrero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cloud.StandInCloud;
import fenrero.models.contactbook.Contact;
import fenrero.models.country.Country;
import fenrero.models.device.Device;

/**
 * The SDK built as the app's module builds it, its endpoint setting (the DnsConfig) pointed at
 * the stand-in cloud: calls of several groups reach the cloud and come back as the SDK's models,
 * and an error answer reaches the caller as a RetrofitError.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FenreRoCloudTest {

    private StandInCloud cloud;
    private FenreRo fenreRo;
    /** The requests as they left for the cloud. */
    private final List<Request> sent = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        cloud = StandInCloud.start(0);
        // The same URL fills all four DnsConfig slots, so every service group the SDK addresses
        // reaches this one server.
        final String url = cloud.url();
        // signIn runs while the builder is being filled, so the cloud must already be started when
        // the token is requested.
        fenreRo = new FenreRo.Builder()
                .setDnsConfig(new DnsConfig("Stand-in", url, url, url, url))
                .setClientOs("Android 15")
                .setAccessToken(signIn(url))
                .setClientDevice("robolectric robolectric robolectric")
                .setClientAppVersion("2.18.0")
                .setClientId("app")
                .setClientSecret("secret")
                .setLocale(Locale.US)
                .setDeviceId("test-device")
                .setApiVersion("3.2")
                .setShepherdApiVersion("20170809")
                .setUserAgent("Android/ClassicApp/2.18.0")
                .setClient(new OkHttpClient.Builder().addNetworkInterceptor(chain -> {
                    // A network interceptor sees each request as it goes out, after any
                    // application interceptors, so headers those add, such as Authorization, are
                    // visible here.
                    sent.add(chain.request());
                    return chain.proceed(chain.request());
                }).build())
                .build();
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    @Test
    public void loadDeviceReturnsTheCloudsDevice() {
        final Device device = fenreRo.loadDevice("loc-home", "dev-lamp").toBlocking().first();

        assertEquals("dev-lamp", device.getId());
        assertEquals("Living Room Lamp", device.getLabel().get());
        assertEquals("hub-1", device.getHubId().get());
        assertEquals(2, device.getCurrentStates().size());
        // Index 0 is this test's first SDK request; the sign-in in setUp used HttpURLConnection
        // rather than this client, so it never entered the list.
        final Request request = sent.get(0);
        assertEquals("GET", request.method());
        assertEquals("/elder/loc-home/api/devices/dev-lamp", request.url().encodedPath());
        assertTrue(request.header("Authorization").startsWith("Bearer "));
    }

    @Test
    public void elderCallWithoutLocationGoesToTheLocationInUse() {
        // useLocation supplies the location that the one-argument loadDevice omits; the path
        // checked below shows loc-home was filled in.
        fenreRo.useLocation("loc-home");

        final Device device = fenreRo.loadDevice("dev-lamp").toBlocking().first();

        assertEquals("Living Room Lamp", device.getLabel().get());
        assertEquals("/elder/loc-home/api/devices/dev-lamp", sent.get(0).url().encodedPath());
    }

    @Test
    public void createdContactIsReadBackWithTheAccountsContacts() {
        final Contact created = fenreRo.createContact("loc-home", new Contact.Builder()
                .setAccountId("acct-1").setFirstName("Kim").setLastName("Ek").setFullName("Kim Ek").build())
                .toBlocking().first();

        final List<Contact> contacts = fenreRo.loadContacts("loc-home", "acct-1").toBlocking().first();

        // The new contact is expected second, after the one the account already has, and with the
        // id that the create call returned.
        assertEquals(2, contacts.size());
        assertEquals("Sam Berg", contacts.get(0).getFullName());
        assertEquals(created.getId(), contacts.get(1).getId());
        assertEquals("Kim Ek", contacts.get(1).getFullName());
    }

    @Test
    public void countriesComeFromTheirPagedAnswer() {
        // The cloud's paged answer arrives as one List; two countries are expected, in this order.
        final List<Country> countries = fenreRo.getCountries().toBlocking().first();

        assertEquals(2, countries.size());
        assertEquals("SE", countries.get(0).getCode());
        assertEquals("United States", countries.get(1).getName());
    }

    @Test
    public void anErrorAnswerReachesTheCallerAsRetrofitError() {
        try {
            // An unknown device id makes the cloud answer 404, and the blocking call rethrows the
            // SDK's RetrofitError so it is caught below.
            fenreRo.loadDevice("loc-home", "no-such-device").toBlocking().first();
            fail("a device the cloud does not have was returned");
        } catch (RetrofitError error) {
            assertEquals(RetrofitError.Kind.HTTP, error.getKind());
            assertEquals(404, error.getCode());
            assertTrue(error.getUrl().get().endsWith("/elder/loc-home/api/devices/no-such-device"));
        }
    }

    /** The token that the app's sign-in gets for the seeded user. */
    private static String signIn(String url) throws IOException {
        // The token endpoint is the server URL plus oauth/token, so url() has to end with a slash.
        final HttpURLConnection connection = (HttpURLConnection) new URL(url + "oauth/token").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            // The form body is URL-encoded by hand, so the @ in the user name is written as %40.
            out.write("grant_type=password&client_id=app&username=pat%40example.org&password=open-sesame-42"
                    .getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            // Only the access_token member of the JSON answer is kept; on a 4xx or 5xx answer
            // getInputStream throws an IOException, which reaches setUp.
            return new JsonParser().parse(reader).getAsJsonObject().get("access_token").getAsString();
        }
    }
}

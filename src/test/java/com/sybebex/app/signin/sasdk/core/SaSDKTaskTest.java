package com.sybebex.app.signin.sasdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.sybebex.app.signin.sasdk.common.MetaManager;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.x509.X509V1CertificateGenerator;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.security.auth.x500.X500Principal;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SaSDKTaskTest {

    HttpsServer server;
    /**
     * The handler uses add, which throws when the queue is full, so at most four requests can be
     * recorded per test.
     */
    final BlockingQueue<String> requests = new ArrayBlockingQueue<>(4);
    SSLContext defaultContext;

    @Before
    public void startServer() throws Exception {
        Security.addProvider(new BouncyCastleProvider());
        KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        X509V1CertificateGenerator gen = new X509V1CertificateGenerator();
        gen.setSerialNumber(BigInteger.ONE);
        gen.setIssuerDN(new X500Principal("CN=127.0.0.1"));
        gen.setSubjectDN(new X500Principal("CN=127.0.0.1"));
        // Valid from one minute before now to one hour after (60000 and 3600000 ms).
        gen.setNotBefore(new Date(System.currentTimeMillis() - 60000));
        gen.setNotAfter(new Date(System.currentTimeMillis() + 3600000));
        gen.setPublicKey(pair.getPublic());
        gen.setSignatureAlgorithm("SHA256WithRSAEncryption");
        X509Certificate cert = gen.generate(pair.getPrivate(), "BC");
        KeyStore keys = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with null creates an empty store; the private key goes in under alias k with its
        // one-certificate chain, under the same password the key manager is initialised with.
        keys.load(null, null);
        keys.setKeyEntry("k", pair.getPrivate(), "p".toCharArray(), new X509Certificate[] {cert});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "p".toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Trust comes from the same store, so the client accepts the server's self-signed
        // certificate.
        tmf.init(keys);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        // Kept so that stopServer can restore it.
        defaultContext = SSLContext.getDefault();
        SSLContext.setDefault(context);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        HttpsURLConnection.setDefaultHostnameVerifier((host, session) -> "127.0.0.1".equals(host));

        // Port 0 lets the system choose a free port, which the tests read back with
        // getAddress().getPort().
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/accounts/ANDROIDSDK/getEntryPoint", exchange -> {
            requests.add(exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] body = ("<entryPoint><signInURI>127.0.0.1/in</signInURI><signUpURI>127.0.0.1/up</signUpURI>"
                    + "<confirmPasswordURI>127.0.0.1/pw</confirmPasswordURI><signOutURI>127.0.0.1/out</signOutURI>"
                    + "<pkiURI>127.0.0.1/pki</pkiURI><chkDoNum>7</chkDoNum><pkiPublicKey>KEY</pkiPublicKey><pbeKySpcIters>1000</pbeKySpcIters></entryPoint>")
                    .getBytes("UTF-8");
            // The length is the byte count of the UTF-8 body, so the response is sent with a fixed
            // Content-Length.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
        SSLContext.setDefault(defaultContext);
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultContext.getSocketFactory());
    }

    @Test
    public void signInUriRequestAsksTheIdmServerAndReportsItsUris() throws Exception {
        MetaManager.getInstance().setIdmServerUrl("127.0.0.1:" + server.getAddress().getPort());
        BlockingQueue<Bundle> results = new ArrayBlockingQueue<>(1);

        SaSDKTask.requestSignInUris(RuntimeEnvironment.getApplication(), 103, results::add, new Bundle());

        // The callback may arrive on another thread; the queue carries the Bundle back to the test
        // thread, waiting up to 20 seconds.
        Bundle result = results.poll(20, TimeUnit.SECONDS);
        assertEquals("success", result.getString("RESULT"));
        assertEquals("127.0.0.1/in", result.getString("signInURI"));
        assertEquals("1000", result.getString("pbeKySpcIters"));
        String request = requests.poll(1, TimeUnit.SECONDS);
        assertTrue(request, request.startsWith("/accounts/ANDROIDSDK/getEntryPoint?countryCode="));
        // The request must end with exactly this Basic credential, so the credentials the task
        // sends are checked as they arrive.
        assertTrue(request, request.endsWith(" Basic WU9VUl9DTElFTlRfSUQ6WU9VUl9DTElFTlRfU0VDUkVU"));
    }

    @Test
    public void unreachableServerReportsFailure1011() throws Exception {
        int port = server.getAddress().getPort();
        // Stopping the server before the call leaves nothing listening on its port, so the request
        // fails, and 1011 is the code expected for that failure.
        server.stop(0);
        MetaManager.getInstance().setIdmServerUrl("127.0.0.1:" + port);
        BlockingQueue<Bundle> results = new ArrayBlockingQueue<>(1);

        SaSDKTask.requestSignInUris(RuntimeEnvironment.getApplication(), 103, results::add, new Bundle());

        Bundle result = results.poll(20, TimeUnit.SECONDS);
        assertEquals("failed", result.getString("RESULT"));
        assertEquals(1011, result.getInt("code"));
    }
}

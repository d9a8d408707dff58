/*
 * Stand-in for the account sign-in service that the sign-in SDK (com.sybebex) and the app's kit for
 * it call, which can't be had here: the "who are you" answer naming its servers, the IdM entry point
 * (its page URIs, and the key and count that the SDK encrypts a page's parameters with), the sign-in
 * page that the phone's browser opens (a posted sign-in or sign-up redirects to the app with the
 * state and a code, encrypted under the state as the SDK asked; the authorization page of request 109
 * confirms the account, and changes its password if given a new one, and redirects with the state
 * and the result), and the code exchange for a token.
 * Its accounts are in memory, seeded from seed.json's "signInAccounts"; the token it gives is the
 * stand-in cloud's, for the cloud user with the account's email (made at the account's first
 * sign-in). StandInCloud serves it on its own port for the paths that serves() names; every server
 * it names is the host it was called at.
 */
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class SignInService {

    private static final String ENTRY_POINT = "/accounts/ANDROIDSDK/getEntryPoint";
    private static final String SIGN_IN_PAGE = "/accounts/signIn";
    private static final String AUTHORIZE_PAGE = "/accounts/authorize";

    private final CloudStore store;
    /** The accounts by their email, in lower case: email, password, firstName, lastName. */
    private final Map<String, JsonObject> accounts = new HashMap<>();
    /** The codes not exchanged yet: the account's email, client_id and code_challenge of each. */
    private final Map<String, JsonObject> codes = new HashMap<>();
    /**
     * The key pair whose public half the entry point hands out, and its check number: made once a
     * run, they stay the service's through its restarts (as the SDK keeps the entry point it read).
     */
    private static final KeyPair KEYS = keyPair();
    private static final String CHECK_NUMBER = UUID.randomUUID().toString();

    SignInService(CloudStore store, JsonArray seedAccounts) {
        this.store = store;
        for (JsonElement account : seedAccounts == null ? new JsonArray() : seedAccounts) {
            accounts.put(account.getAsJsonObject().get("email").getAsString().toLowerCase(), account.getAsJsonObject());
        }
    }

    private static KeyPair keyPair() {
        try {
            final KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Its paths (the cloud's own include accounts/{account}/..., so these are named one by one). */
    static boolean serves(String path) {
        return path.equals("/v2/license/open/whoareyou") || path.equals(ENTRY_POINT) || path.equals(SIGN_IN_PAGE)
                || path.equals(AUTHORIZE_PAGE) || path.equals("/auth/oauth2/token");
    }

    void handle(HttpExchange exchange, String body) throws IOException {
        final String path = exchange.getRequestURI().getPath();
        final String host = exchange.getRequestHeaders().getFirst("Host");
        final String method = exchange.getRequestMethod();
        if (path.equals("/v2/license/open/whoareyou")) {
            send(exchange, 200, "text/xml", "<serverUrls><api_server_url>" + host + "</api_server_url><auth_server_url>"
                    + host + "</auth_server_url><idm_server_url>" + host + "</idm_server_url></serverUrls>");
        } else if (path.equals(ENTRY_POINT)) {
            send(exchange, 200, "text/xml", "<entryPoint><signInURI>" + host + SIGN_IN_PAGE + "</signInURI>"
                    + "<signUpURI>" + host + "/accounts/signUp</signUpURI>"
                    + "<confirmPasswordURI>" + host + "/accounts/confirmPassword</confirmPasswordURI>"
                    + "<signOutURI>" + host + "/accounts/signOut</signOutURI>"
                    + "<pkiURI>" + host + AUTHORIZE_PAGE + "</pkiURI><chkDoNum>" + CHECK_NUMBER + "</chkDoNum>"
                    + "<pkiPublicKey>" + Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded())
                    + "</pkiPublicKey><pbeKySpcIters>1000</pbeKySpcIters></entryPoint>");
        } else if (path.equals(SIGN_IN_PAGE) && method.equals("GET")) {
            send(exchange, 200, "text/html", "<form method=\"post\"><input name=\"email\"><input name=\"password\""
                    + " type=\"password\"><input name=\"firstName\"><input name=\"lastName\"><button name=\"action\""
                    + " value=\"signIn\">Sign in</button><button name=\"action\" value=\"signUp\">Create account</button></form>");
        } else if (path.equals(AUTHORIZE_PAGE) && method.equals("GET")) {
            send(exchange, 200, "text/html", "<form method=\"post\"><input name=\"email\"><input name=\"password\""
                    + " type=\"password\"><input name=\"newPassword\" type=\"password\"><button>Confirm</button></form>");
        } else if ((path.equals(SIGN_IN_PAGE) || path.equals(AUTHORIZE_PAGE)) && method.equals("POST")) {
            page(exchange, path, StandInCloud.form(exchange.getRequestURI().getRawQuery()), StandInCloud.form(body), host);
        } else if (path.equals("/auth/oauth2/token") && method.equals("POST")) {
            token(exchange, StandInCloud.form(body));
        } else {
            send(exchange, 405, "text/plain", method + " " + path);
        }
    }

    /**
     * A page's form, posted: the account signed in (on the sign-in page, made first for a sign-up;
     * on the authorization page, its password changed when a new one is given), and the browser sent
     * back to the app, with a code from the sign-in page and the result from the other.
     */
    private void page(HttpExchange exchange, String path, Map<String, String> query, Map<String, String> form,
            String host) throws IOException {
        final JsonObject request;
        try {
            request = decrypt(query.get("svcParam"));
        } catch (GeneralSecurityException | RuntimeException e) {
            send(exchange, 400, "text/plain", "The page's parameters can't be read: " + e);
            return;
        }
        final String email = String.valueOf(form.get("email")).toLowerCase();
        final JsonObject account;
        synchronized (this) {
            if (path.equals(SIGN_IN_PAGE) && "signUp".equals(form.get("action")) && !accounts.containsKey(email)) {
                final JsonObject made = new JsonObject();
                for (String field : new String[]{"email", "password", "firstName", "lastName"}) {
                    made.addProperty(field, form.get(field));
                }
                accounts.put(email, made);
            }
            account = accounts.get(email);
            if (account == null || !account.get("password").getAsString().equals(form.get("password"))) {
                send(exchange, 200, "text/plain", "The email or password is not right");
                return;
            }
            final String state = request.get("state").getAsString();
            String redirect = request.get("redirect_uri").getAsString() + "?state=" + encrypt(state, state);
            if (path.equals(AUTHORIZE_PAGE)) {
                if (form.get("newPassword") != null && !form.get("newPassword").isEmpty()) {
                    account.addProperty("password", form.get("newPassword"));
                }
                redirect += "&result=true";
            } else {
                final String code = UUID.randomUUID().toString();
                final JsonObject grant = new JsonObject();
                grant.addProperty("email", email);
                grant.add("client_id", request.get("clientId"));
                grant.add("code_challenge", request.get("code_challenge"));
                codes.put(code, grant);
                redirect += "&code=" + encrypt(code, state) + "&code_expires_in=300"
                        + "&api_server_url=" + encrypt(host, state) + "&auth_server_url=" + encrypt(host, state);
            }
            exchange.getResponseHeaders().set("Location", redirect);
        }
        send(exchange, 302, "text/plain", "");
    }

    /**
     * The code exchange: the cloud's token for the account that the code was issued to, once; and
     * a refresh of a token it gave.
     */
    private void token(HttpExchange exchange, Map<String, String> form) throws IOException {
        if ("refresh_token".equals(form.get("grant_type"))) {
            try {
                send(exchange, 200, "application/json", store.grantRefresh(String.valueOf(form.get("refresh_token"))).toString());
            } catch (CloudStore.Refusal refusal) {
                send(exchange, 400, "application/json", "{\"error\":\"invalid_grant\",\"error_description\":\"" + refusal.getMessage() + "\"}");
            }
            return;
        }
        final JsonObject grant;
        synchronized (this) {
            grant = "authorization_code".equals(form.get("grant_type")) ? codes.remove(form.get("code")) : null;
        }
        if (grant == null || !String.valueOf(form.get("client_id")).equals(grant.get("client_id").getAsString())) {
            send(exchange, 400, "application/json", "{\"error\":\"invalid_grant\",\"error_description\":\"The code is unknown or used\"}");
            return;
        }
        final String challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(
                sha256(String.valueOf(form.get("code_verifier"))));
        if (!challenge.equals(grant.get("code_challenge").getAsString())) {
            send(exchange, 400, "application/json", "{\"error\":\"invalid_grant\",\"error_description\":\"The code verifier doesn't match\"}");
            return;
        }
        final JsonObject account;
        synchronized (this) {
            account = accounts.get(grant.get("email").getAsString());
        }
        send(exchange, 200, "application/json", store.grantSignedIn(account).toString());
    }

    /**
     * A page's svcParam: base64 of {chkDoNum, svcEncKY (the AES key's base64 under the public key),
     * svcEncIV (hex), svcEncParam (the parameters' JSON, AES/CBC)}.
     */
    private JsonObject decrypt(String svcParam) throws GeneralSecurityException {
        final JsonObject sealed = new JsonParser().parse(new String(Base64.getDecoder().decode(svcParam),
                StandardCharsets.UTF_8)).getAsJsonObject();
        if (!CHECK_NUMBER.equals(sealed.get("chkDoNum").getAsString())) {
            throw new GeneralSecurityException("Not this service's check number");
        }
        final Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, KEYS.getPrivate());
        final byte[] key = Base64.getDecoder().decode(rsa.doFinal(Base64.getDecoder().decode(sealed.get("svcEncKY").getAsString())));
        final Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(hex(sealed.get("svcEncIV").getAsString())));
        return new JsonParser().parse(new String(aes.doFinal(Base64.getDecoder().decode(sealed.get("svcEncParam").getAsString())),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A value of the redirect: hex of AES under the state's first 16 bytes. */
    private static String encrypt(String value, String state) {
        try {
            final Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(state.getBytes(StandardCharsets.UTF_8), 0, 16, "AES"));
            final StringBuilder hex = new StringBuilder();
            for (byte b : aes.doFinal(value.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hex(String text) {
        final byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        final byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + ";charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

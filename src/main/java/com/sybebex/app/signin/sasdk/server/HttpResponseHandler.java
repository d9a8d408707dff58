/*
 * Parses the server's XML answers and stores their values in the shared MetaManager. Each parse
 * method first reads the whole document into a name-to-text map, then copies named values over one
 * by one. required throws for a missing value, so a failure partway leaves the values stored
 * before it in place.
 */
package com.sybebex.app.signin.sasdk.server;

import android.util.Xml;

import com.sybebex.app.signin.sasdk.common.MetaManager;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the XML answers of the server-URL and sign-in-URI requests into MetaManager. An answer
 * that is not XML, or lacks a value, throws.
 */
public class HttpResponseHandler {

    private static HttpResponseHandler instance;

    public static synchronized HttpResponseHandler getInstance() {
        if (instance == null) {
            instance = new HttpResponseHandler();
        }
        return instance;
    }

    /**
     * Needs non-empty api_server_url, auth_server_url and idm_server_url elements.
     */
    public void parseServerUrls(String data) throws Exception {
        Map<String, String> values = parse(data);
        MetaManager metaManager = MetaManager.getInstance();
        metaManager.setApiServerUrl(required(values, "api_server_url"));
        metaManager.setAuthServerUrl(required(values, "auth_server_url"));
        metaManager.setIdmServerUrl(required(values, "idm_server_url"));
    }

    /**
     * All eight values must be present; the first missing one throws.
     */
    public void parseSignInUris(String data) throws Exception {
        Map<String, String> values = parse(data);
        MetaManager metaManager = MetaManager.getInstance();
        metaManager.setSignInUri(required(values, "signInURI"));
        metaManager.setSignUpUri(required(values, "signUpURI"));
        metaManager.setConfirmPasswordUri(required(values, "confirmPasswordURI"));
        metaManager.setSignOutUri(required(values, "signOutURI"));
        metaManager.setCheckDoNum(required(values, "chkDoNum"));
        metaManager.setPublicKey(required(values, "pkiPublicKey"));
        metaManager.setPbeIterations(required(values, "pbeKySpcIters"));
        // the page of the alternative authorization (request 109), which SaSDKThread waits for
        metaManager.setPkiUri(required(values, "pkiURI"));
    }

    private static String required(Map<String, String> values, String name) {
        String value = values.get(name);
        // Whitespace-only text trims to empty and counts as missing, like an absent element.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("missing " + name);
        }
        return value;
    }

    /** The text of each element by its name. */
    private static Map<String, String> parse(String data) throws Exception {
        Map<String, String> values = new HashMap<>();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(data));
        String tag = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                tag = parser.getName();
            } else if (event == XmlPullParser.TEXT && tag != null) {
                // Keyed by element name alone, so a repeated name keeps its last text and nesting
                // is ignored; text that follows a child element's end is not recorded.
                values.put(tag, parser.getText().trim());
            } else if (event == XmlPullParser.END_TAG) {
                tag = null;
            }
        }
        return values;
    }
}

/*
 * Holds the error of a failed sign-in request, built either from the exception that stopped it or
 * by parsing the server's XML error body with parseErrorResult. isSSLError tells a failure of the
 * TLS layer from other exceptions.
 */
package com.sybebex.app.signin.sasdk.server;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

import javax.net.ssl.SSLException;

/**
 * The error of a request: from its exception, or from the server's error body
 * ({@code <error><code>..</code><message>..</message></error>}).
 */
public class ErrorResultVO {
    private String errorCode;
    private String errorMessage;
    private Exception exception;

    public ErrorResultVO() {
    }

    public ErrorResultVO(Exception exception) {
        this.exception = exception;
        // The message is taken from the exception; the code stays null.
        this.errorMessage = exception.getMessage();
    }

    public boolean isSSLError() {
        return exception instanceof SSLException;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Reads an error body; false when it holds no error code or message. A body without its own
     * code takes the given one.
     */
    public boolean parseErrorResult(String code, String responseBody) {
        String parsedCode = null;
        String parsedMessage = null;
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(responseBody));
            String tag = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("code".equals(tag)) {
                        parsedCode = parser.getText().trim();
                    } else if ("message".equals(tag)) {
                        parsedMessage = parser.getText().trim();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                }
            }
        } catch (Exception e) {
            // A body that is not well-formed XML, a null body included, returns false and leaves
            // the fields as they were.
            return false;
        }
        if (parsedCode == null && parsedMessage == null) {
            return false;
        }
        // A body with only <message>Denied</message> and code 403 sets errorCode to 403;
        // errorMessage is replaced even by null when the body gives only a code.
        this.errorCode = parsedCode != null ? parsedCode : code;
        this.errorMessage = parsedMessage;
        return true;
    }
}

package com.bratelor.android.html.tigon;

import com.bratelor.android.html.message.RequestMessage;

/**
 * A message from a web page over the tigon bridge: an id that the answer is sent back under, and
 * the request it carries.
 */
public class TigonMessage {
    private final String id;
    private final RequestMessage payload;

    public TigonMessage(String id, RequestMessage payload) {
        this.id = id;
        this.payload = payload;
    }

    public String getId() {
        return id;
    }

    public RequestMessage getPayload() {
        return payload;
    }
}

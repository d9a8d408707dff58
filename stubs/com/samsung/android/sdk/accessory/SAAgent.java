// Stand-in for the Samsung accessory SDK of the wearable package (com.samsung.android.sdk, not served here): the service that the accessory framework connects peers to. No accessory is paired with this
// host, so no peer asks to connect and no request is answered.
package com.samsung.android.sdk.accessory;

import android.app.Service;

public abstract class SAAgent extends Service {
    /** name: the agent's name; socketClass: the socket made for each accepted connection. */
    protected SAAgent(String name, Class<? extends SASocket> socketClass) {
    }

    /** The answer to a connection: the socket made with socketClass when result is 0. */
    protected abstract void a(SAPeerAgent peerAgent, SASocket socket, int result);

    /** A peer asks to connect: authenticate it (d), accept (b) or reject (c) it. */
    protected abstract void a(SAPeerAgent peerAgent);

    /** The outcome of authenticating a peer. */
    protected abstract void a(SAPeerAgent peerAgent, SAAuthenticationToken token, int errorCode);

    /** Accepts the peer's connection request. */
    protected void b(SAPeerAgent peerAgent) {
    }

    /** Rejects the peer's connection request. */
    protected void c(SAPeerAgent peerAgent) {
    }

    /** Authenticates the peer; the outcome comes to a(peer, token, error). */
    protected void d(SAPeerAgent peerAgent) {
    }
}

/*
 * Agent on the Samsung accessory SDK that links the app to a wearable. onCreate injects the SDK
 * handle and presenter through a subcomponent whose module exposes this agent as the presentation,
 * then initializes the SDK. A successful connection callback stores the socket in
 * mConnectionHandler. The inner connection passes incoming bytes to the presenter as text and
 * clears that field when the link drops, while sendToWearable writes through it.
 */
package com.bratelor.android.wearable.samsung;

import android.content.Intent;
import android.os.IBinder;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.accessory.SA;
import com.samsung.android.sdk.accessory.SAAgent;
import com.samsung.android.sdk.accessory.SAAuthenticationToken;
import com.samsung.android.sdk.accessory.SAPeerAgent;
import com.samsung.android.sdk.accessory.SASocket;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.wearable.samsung.presentation.SamsungWearablePresentation;
import com.bratelor.android.wearable.samsung.presenter.SamsungWearablePresenter;

import java.io.IOException;

import javax.inject.Inject;

import timber.log.Timber;

public class SamsungWearableManager extends SAAgent implements SamsungWearablePresentation {
    private static final String AGENT_NAME = SamsungWearableManager.class.getName();
    /**
     * Shared by the agent and its inner connection. Null means no open link, and sends are then
     * only logged.
     */
    private SamsungWearableConnection mConnectionHandler = null;

    @Inject
    SA samsungAccessory;
    @Inject
    SamsungWearablePresenter presenter;

    public SamsungWearableManager() {
        super(AGENT_NAME, SamsungWearableConnection.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must finish before initSdk, which calls into samsungAccessory and would hit a
        // null field otherwise.
        BrateLorApplication.from(getApplicationContext())
                              .getComponent()
                              .createSamsungWearableComponent(new SamsungWearableModule(this))
                              .inject(this);
        initSdk();
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    @Override
    protected void a(final SAPeerAgent peerAgent, final SASocket socket, final int result) {
        // Only a zero result with a non-null socket stores the connection. The cast relies on the
        // socket being the connection class given to the super constructor.
        if (result != 0) {
            Timber.d("onServiceConnectionResponse result error = %d", result);
        } else if (socket == null) {
            Timber.d("SASocket object is null");
        } else {
            Timber.d("Connection Established successfully!");
            mConnectionHandler = (SamsungWearableConnection) socket;
        }
    }

    @Override
    protected void a(SAPeerAgent peerAgent) {
        String deviceName = peerAgent.c();
        // The peer name must match exactly, case included; any other name goes to c instead of d.
        if (deviceName.equals("BrateLor")) {
            d(peerAgent);
        } else {
            c(peerAgent);
        }
    }

    @Override
    protected void a(final SAPeerAgent saPeerAgent, final SAAuthenticationToken saAuthenticationToken, final int i) {
        // Only codes 1547 and 1548 are handled; any other value falls through without a call.
        switch (saAuthenticationToken.a()) {
            case 1547:
                Timber.e("onAuthenticationResponse : CERT_TYPE(NONE)");
                break;
            case 1548:
                b(saPeerAgent);
                break;
        }
    }

    @Override
    public void sendToWearable(byte[] data) {
        if (mConnectionHandler == null) {
            Timber.d("No connection with Gear!");
        } else {
            // Send failures are logged at verbose level and swallowed, so callers never learn
            // whether data was delivered.
            try {
                mConnectionHandler.b(104, data);
            } catch (IOException e) {
                Timber.v(e, "IOException on sendDataToGear");
            } catch (IllegalArgumentException e) {
                Timber.v(e, "IllegalArgumentException on sendDataToGear");
            }
        }
    }

    private void initSdk() {
        // The flag turns true only after the SDK call returns. Caught exceptions and any uncaught
        // one leave it false, so the finally block stops the service.
        boolean initialized = false;
        try {
            samsungAccessory.a(this);
            initialized = true;
        } catch (SsdkUnsupportedException e) {
            Timber.d(e, "Unsupported Gear SDK!");
        } catch (IllegalArgumentException e) {
            Timber.d(e, "Context is null!");
        } finally {
            // The service only keeps running when the accessory SDK was initialized
            if (!initialized) {
                stopSelf();
            }
        }
    }

    private class SamsungWearableConnection extends SASocket {
        SamsungWearableManager manager = SamsungWearableManager.this;

        @Override
        public void a(final int channelId, final byte[] data) {
            Timber.d("Request received: %s", data);
            // Bytes are decoded with the platform default charset, and the channel id is not used.
            manager.presenter.handleRequest(new String(data));
        }

        @Override
        protected void a(final int errorCode) {
            Timber.d("onServiceConnectionLost, errorCode = %d", errorCode);
            // Clearing the field makes later sendToWearable calls log and drop data until a new
            // connection is stored.
            manager.mConnectionHandler = null;
        }
    }
}

// Stand-in for the account sign-in service's AIDL interface (com.msc.sa, not served here). The service lives in
// another app that is not on this host, so nothing binds to it and no answer comes from here.
package com.msc.sa.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ISAService extends IInterface {

    /** Registers callback for the app and gives the token that names the registration. */
    String a(String clientId, String clientSecret, String packageName, ISACallback callback) throws RemoteException;

    /** Asks for an access token; the answer comes to the registered callback. */
    boolean a(int requestId, String registrationToken, Bundle data) throws RemoteException;

    /** Drops the registration that the token names. */
    boolean a(String registrationToken) throws RemoteException;

    abstract class Stub extends Binder implements ISAService {
        private static final String DESCRIPTOR = "com.msc.sa.aidl.ISAService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The service behind binder, when it lives in this process; none from elsewhere is reachable here. */
        public static ISAService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ISAService ? (ISAService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

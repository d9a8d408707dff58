// Stand-in for the account sign-in service's AIDL callback (com.msc.sa, not served here): the answers of the
// sign-in service, which is not on this host.
package com.msc.sa.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public interface ISACallback extends IInterface {

    /** The answer to an access-token request: success and the token's bundle, or the error's. */
    void a(int requestId, boolean isSuccess, Bundle resultData);

    void b(int requestId, boolean isSuccess, Bundle resultData);

    void c(int requestId, boolean isSuccess, Bundle resultData);

    void d(int requestId, boolean isSuccess, Bundle resultData);

    void e(int requestId, boolean isSuccess, Bundle resultData);

    void f(int requestId, boolean isSuccess, Bundle resultData);

    void g(int requestId, boolean isSuccess, Bundle resultData);

    void a(int requestId, Bundle resultData);

    abstract class Stub extends Binder implements ISACallback {
        private static final String DESCRIPTOR = "com.msc.sa.aidl.ISACallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

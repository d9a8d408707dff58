/*
 * Obtains tokens on devices with the Samsung account app by binding to that app's request service
 * and handing it an AIDL callback. Each request gets its own SamsungServiceConnection holding a
 * subject. Connections wait in a queue, and only the head is bound, so requests reach the service
 * one at a time. Once bound, the connection registers the callback and sends a request bundle. The
 * callback's answer becomes an Authorization pushed into the subject, and a successful answer also
 * updates the auth server URL, the API server URL and the login id. refreshToken blocks on the
 * subject, while requestAccessToken binds on subscription and unbinds on the first answer or on
 * unsubscribe.
 */
package com.bratelor.android.account.samsung;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.common.base.Optional;
import com.msc.sa.aidl.ISACallback;
import com.msc.sa.aidl.ISAService;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.authenticator.BaseAuthenticatorKit;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.samsung.userkit.ApiServerUrlContainer;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.util.ObservableUtils;

import java.net.HttpURLConnection;
import java.util.ArrayDeque;
import java.util.Queue;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

import fenrero.models.oauth.Authorization;
import fenrero.models.oauth.TokenRequestArguments;

import timber.log.Timber;

public class SamsungAuthenticatorKitForSamsungDevice extends BaseAuthenticatorKit implements LoginIdProvider {
    private final OauthCredential credential;
    private final ApiServerUrlContainer apiServerUrlContainer;
    private final AuthenticationService authenticationService;
    private final Context context;

    /**
     * FIFO of pending connections: the head is the one bound or about to be bound, and it leaves
     * only through unbindConnection. It is changed only inside synchronized methods of this
     * instance.
     */
    private Queue<SamsungServiceConnection> connectionQueue = new ArrayDeque<>();
    private String packageName;
    /**
     * Set by the callback from a successful answer and never cleared here, so getLoginId stays
     * absent until the first token arrives.
     */
    private String loginId;

    public SamsungAuthenticatorKitForSamsungDevice(ApiServerUrlContainer apiServerUrlContainer,
                                                   Application application,
                                                   AuthTokenManager authTokenManager,
                                                   OauthCredential credential,
                                                   DebugLogger debugLogger,
                                                   Retrofit retrofit) {
        super(authTokenManager, debugLogger);
        this.apiServerUrlContainer = apiServerUrlContainer;
        this.context = application.getApplicationContext();
        this.credential = credential;
        this.packageName = context.getPackageName();
        this.authenticationService = retrofit.create(AuthenticationService.class);
    }

    /*
     * Blocks until the Samsung account service delivers a token or an error.
     */
    @Override
    public Authorization refreshToken() {
        // The callback gives the subject one onNext per answer and never completes it, so the
        // blocking first() below ends on the first item.
        final Subject subject = PublishSubject.create();
        // true makes the request bundle carry the expired access token.
        final SamsungServiceConnection connection = new SamsungServiceConnection(subject, true );

        bindConnection(connection);
        try {
            return (Authorization) subject.asObservable()
                    .toBlocking().first();
        } catch (RuntimeException e) {
            // The service failed the request (onServiceConnected): null, as for no answer.
            return null;
        } finally {
            // Runs on both the answer path and the error path. It removes this connection from the
            // queue and lets the next queued request bind.
            unbindConnection(connection);
        }
    }

    @Override
    public Observable<Authorization> requestAccessToken(TokenRequestArguments tokenRequestArguments) {
        final PublishSubject subject = PublishSubject.create();
        final SamsungServiceConnection connection = new SamsungServiceConnection(subject, false );

        // Binding is deferred until subscription, so building the Observable alone does not
        // contact the service.
        return ObservableUtils.bufferedObservable(subject)
                .doOnSubscribe(new Action0() {
                    public void call() {
                        bindConnection(connection);
                    }
                }).doOnUnsubscribe(new Action0() {
                    public void call() {
                        // Covers subscribers that leave before any answer arrives. Removal is
                        // keyed on this connection object, so it never takes another request out
                        // of the queue.
                        unbindConnection(connection);
                    }
                }).doOnNext(new Action1() {
                    public void call(Object o) {
                        onAuthorization((Authorization) o);
                    }

                    private void onAuthorization(Authorization authorization) {
                        // Unbinds as soon as the answer arrives, so the next queued request can
                        // start without waiting for the subscriber to unsubscribe.
                        unbindConnection(connection);
                    }
                });
    }

    @Override
    public Observable<Void> revokeToken() {
        // Nothing is revoked on this path: the Observable emits one null item and completes
        // without any network call.
        return Observable.just(null);
    }

    @Override
    public Optional<String> getLoginId() {
        return Optional.fromNullable(loginId);
    }

    /**
     * Every failure reported by the service is mapped to HTTP 400 whatever its code. The service's
     * code and message fill the last two fields and are logged at debug level.
     */
    private Authorization createErrorAuthorization(String errorCode, String errorMessage) {
        Timber.d("error: %s, errorDescription: %s", errorCode, errorMessage);
        Authorization authorization = new Authorization("",
                "",
                "",
                0,
                "",
                "",
                errorCode,
                errorMessage);
        authorization.setResponseCode(HttpURLConnection.HTTP_BAD_REQUEST);
        return authorization;
    }

    // Queues the connection and binds it right away only when no other connection is pending.
    private synchronized void bindConnection(SamsungServiceConnection connection) {
        // Example: the first request finds the queue empty, makes its size 1 and binds at once. A
        // second request arriving while the first is pending makes the size 2 and waits until the
        // first one's unbindConnection binds it through bindNextConnection.
        connectionQueue.add(connection);

        if (connectionQueue.size() <= 1) {
            Intent intent = new Intent();
            intent.setAction("com.msc.action.samsungaccount.REQUEST_SERVICE");
            intent.setClassName(SamsungAccountManager.samsungAccountPackage, "com.msc.sa.service.RequestService");
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            // bound records that unbindService must later be called for this connection;
            // connections waiting in the queue keep it false.
            connection.bound = true;
        }
    }

    private synchronized void bindNextConnection() {
        // Uses peek rather than poll, so the head stays queued while bound and leaves only when
        // its own unbindConnection removes it.
        SamsungServiceConnection nextConnection = connectionQueue.peek();

        if (nextConnection != null) {
            Intent intent = new Intent();
            intent.setAction("com.msc.action.samsungaccount.REQUEST_SERVICE");
            intent.setClassName(SamsungAccountManager.samsungAccountPackage, "com.msc.sa.service.RequestService");
            context.bindService(intent, nextConnection, Context.BIND_AUTO_CREATE);
            nextConnection.bound = true;
        }
    }

    private synchronized void unbindConnection(SamsungServiceConnection connection) {
        // unbindService is called only for a connection that was still queued and had been bound,
        // so a repeated call for the same connection does not unbind twice. On either branch, the
        // current head, if any, is then bound.
        if (connectionQueue.remove(connection) && connection.bound) {
            context.unbindService(connection);
            connection.bound = false;
            bindNextConnection();
        } else {
            bindNextConnection();
        }
    }

    private android.os.Bundle createRequestBundle(boolean isExpired) {

        android.os.Bundle bundle = new android.os.Bundle();
        // These are the same four keys the callback reads from a successful answer bundle.
        bundle.putStringArray("additional", new String[]{
                "user_id",
                "auth_server_url",
                "api_server_url",
                "login_id"
        });
        bundle.putString("scope", "iot.client");
        if (isExpired) {
            // Only a refresh sends the current access token, under expired_access_token; a plain
            // request omits it.
            bundle.putString("expired_access_token", getCurrentAccessToken());
        }
        return bundle;
    }

    private class SamsungServiceConnection implements ServiceConnection {

        /**
         * Fixed at construction and passed to createRequestBundle when the service connects.
         */
        private final boolean refresh;
        private ISAService service;
        private final SamsungAccountCallback callback;
        /**
         * Holds the value returned by the first service call in onServiceConnected, which is
         * passed to the second call and to unregisterCallback. While it is null,
         * unregisterCallback does nothing.
         */
        private String callbackToken;
        private boolean bound;

        public SamsungServiceConnection(Subject<Authorization, Authorization> subject, boolean refresh) {
            this.refresh = refresh;
            callback = new SamsungAccountCallback(this, subject);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The unregisterCallback call that follows acts only if this object still holds a
            // token from an earlier connect, and it goes through the newly bound service.
            this.service = ISAService.Stub.asInterface(service);
            //unregister any existing callback.
            unregisterCallback();

            try {
                // The returned value is stored in callbackToken and sent along with the request
                // bundle in the next call.
                callbackToken = this.service.a(credential.getClientId(),
                        credential.getClientSecret(), packageName, callback);
                this.service.a(2,
                        callbackToken,
                        createRequestBundle(refresh));
            } catch (RemoteException e) {
                Timber.d(e, "Failed to register callback %s", e.getMessage());
                // The failure reaches the subject as an error instead of an answer.
                // requestAccessToken subscribers receive it in onError, and the doOnNext unbind
                // does not run for it.
                callback.subject.onError(e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Unregisters before clearing service, because unregisterCallback calls through
            // service.
            unregisterCallback();
            service = null;
        }

        public void unregisterCallback() {
            if (callbackToken != null) {
                try {
                    service.a(callbackToken);
                } catch (RemoteException e) {
                    Timber.d(e, "Failed to unregister callback");
                }
            }
        }
    }

    private class SamsungAccountCallback extends ISACallback.Stub {
        private final SamsungServiceConnection connection;
        /**
         * The subject is shared with the owning connection; from this callback it only ever
         * receives onNext.
         */
        private final Subject<Authorization, Authorization> subject;

        public SamsungAccountCallback(SamsungServiceConnection connection,
                                      Subject<Authorization, Authorization> subject) {
            this.connection = connection;
            this.subject = subject;
        }

        @Override
        public void a(int reqId, boolean getToken, android.os.Bundle bundle) {
            Authorization authorization;
            // On success, the shared URLs and loginId are updated before the item is emitted, so
            // code reacting to the Authorization already sees the new auth server URL.
            if (getToken) {
                //parse api server url, auth server url, and login id from the responseBundle
                String apiServerUrl = bundle.getString("api_server_url");
                String authServerUrl = bundle.getString("auth_server_url");
                setAuthServerUrl(authServerUrl);
                apiServerUrlContainer.setApiServerUrl(apiServerUrl);
                loginId = bundle.getString("login_id");
                // Only the access token (first argument) and the user id (fifth) come from the
                // answer; the other fields are empty or 0.
                authorization = new Authorization(
                        bundle.getString("access_token"),
                        "",
                        "",
                        0,
                        bundle.getString("user_id"),
                        "",
                        "",
                        ""
                );
                authorization.setResponseCode(HttpURLConnection.HTTP_OK);
            } else {
                String errorId = bundle.getString("error_code");
                String errorMessage = bundle.getString("error_message");
                authorization = createErrorAuthorization(errorId, errorMessage);
            }

            subject.onNext(authorization);
            // The callback unregisters itself after emitting, while releasing the binding is left
            // to the owner through unbindConnection.
            connection.unregisterCallback();
        }

        /**
         * The remaining callback methods ignore their arguments, so the three-argument a above is
         * the only one here that produces a result.
         */
        @Override
        public void b(int i, boolean b, Bundle bundle) {
            //no op
        }

        @Override
        public void c(int i, boolean b, Bundle bundle) {
            //no op
        }

        @Override
        public void d(int i, boolean b, Bundle bundle) {
            //no op
        }

        @Override
        public void e(int i, boolean b, Bundle bundle) {
            //no op
        }

        @Override
        public void f(int i, boolean b, Bundle bundle) {
            //no op
        }

        @Override
        public void g(int i, boolean b, Bundle bundle) {
            //no op
        }

        @Override
        public void a(int i, Bundle bundle) {
            //no op
        }
    }
}

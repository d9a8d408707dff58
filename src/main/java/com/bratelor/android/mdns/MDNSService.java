/*
 * Discovers hubs on the local network over multicast DNS. A JmDNS instance listens for
 * "_bratelor._tcp.local." services. Each added or resolved service is looked up once per type/name
 * pair on a new thread, and its "id" property is recorded on the main thread in a synchronized set
 * that isKnownHub reads. The connectivity receiver registered in onCreate drives the whole
 * lifecycle, because discovery is started only from there. On every connectivity change it closes
 * JmDNS, releases the multicast lock and clears the hub set and info cache; if the active network
 * is connected it then reacquires the lock and creates a new JmDNS in the background. Code
 * touching jmDns, wifiManager and multicastLock locks on the service instance, while the cache
 * locks on itself.
 */
package com.bratelor.android.mdns;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.IBinder;

import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.common.NetworkConnectivity;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.OnErrorObserver;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;
import javax.jmdns.ServiceTypeListener;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The service is its own JmDNS listener, so the same instance is passed when listeners are added
 * in createJmDns and removed in closeJmDns.
 */
public final class MDNSService extends Service implements ServiceListener, ServiceTypeListener {

    /**
     * Filled by MDNSService_MembersInjector when onCreate calls the application component, and
     * null until then.
     */
    @Inject ConnectivityManager connectivityManager;
    @Inject NetworkConnectivity networkConnectivity;
    @Inject DebugLogger debugLogger;
    /**
     * Doubles as the "lock already taken" flag: acquireMulticastLock does its work only while this
     * is null, and closeJmDns sets it back to null together with multicastLock and jmDns.
     */
    private WifiManager wifiManager;
    private WifiManager.MulticastLock multicastLock;
    /**
     * Non-null only between a successful createJmDns and the next closeJmDns; the listener
     * callbacks check it to ignore events that arrive after close.
     */
    private JmDNS jmDns;
    private BroadcastReceiver connectionReceiver;
    private final String serviceType = "_bratelor._tcp.local.";

    /**
     * Cache key that is equal only when both the service type and the service name match.
     */
    private final class ServiceInfoTypeName {
        private final String type;
        private final String name;

        public ServiceInfoTypeName(String type, String name) {
            this.type = type;
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        @Override
        public int hashCode() {
            // Uses the same two fields as equals, so keys that are equal hash alike; a null type
            // or name throws NullPointerException here and in equals.
            return type.hashCode() * 11 + name.hashCode() * 13;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Compares exact classes rather than using instanceof, so equality is symmetric.
            if ((obj == null) || (obj.getClass() != this.getClass())) {
                return false;
            }

            ServiceInfoTypeName other = (ServiceInfoTypeName) obj;
            return (this.getType().equals(other.getType()) && this.getName().equals(other.getName()));
        }
    }

    /**
     * A synchronized set because isKnownHub reads it from any caller while addHub and clearHubs
     * write it from the Rx callbacks.
     */
    private Set<String> localHubs = Collections.synchronizedSet(new HashSet<String>());
    /**
     * Guarded by synchronized blocks on the map itself. A null lookup result is stored too, so
     * that pair is not fetched again until the cache is cleared on the next connectivity change.
     */
    private HashMap<ServiceInfoTypeName, ServiceInfo> serviceInfoCache = new HashMap<>();

    public class LocalBinder extends Binder {
        public MDNSService getService() {
            return MDNSService.this;
        }
    }

    private final IBinder binder = new LocalBinder();

    // Is hub id a local hub?
    public boolean isKnownHub(String hubId) {
        // True only for ids added since the last connectivity change, because each change clears
        // the set.
        return localHubs.contains(hubId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system will not recreate the service after killing it; clients reach it through
        // onBind instead.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onCreate() {
        // Must run before the receiver can fire, since onReceive uses connectivityManager and
        // logMessage uses debugLogger.
        BrateLorApplication.from(this).getComponent().injectMDNSService(this);

        // Track connection changes (SSID, mobile, etc.) so we can restart our ServiceListener.
        connectionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Reads the active network when the broadcast is delivered rather than from the
                // intent extras.
                final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null) {
                    String networkType = networkInfo.getTypeName();

                    // Appends a subtype only when one is present, so for example type "MOBILE"
                    // with subtype "LTE" logs as "MOBILE (LTE)".
                    if (networkInfo.getSubtypeName() != null && networkInfo.getSubtypeName().length() > 0) {
                        networkType += " (" + networkInfo.getSubtypeName() + ")";
                    }

                    logMessage("Connection type changed to " + networkType + ".");
                }

                // Closes first because createJmDns returns early while jmDns is non-null, so a new
                // instance for the new network can only be created after this one is gone.
                closeJmDnsAsync()
                    .doOnNext(new Action1<Integer>() {
                        @Override
                        public void call(final Integer integer) {
                            onConnectionChanged(integer);
                        }

                        public void onConnectionChanged(Integer integer) {
                            clearHubs();
                            clearServiceInfoCache();
                            // Uses the network captured when the broadcast arrived; with no
                            // network or a disconnected one, discovery stays stopped until the
                            // next broadcast.
                            if (networkInfo != null && networkInfo.isConnected()) {
                                restartDiscovery();
                            }
                        }
                    })
                    .compose(CommonSchedulers.<Integer>ioTransform())
                    .subscribe(new OnErrorObserver<Integer>() {
                        @Override
                        public void onError(final Throwable throwable) {
                            Timber.d(throwable, "Error updating MDNS service");
                        }
                    });
            }
        };

        registerReceiver(connectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Closing runs on an io thread and is not waited for; the receiver is unregistered
        // immediately afterward.
        closeJmDnsAsync()
            .subscribeOn(Schedulers.io())
            .subscribe(new OnErrorObserver<Integer>() {
                @Override
                public void onError(final Throwable throwable) {
                    Timber.d(throwable, "Error destroying MDNS service");
                }
            });
        unregisterReceiver(connectionReceiver);
    }

    private void acquireMulticastLock() {
        // Shares the instance monitor with createJmDns and closeJmDns, so the lock is never taken
        // while a close is resetting the fields.
        synchronized(this) {
            if (wifiManager == null) {
                wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
                multicastLock = wifiManager.createMulticastLock(getClass().getName());
                // Reference counted with a single acquire, which the isHeld-guarded release in
                // closeJmDns matches one for one.
                multicastLock.setReferenceCounted(true);

                multicastLock.acquire();
            }
        }
    }

    private void startDiscoveryAsync() {
        // Runs createJmDns on an AsyncTask thread so that the network I/O in JmDNS.create stays
        // off the calling thread.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                createJmDns();

                return null;
            }
        }.execute();
    }

    private void createJmDns() {
        synchronized(this) {
            // A second start while an instance exists is a no-op.
            if (jmDns != null) {
                return;
            }
            try {
                InetAddress address = networkConnectivity.getInetAddress(this);
                // Binds to the address chosen by NetworkConnectivity and uses that address's host
                // name as the JmDNS name.
                jmDns = JmDNS.create(address, address.getHostName());
                jmDns.addServiceTypeListener(this);
                jmDns.addServiceListener(serviceType, this);
            } catch (IOException ex) {
                // On failure jmDns stays null, so the listener callbacks do nothing and the next
                // connectivity change tries again.
                logMessage("Failed to create JmDNS: " + ex.getMessage());
            }
        }
    }

    /**
     * Takes the multicast lock before discovery starts so that multicast replies are received over
     * Wi-Fi.
     */
    private void restartDiscovery() {
        acquireMulticastLock();
        startDiscoveryAsync();
    }

    private Observable<Integer> closeJmDnsAsync() {
        final MDNSService service = this;
        // Defers the work so it runs when subscribed, on the subscriber's scheduler, not when
        // closeJmDnsAsync is called.
        return Observable.defer(new Func0<Observable<Integer>>() {
            @Override
            public Observable<Integer> call() {
                return closeJmDns();
            }

            public Observable<Integer> closeJmDns() {
                synchronized(service) {
                    if (multicastLock != null && multicastLock.isHeld()) {
                        multicastLock.release();
                    }

                    try {
                        if (jmDns != null) {
                            // Listeners are removed before closing so no further callbacks reach
                            // this service from the closing instance.
                            jmDns.removeServiceTypeListener(service);
                            jmDns.removeServiceListener(serviceType, service);
                            jmDns.close();
                            jmDns.close();
                        }
                    } catch (IOException ex) {
                        logMessage("Failed to close JmDNS: " + ex.getMessage());
                    } finally {
                        wifiManager = null;
                        multicastLock = null;
                        jmDns = null;
                    }

                    // The single emitted value only signals that closing has finished; the
                    // receiver's doOnNext uses it to clear state and restart afterward.
                    return Observable.just(1);
                }
            }
        });
    }

    private void addHub(String hubId, String hostname, String[] addressArray, String hubType) {
        // Ignores null ids and ids already present, so the repeated added and resolved events for
        // one hub are logged only once.
        if (hubId != null && !localHubs.contains(hubId)) {
            localHubs.add(hubId);

            String addresses = "";
            for (int i = 0; i < addressArray.length; i++) {
                addresses += addressArray[i];
                if (i < addressArray.length - 1) {
                    addresses += ", ";
                }
            }

            logMessage("Added hub[" + hubId + "] of type [" + hubType + "] with hostname[" + hostname + "] and addresses[" + addresses + "].  We have " + localHubs.size() + " known local hubs.");
        }
    }

    private void clearServiceInfoCache() {
        synchronized (serviceInfoCache) {
            serviceInfoCache.clear();
        }
    }

    private void clearHubs() {
        logMessage("Cleared local hub list.");
        localHubs.clear();
    }

    private void logMessage(String message) {
        Timber.i(message);
        debugLogger.log(message);
    }

    // ServiceListener / ServiceTypeListener interface begin
    @Override
    public void serviceAdded(ServiceEvent event) {
        // JmDNS calls this on its own threads; events that arrive after close see jmDns as null
        // and are dropped.
        if (jmDns != null) {
            resolveService(event);
        }
    }

    @Override
    public void serviceRemoved(ServiceEvent event) { /* not used */ }

    @Override
    public void serviceResolved(ServiceEvent event) {
        // Resolved events take the same path as added events; the cache keeps the pair from being
        // fetched twice.
        if (jmDns != null) {
            resolveService(event);
        }
    }

    @Override
    public void serviceTypeAdded(ServiceEvent event) { /* not used */ }

    @Override
    public void subTypeForServiceTypeAdded(ServiceEvent event) { /* not used */ }
    // ServiceListener / ServiceTypeListener interface end

    private void resolveService(ServiceEvent event) {
        final ServiceEvent se = event;
        final ServiceInfoTypeName typeName = new ServiceInfoTypeName(se.getType(), se.getName());

        boolean cached;
        synchronized (serviceInfoCache) {
            cached = serviceInfoCache.containsKey(typeName);
        }
        // The check and the later put sit in separate locked blocks, so two events for one pair
        // can both fetch it; addHub's own duplicate check keeps the hub list from changing twice.
        if (!cached) {
            Observable.create(new Observable.OnSubscribe<ServiceInfo>() {
                @Override
                public void call(final Subscriber<? super ServiceInfo> subscriber) {
                    if (jmDns != null) {
                        // getServiceInfo blocks while it resolves, which is why this runs on a new
                        // thread.
                        ServiceInfo info = jmDns.getServiceInfo(se.getType(), se.getName());

                        synchronized (serviceInfoCache) {
                            serviceInfoCache.put(typeName, info);
                        }

                        subscriber.onNext(info);
                    }
                    // Completes without emitting when jmDns was closed in the meantime, so onInfo
                    // is not called.
                    subscriber.onCompleted();
                }
            })
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ServiceInfo>() {
                        @Override
                        public void call(final ServiceInfo serviceInfo) {
                            onInfo(serviceInfo);
                        }

                        public void onInfo(ServiceInfo info) {
                            if (info != null) {
                                // Takes the hub id and type from the service's "id" and "type"
                                // properties; the host name comes from the JmDNS instance behind
                                // the event, not from the service info.
                                addHub(info.getPropertyString("id"), se.getDNS().getHostName(), info.getHostAddresses(), info.getPropertyString("type"));
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(final Throwable throwable) {
                            onInfoError(throwable);
                        }

                        public void onInfoError(Throwable throwable) {
                            Timber.d(throwable, "Failed to get service info for MDNSService: %s", throwable.getMessage());
                        }
                    });
        }
    }
}

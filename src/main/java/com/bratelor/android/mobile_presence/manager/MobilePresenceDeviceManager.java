/*
 * Answers two questions for mobile presence. hasMatchingDevice builds a presence id, loads the
 * devices for the id, keeps those of type "Mobile Presence", maps each one to its network id and
 * emits true if any network id matches. A network id containing "|" is compared, ignoring case,
 * with the built presence id. Any other network id is compared with an MD5 hex digest of
 * "locationId|id|storedId". isConnectedToNetwork decides connectivity from the active network's
 * type.
 */
package com.bratelor.android.mobile_presence.manager;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;

import com.google.common.base.Preconditions;
import com.bratelor.android.util.AndroidDeviceInfo;
import com.bratelor.android.util.Strings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

import fenrero.FenreRo;
import fenrero.models.device.Device;

@Singleton
public final class MobilePresenceDeviceManager {

    private final ConnectivityManager connectivityManager;
    private TelephonyManager telephonyManager;
    private final FenreRo fenreRo;
    private final AndroidDeviceInfo deviceInfo;
    private final MobilePresenceIdStorageManager idStorageManager;

    @Inject public MobilePresenceDeviceManager(final ConnectivityManager connectivityManager,
                                               final TelephonyManager telephonyManager,
                                               final @NonNull FenreRo fenreRo,
                                               final @NonNull AndroidDeviceInfo deviceInfo,
                                               final @NonNull MobilePresenceIdStorageManager idStorageManager) {
        this.connectivityManager = connectivityManager;
        this.telephonyManager = telephonyManager;
        this.fenreRo = Preconditions.checkNotNull(fenreRo);
        this.deviceInfo = Preconditions.checkNotNull(deviceInfo);
        this.idStorageManager = Preconditions.checkNotNull(idStorageManager);
    }

    /**
     * Returns whether or not this mobile id is represented by a device in this location.
     * @return
     * True if the id matches a device.
     * False if the id does not match an existing device.
     */
    public Observable<Boolean> hasMatchingDevice(final String id, final String locationId) {
        // Passes the presence id built in the first step to the matcher at the end of the chain,
        // which has no other way to see it.
        final AtomicReference<String> presenceIdRef = new AtomicReference<>();
        return deviceInfo.buildPresenceId(id, locationId)
                .flatMap(new Func1<String, Observable<List<Device>>>() {
                    @Override
                    public Observable<List<Device>> call(final String s) {
                        return loadDevicesFor(s);
                    }

                    public Observable<List<Device>> loadDevicesFor(final String presenceId) {
                        presenceIdRef.set(presenceId);
                        // Devices are loaded by the id argument; the presence id is only stored
                        // for the later comparison.
                        return fenreRo.loadDevices(id);
                    }
                })
                .flatMap(new Func1<List<Device>, Observable<Device>>() {
                    @Override
                    public Observable<Device> call(final List<Device> devices) {
                        return toDevices(devices);
                    }

                    public Observable<Device> toDevices(final List<Device> devices) {
                        return Observable.from(devices);
                    }
                })
                .filter(new Func1<Device, Boolean>() {
                    @Override
                    public Boolean call(final Device device) {
                        return isMobilePresenceDevice(device);
                    }

                    public Boolean isMobilePresenceDevice(final Device device) {
                        // Comparison ignores case, and a null type name gives false.
                        return ("Mobile Presence").equalsIgnoreCase(device.getTypeName());
                    }

                })
                .map(new Func1<Device, String>() {
                    @Override
                    public String call(final Device device) {
                        return networkId(device);
                    }

                    public String networkId(final Device device) {
                        // A device without a network id maps to "", which contains no "|" and so
                        // goes through the hash comparison.
                        return device.getDeviceNetworkId().or("");
                    }

                })
                .exists(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(final String networkId) {
                        return matches(networkId);
                    }

                    public Boolean matches(final String networkId) {
                        final Boolean result;
                        // A "|" marks an id in the plain presence-id form; other ids are taken to
                        // be digests.
                        if (networkId.contains("|")) {
                            result = networkId.equalsIgnoreCase(presenceIdRef.get());
                        } else {
                            // Blocks on the id storage for its first value each time a digest-form
                            // id is checked.
                            final String storedId = idStorageManager.loadId().toBlocking().first();
                            MessageDigest md = null;
                            try {
                                md = MessageDigest.getInstance("MD5");
                            } catch (NoSuchAlgorithmException e) {
                                // Every Java platform must provide MD5, so this path is not
                                // expected to run.
                                throw new RuntimeException(e);
                            }
                            // getBytes uses the platform default charset; for example, locationId
                            // "L1", id "abc" and stored id "x" hash the string "L1|abc|x".
                            md.update(String.format("%s|%s|%s", locationId, id, storedId).getBytes());
                            String newPresenceId = Strings.toHexString(md.digest());
                            // Compared with case-sensitive equals, unlike the "|" branch.
                            result = newPresenceId.equals(networkId);
                        }
                        return result;
                    }

                });
    }

   /**
    * @return True if the device is connected to a network.
    */
    public boolean isConnectedToNetwork(){
        // Stays false when there is no active network or its type is not listed below.
        boolean connected = false;
        NetworkInfo deviceNetwork = connectivityManager.getActiveNetworkInfo();

        if (deviceNetwork != null) {
            // The four mobile types use the network's own isConnected state; Wi-Fi counts as
            // connected when the telephony network type is not NETWORK_TYPE_UNKNOWN.
            switch (deviceNetwork.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                case ConnectivityManager.TYPE_MOBILE_MMS:
                case ConnectivityManager.TYPE_MOBILE_DUN:
                case ConnectivityManager.TYPE_MOBILE_HIPRI:
                    connected = deviceNetwork.isConnected();
                    break;
                case ConnectivityManager.TYPE_WIFI:
                    connected = telephonyManager.getNetworkType() != TelephonyManager.NETWORK_TYPE_UNKNOWN;
                    break;
                // Other types, such as Ethernet or Bluetooth, leave the result false.
                default:
            }
        }
        return connected;
    }
}

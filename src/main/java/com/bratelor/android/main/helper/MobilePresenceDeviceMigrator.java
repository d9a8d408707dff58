/*
 * Runs a blocking migration inside an Observable. It loads the user and stops early when the user
 * is missing, logged out or offline; otherwise it walks each location looking for the matching
 * mobile presence device. A device matches when its network id, in the pipe-separated form or as
 * an MD5 hex of it, matches the id from MobilePresenceIdStorageManager, and each match is updated
 * through a separately built FenreRo. The injected fenreRo loads the user and the location list,
 * while configuredFenreRo, switched per location, loads and updates devices. The migration
 * preference and installation file are cleared only when at least one device was updated.
 */
package com.bratelor.android.main.helper;

import android.os.Build;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.mobile_presence.manager.MobilePresenceDeviceManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceIdStorageManager;
import com.bratelor.android.util.Strings;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

import fenrero.AuthenticatorKit;
import fenrero.DeviceUpdate;
import fenrero.DnsConfig;
import fenrero.FenreRo;
import fenrero.models.device.Device;
import fenrero.models.location.LocationInfo;
import fenrero.models.user.User;

import timber.log.Timber;

/**
 * Rewrites the network id of the user's presence devices, in every location, into the form
 * "username|locationId|presenceId". It then deletes the installation file. It is not a singleton,
 * so each injection builds its own FenreRo.
 */
public class MobilePresenceDeviceMigrator {
   private final MobilePresenceDeviceManager deviceManager;
   private final FenreRo fenreRo;
   private final MobilePresenceIdStorageManager idStorageManager;
   private final StringPreference migrationPreference;
   /**
    * Third segment of every new network id written by the migration.
    */
   private final String presenceId;
   private final FenreRo configuredFenreRo;

   /**
    * configuredFenreRo is kept apart from the injected fenreRo because the loop changes its
    * location with useLocation. The auth token is read once, here.
    */
   @Inject
   MobilePresenceDeviceMigrator(MobilePresenceDeviceManager deviceManager,
                                MobilePresenceIdStorageManager idStorageManager,
                                OauthCredential oauthCredential,
                                FenreRo fenreRo,
                                OkHttpClient httpClient,
                                AuthTokenManager authTokenManager,
                                DnsConfig dnsConfig,
                                StringPreference migrationPreference,
                                String presenceId,
                                AuthenticatorKit authenticatorKit) {
      this.deviceManager = deviceManager;
      this.fenreRo = fenreRo;
      this.idStorageManager = idStorageManager;
      this.migrationPreference = migrationPreference;
      this.presenceId = presenceId;

      // Generating a new FenreRo

      configuredFenreRo = new FenreRo.Builder()
              .setDnsConfig(dnsConfig)
              .setAccessToken(authTokenManager.getAuthToken())
              .setClientDevice(String.format("%s %s %s", Build.MANUFACTURER, Build.MODEL, Build.BOARD))
              .setClientAppVersion("2.18.0")
              .setClientId(oauthCredential.getClientId())
              .setClientSecret(oauthCredential.getClientSecret())
              .setClient(httpClient)
              .setAuthenticatorKit(authenticatorKit)
              .build();
   }

   /**
    * Nothing runs until subscription. The work then runs on the subscribing thread and blocks it
    * for each network call.
    */
   public Observable<Void> migrate() {
      return Observable.create(new Observable.OnSubscribe<Void>() {
         @Override
         public void call(Subscriber<? super Void> subscriber) {
            runMigration(subscriber);
         }

         public void runMigration(Subscriber<? super Void> subscriber) {
            try {
               User user = loadCurrentUser();

               // No user, a logged-out user or no network ends the stream without any item. The
               // missing-file case below instead emits one null first.
               if (user == null || !user.isLoggedIn() || !deviceManager.isConnectedToNetwork()) {
                  if (!subscriber.isUnsubscribed()) {
                     subscriber.onCompleted();
                  }
                  return;
               }

               File installationFile = idStorageManager.getInstallationFile();
               final String username = user.getUsername();

               // Without the installation file nothing is migrated; subscribers see one null item
               // and then completion.
               if (!installationFile.exists()) {
                  if (!subscriber.isUnsubscribed()) {
                     subscriber.onNext(null);
                     subscriber.onCompleted();
                  }
                  return;
               }

               boolean deviceFound = false;

               // Uses the injected fenreRo and blocks until the first available list arrives.
               final List<LocationInfo> locationInfos = loadLocationInfos();
               for (LocationInfo locationInfo : locationInfos) {
                  String locationId = locationInfo.getLocationId();
                  // Switches configuredFenreRo to this location before both loading its devices
                  // and updating one of them.
                  configuredFenreRo.useLocation(locationId);
                  Device device = findPresenceDevice(locationInfo, username);
                  if (device != null) {
                     Map<String, Object> extras = new HashMap<>();
                     // Example: username u1, location L1 and presenceId P give the network id
                     // u1|L1|P.
                     extras.put("deviceNetworkId", String.format("%s|%s|%s", username, locationId, presenceId));

                     // Keeps the device's completed-setup value alongside the new extras holding
                     // the network id.
                     final DeviceUpdate build = new DeviceUpdate.Builder().setCompletedSetup(device.getCompletedSetup()).setExtras(extras).build();
                     // Blocks until the update finishes. A failed update throws
                     // ExecutionException, which leaves the remaining locations unvisited and the
                     // file in place.
                     configuredFenreRo.updateDevice(locationId, device.getId(), build).toBlocking().toFuture().get();
                     deviceFound = true;
                  }
               }

               // When no location held a matching device, the file and preference stay, so a later
               // subscription tries again.
               if (deviceFound) {
                  if (migrationPreference.isSet()) {
                     migrationPreference.delete();
                  }

                  if (!installationFile.delete()) {
                     Timber.d("Install file was not deleted.");
                  }
               }
            } catch (IOException | ExecutionException | InterruptedException | NoSuchElementException e) {
               if (!subscriber.isUnsubscribed()) {
                  subscriber.onError(e);
               }
            }
            if (!subscriber.isUnsubscribed()) {
               subscriber.onCompleted();
            }
         }
      });
   }

   /**
    * firstAvailableValue followed by first takes a single list. Failures reach the caller wrapped
    * in ExecutionException from the future.
    */
   private List<LocationInfo> loadLocationInfos() throws InterruptedException, ExecutionException {
      //noinspection unchecked
      return fenreRo.loadLocationInfos().firstAvailableValue().first().toBlocking().toFuture().get();
   }

   /**
    * Returns the first device whose type name is Mobile Presence, ignoring case, and whose network
    * id matches the stored id. It returns null when no device matches.
    */
   private Device findPresenceDevice(final LocationInfo locationInfo, final String user) throws InterruptedException, ExecutionException {
      return configuredFenreRo.loadDevices(locationInfo.getLocationId())
              .flatMap(new Func1<List<Device>, Observable<Device>>() {
                 @Override
                 public Observable<Device> call(List<Device> devices) {
                    return devicesOf(devices);
                 }

                 public Observable<Device> devicesOf(List<Device> devices) {
                    return Observable.from(devices);
                 }
              })
              .filter(new Func1<Device, Boolean>() {
                 @Override
                 public Boolean call(Device device) {
                    return isMobilePresenceDevice(device);
                 }

                 public Boolean isMobilePresenceDevice(Device device) {
                    return "Mobile Presence".equalsIgnoreCase(device.getTypeName());
                 }
              })
              .firstOrDefault(null, new Func1<Device, Boolean>() {
                 @Override
                 public Boolean call(Device device) {
                    return matchesPresenceId(device);
                 }

                 public Boolean matchesPresenceId(Device device) {
                    // Reads the stored id again for each candidate device, blocking each time, and
                    // trims it before comparing.
                    String currentId = idStorageManager.loadId().toBlocking().first().trim();
                    // A missing network id becomes empty; it contains no pipe, so it takes the
                    // hash branch.
                    final String deviceNetworkId = device.getDeviceNetworkId().or("");
                    Boolean updated = false;
                    // For the pipe-separated form, the third segment is compared with the stored
                    // id, ignoring case. Example: u1|L1|ABC matches a stored id of abc.
                    if (deviceNetworkId.contains("|")) {
                       String[] parts = deviceNetworkId.split("\\|");
                       updated = currentId.equalsIgnoreCase(parts[2].trim());
                    } else {
                       // This checks if the old device network ID matches the old format with the
                       // installation ID included
                       MessageDigest messageDigest;
                       try {
                          messageDigest = MessageDigest.getInstance("MD5");
                       } catch (NoSuchAlgorithmException e) {
                          throw new RuntimeException(e);
                       }
                       // For the older form, the network id must equal the hex MD5 digest of
                       // user|locationId|storedId. That comparison is exact, so letter case in the
                       // hex output matters.
                       String phoneName = String.format("%s|%s|%s", user, locationInfo.getLocationId(), currentId);
                       messageDigest.update(phoneName.getBytes());
                       updated = deviceNetworkId.equals(Strings.toHexString(messageDigest.digest()));
                    }
                    return updated;
                 }
              })
              .toBlocking().toFuture().get();
   }

   /**
    * Any load error becomes null through onErrorReturn. runMigration treats that like a logged-out
    * user and completes without migrating.
    */
   private User loadCurrentUser() {
      //noinspection unchecked
      return fenreRo.loadUser()
              .firstAvailableValue()
              .onErrorReturn(new Func1<Throwable, User>() {
                 @Override
                 public User call(Throwable throwable) {
                    return userOnError(throwable);
                 }

                 public User userOnError(Throwable throwable) {
                    return null;
                 }
              })
              .toBlocking()
              .first();
   }
}

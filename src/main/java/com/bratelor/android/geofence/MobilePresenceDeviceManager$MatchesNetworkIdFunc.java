/*
 * Predicate used by exists to decide whether one device network id belongs to this install. Ids
 * containing a pipe are compared, ignoring case, with the hashed id captured earlier in the chain.
 * Other ids are compared with an MD5 hex built from the install id, the location id and the stored
 * id.
 */
package com.bratelor.android.geofence;

import com.bratelor.android.util.Strings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicReference;

import rx.functions.Func1;

class MobilePresenceDeviceManager$MatchesNetworkIdFunc implements Func1<String, Boolean> {
   final MobilePresenceDeviceManager manager;
   final AtomicReference idReference;
   final String installId;
   final String locationId;

   MobilePresenceDeviceManager$MatchesNetworkIdFunc(MobilePresenceDeviceManager manager, AtomicReference oldHashIdReference, String oldInstallId, String locationId) {
      this.manager = manager;
      idReference = oldHashIdReference;
      this.installId = oldInstallId;
      this.locationId = locationId;
   }

   @Override
   public Boolean call(String networkId) {
      Boolean matches;
      if (networkId.contains("|")) {
         // Reads the value set by StoreHashIdAndLoadDevicesFunc; if it was never set, get returns
         // null and the comparison is false.
         matches = networkId.equalsIgnoreCase((String)idReference.get());
      } else {
         String oldId = manager.idStorageManager.loadId().toBlocking().first();
         MessageDigest md;
         try {
            md = MessageDigest.getInstance("MD5");
         } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
         }

         // getBytes uses the platform default charset; with installId a, locationId b and stored
         // id c, the hashed text is a|b|c.
         md.update(String.format("%s|%s|%s", this.installId, locationId, oldId).getBytes());
         byte[] digest = md.digest();
         String oldHashId = Strings.toHex(digest);
         matches = oldHashId.equals(networkId);
      }
      return matches;
   }
}

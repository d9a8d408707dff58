/*
 * Decides whether a device belongs to this installation by comparing its deviceNetworkId with the
 * stored ID. Pipe-separated IDs are compared on their third field; any other ID is compared with
 * the MD5 hex of username|locationId|storedId.
 */
package com.bratelor.android.main;

import com.bratelor.android.util.Strings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import rx.functions.Func1;

import fenrero.models.device.Device;
import fenrero.models.location.ShardLocation;

class MobilePresenceDeviceMigrator$StoredIdMatcher implements Func1<Device, Boolean> {
    final MobilePresenceDeviceMigrator migrator;
    final String username;
    final ShardLocation location;

    MobilePresenceDeviceMigrator$StoredIdMatcher(MobilePresenceDeviceMigrator migrator, String username, ShardLocation location) {
        this.migrator = migrator;
        this.username = username;
        this.location = location;
    }

    @Override
    public Boolean call(Device device) {
        // The stored ID is read again, blocking, for every device tested; an empty stream makes
        // first() throw NoSuchElementException.
        String syntheticId = migrator.storageManager.loadId().toBlocking().first().trim();

        String legacyId = device.getDeviceNetworkId().or("");
        if (legacyId.contains("|")) {
            // For "ann|L1|abc", index 2 is "abc", compared ignoring case; an ID with fewer than
            // three fields throws ArrayIndexOutOfBoundsException.
            return syntheticId.equalsIgnoreCase(legacyId.split("\\|")[2].trim());
        } else {
            MessageDigest digest = null;
            try {
                digest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(e);
            }

            // getBytes() uses the platform default charset.
            digest.update(String.format("%s|%s|%s", username, location.getId(), syntheticId).getBytes());
            String deviceId = Strings.toHexString(digest.digest());
            // This match is case-sensitive, unlike the pipe-separated branch.
            return legacyId.equals(deviceId);
        }
    }
}

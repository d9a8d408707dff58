/*
 * Immutable identity of a client, made of a ClientType and a package name, and usable as a hash
 * key.
 */
package com.draradex.locationengine.apklib.models;

import java.io.Serializable;

public final class ClientKey implements Serializable {

    public final ClientType type;
    public final String packageName;

    public ClientKey(ClientType type, String packageName) {
        this.type = type;
        this.packageName = packageName;
    }

    /**
     * Compares the toString forms, so two keys are equal exactly when their type names and package
     * names print the same, for example Geofence with "a.b" on both sides.
     */
    @Override
    public final boolean equals(Object o) {
        boolean result = false;

        if (o instanceof ClientKey) {
            ClientKey other = (ClientKey) o;

            String myToString = toString();
            String otherToString = other.toString();
            result = myToString.equals(otherToString);
        }

        return result;
    }

    /**
     * Hashes the same string that equals compares, which keeps hashCode consistent with equals.
     */
    @Override
    public final int hashCode() {
        return toString().hashCode();
    }

    @Override
    public final String toString() {
        return "ClientKey{" +
                "type=" + type +
                ", packageName='" + packageName + "'" +
                '}';
    }
}

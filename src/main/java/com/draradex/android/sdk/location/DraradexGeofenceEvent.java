/*
 * Parses a geofence transition carried in a Location's extras into a plain event object.
 * fromIntent takes the Location parcelled under "location" and hands it to fromLocation with slot
 * 0. fromLocation reads the "context" string for the ingress and egress flags and the "g_<index>"
 * string for the geofence record. That record is pipe-separated, and its first four fields hold
 * id, latitude, longitude and radius, each ending at a double quote. Any missing or malformed
 * piece yields null rather than a partial event.
 */
package com.draradex.android.sdk.location;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import java.io.Serializable;

public class DraradexGeofenceEvent implements Serializable {

    private static final long serialVersionUID = -8324847736283931602L;

    static final String TAG = DraradexGeofenceEvent.class.getSimpleName();

    boolean ingress;

    boolean egress;

    String geofenceId;

    double latitude;

    double longitude;

    int radius;

    /**
     * Location is not Serializable, so it is skipped on serialization and reads back as null while
     * the parsed fields survive.
     */
    transient Location location;

    private DraradexGeofenceEvent() {
    }

    private void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    private void setRadius(int radius) {
        this.radius = radius;
    }

    private void setLocation(Location location) {
        this.location = location;
    }

    private void setGeofenceId(String geofenceId) {
        this.geofenceId = geofenceId;
    }

    private void setEgress(boolean egress) {
        this.egress = egress;
    }

    private void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    private void setIngress(boolean ingress) {
        this.ingress = ingress;
    }

    public static DraradexGeofenceEvent fromIntent(Intent intent) {

        // This read sits outside the try, so a null intent throws NullPointerException to the
        // caller instead of returning null.
        Location location = intent.getParcelableExtra("location");

        return fromLocation(location, 0);
    }

    /**
     * geofenceIndex picks the extras key, so index 2 reads g_2; the split needs at least four
     * fields, and any beyond the fourth are ignored.
     */
    static DraradexGeofenceEvent fromLocation(Location location, int geofenceIndex) {

        // A Location without extras gives a null bundle, and an absent g_ key gives null details;
        // both throw inside this try and end in the logged null.
        try {
            // if location is not null
            if (location != null) {
                // get extras
                Bundle bundle = location.getExtras();
                // get context
                String context = bundle.getString("context");
                // get geofence details
                String geofenceDetails = bundle.getString("g_" + geofenceIndex);
                // split up geofence details
                String[] geofenceDetailsSplit = geofenceDetails.split("\\|");

                // if geofence details split length is greater than 3
                if ((geofenceDetailsSplit != null ? geofenceDetailsSplit.length : 0) > 3) {
                    // create geofence event
                    DraradexGeofenceEvent geofenceEvent = new DraradexGeofenceEvent();
                    // set ingress/egress
                    geofenceEvent.setIngress("ingress".equals(context));
                    // Any context other than exactly ingress or egress, null included, leaves both
                    // flags false, yet the event is still returned if the record parses.
                    geofenceEvent.setEgress("egress".equals(context));
                    // geofence id
                    String geofenceId = geofenceDetailsSplit[0];
                    // Each field is cut at its last double quote; a field lacking one falls
                    // through the nested checks to null.
                    int index = geofenceId.lastIndexOf("\"");

                    if (index != -1) {
                        // The id drops two leading characters and the numeric fields drop one: a
                        // first field x"home" has its last quote at 6, so substring(2, 6) gives
                        // home. A quote before index 2 makes substring throw, which the catch
                        // turns into null.
                        geofenceId = geofenceId.substring(2, index);
                        geofenceEvent.setGeofenceId(geofenceId);
                        // geofence lat
                        String latitude = geofenceDetailsSplit[1];
                        // Latitude and longitude parse with Double.valueOf after dropping one
                        // character; text that is not a number throws NumberFormatException, which
                        // the catch turns into null.
                        index = latitude.lastIndexOf("\"");

                        if (index != -1) {
                            // set geofence lat
                            geofenceEvent.setLatitude(Double.valueOf(latitude.substring(1, index)));
                            // geofence lng
                            String longitude = geofenceDetailsSplit[2];
                            index = longitude.lastIndexOf("\"");

                            if (index != -1) {
                                // set geofence lng
                                geofenceEvent.setLongitude(Double.valueOf(longitude.substring(1, index)));
                                // geofence radius
                                String radius = geofenceDetailsSplit[3];
                                // Radius parses with Integer.valueOf, so a value such as 12.5
                                // throws and the whole event is null.
                                index = radius.lastIndexOf("\"");

                                if (index != -1) {
                                    // set geofence radius
                                    geofenceEvent.setRadius(Integer.valueOf(radius.substring(1, index)));
                                    // set location
                                    geofenceEvent.setLocation(location);

                                    // The Location is attached only once all four fields have
                                    // parsed.
                                    return geofenceEvent;
                                }
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, null, e);
        }

        return null;
    }

    public String getGeofenceId() {
        return geofenceId;
    }

    public double getLatitude() {
        return latitude;
    }

    public Location getLocation() {
        return location;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getRadius() {
        return radius;
    }

    public boolean isEgress() {
        return egress;
    }

    public boolean isIngress() {
        return ingress;
    }

    @Override
    public String toString() {
        return "DraradexGeofenceEvent{" +
                "ingress=" + ingress +
                ", egress=" + egress +
                ", geofenceId='" + geofenceId + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", radius=" + radius +
                ", location=" + location +
                '}';
    }
}

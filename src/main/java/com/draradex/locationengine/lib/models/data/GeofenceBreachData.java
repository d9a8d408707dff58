/*
 * Decides at construction whether a position lies inside or outside a geofence, allowing for the
 * combined uncertainty of both. The center distance is widened by separate ingress and egress
 * margins, and the resulting bounds are compared with the radius. Every public field is final and
 * set only by the constructor; time and speed are never assigned in this class, so they stay at
 * zero.
 */
package com.draradex.locationengine.lib.models.data;

import java.io.Serializable;

/**
 * Geofence breach info.
 */
public final class GeofenceBreachData implements Serializable {
    public final boolean egress;
    public final GeofenceData geofence;
    public final boolean ingress;
    public final double distance;
    public final double distanceCenter;
    public final double nSigmaEgress;
    public final double nSigmaIngress;
    public final double sigma0;
    public final double sigma1;
    private final Position position;
    private final double distanceMaxEgress;
    private final double distanceMaxIngress;
    private final double distanceMinEgress;
    private final double distanceMinIngress;
    private long time;
    private double speed;

    public GeofenceBreachData(GeofenceData geofence, Position position, double nSigmaIngress, double nSigmaEgress) {
        this.geofence = geofence;
        this.position = position;

        double lat0 = geofence.latitude;
        double lon0 = geofence.longitude;
        double accuracy0 = geofence.accuracy;
        double radius = geofence.radius;

        double lat1 = position.latitude;
        double lon1 = position.longitude;
        double accuracy1 = position.accuracy;

        // The radius and both accuracies are compared directly with this distance, so they must
        // share its unit.
        double distance = com.draradex.maputils.GeoMath.distance(lat0, lon0, lat1, lon1);
        // Combined one-sigma uncertainty as the root sum of squares of both accuracies, e.g. 3 and
        // 4 give 5.
        double distance0 = Math.sqrt(accuracy0 * accuracy0 + accuracy1 * accuracy1);
        double distance0Ingress = distance0 * nSigmaIngress;
        double distance0Egress = distance0 * nSigmaEgress;

        double distanceMinIngress = distance - distance0Ingress;
        double distanceMaxIngress = distance + distance0Ingress;
        double distanceMinEgress = distance - distance0Egress;
        double distanceMaxEgress = distance + distance0Egress;

        // Ingress when even the far bound is inside the radius, or when the margin exceeds the
        // center distance; e.g. center 20, distance0 5 and multiplier 2 give bounds 10 to 30, so a
        // radius above 30 is needed.
        boolean ingress = (distanceMaxIngress < radius) || (distanceMinIngress < 0);
        // Egress only when the near bound lies beyond the radius; when the bounds straddle the
        // radius neither flag is set.
        boolean egress = (distanceMinEgress > radius);

        double dv = 0.0;

        // dv is the clearance past the boundary: radius minus the far bound for ingress, the near
        // bound minus the radius for egress, and 0 otherwise, including ingress reached only
        // through a negative near bound.
        if (ingress) {
            if (distanceMaxIngress < radius) {
                dv = (radius - distanceMaxIngress);
            }
        } else if (egress) {
            dv = (distanceMinEgress - radius);
        }

        // sigma0 and sigma1 keep the raw geofence and position accuracies.
        this.sigma0 = accuracy0;
        this.sigma1 = accuracy1;
        // These fields receive the scaled margins, distance0 times the multiplier, not the
        // multipliers passed in.
        this.nSigmaIngress = distance0Ingress;
        this.nSigmaEgress = distance0Egress;
        this.distanceCenter = distance;
        this.distanceMinIngress = distanceMinIngress;
        this.distanceMaxIngress = distanceMaxIngress;
        this.distanceMinEgress = distanceMinEgress;
        this.distanceMaxEgress = distanceMaxEgress;
        this.ingress = ingress;
        this.egress = egress;
        // distance holds the clearance dv, while distanceCenter holds the raw center-to-position
        // distance.
        this.distance = dv;
    }

    @Override
    public String toString() {
        return "ModelGeofenceBreachData{" +
                "geofence=" + geofence +
                ", position=" + position +
                ", sigma0=" + sigma0 +
                ", sigma1=" + sigma1 +
                ", nSigmaIngress=" + nSigmaIngress +
                ", nSigmaEgress=" + nSigmaEgress +
                ", distanceCenter=" + distanceCenter +
                ", distanceMinIngress=" + distanceMinIngress +
                ", distanceMaxIngress=" + distanceMaxIngress +
                ", distanceMinEgress=" + distanceMinEgress +
                ", distanceMaxEgress=" + distanceMaxEgress +
                ", ingress=" + ingress +
                ", egress=" + egress +
                ", distance=" + distance +
                ", time=" + time +
                ", speed=" + speed +
                '}';
    }
}

package com.draradex.maputils;

/**
 * Distances on the earth and the Web Mercator tile grid: tile x, y at a level, their quadkeys and
 * their bounds. A tile range is int[]{minX, minY, maxX, maxY, level}, both ends inclusive.
 */
public final class GeoMath {

    static final double EARTH_RADIUS = 6371008.8;
    static final double MAX_LATITUDE = 85.05112878;
    /** Level of the quadkeys made from a point. */
    static final int POINT_LEVEL = 15;
    /** Level of the ranges made from a point and a radius. */
    static final int RANGE_LEVEL = 23;

    private GeoMath() {
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * EARTH_RADIUS * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static int tileX(double lon, int level) {
        int n = 1 << level;
        int x = (int) Math.floor((lon + 180.0) / 360.0 * n);
        return Math.min(Math.max(x, 0), n - 1);
    }

    static int tileY(double lat, int level) {
        int n = 1 << level;
        double phi = Math.toRadians(Math.min(Math.max(lat, -MAX_LATITUDE), MAX_LATITUDE));
        int y = (int) Math.floor((1.0 - Math.log(Math.tan(phi) + 1.0 / Math.cos(phi)) / Math.PI) / 2.0 * n);
        return Math.min(Math.max(y, 0), n - 1);
    }

    static double tileLon(int x, int level) {
        return x / (double) (1 << level) * 360.0 - 180.0;
    }

    static double tileLat(int y, int level) {
        double n = Math.PI - 2.0 * Math.PI * y / (double) (1 << level);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    /** Fills the tile holding the point into tile (or a new one when null) and returns it. */
    public static TileCoordinate toTile(double lat, double lon, int level, TileCoordinate tile) {
        TileCoordinate t = tile != null ? tile : new TileCoordinate();
        t.x = tileX(lon, level);
        t.y = tileY(lat, level);
        t.level = level;
        t.zoom = level;
        return t;
    }

    public static TileCoordinate latLonToTile(double lat, double lon, int level, TileCoordinate tile) {
        return toTile(lat, lon, level, tile);
    }

    /** The Bing-style quadkey of tile x, y at the level: one digit 0-3 per level. */
    public static String toQuadkey(int x, int y, int level) {
        StringBuilder sb = new StringBuilder(level);
        for (int i = level; i > 0; i--) {
            int mask = 1 << (i - 1);
            int digit = 0;
            if ((x & mask) != 0) {
                digit += 1;
            }
            if ((y & mask) != 0) {
                digit += 2;
            }
            sb.append((char) ('0' + digit));
        }
        return sb.toString();
    }

    /** The quadkey of the tile that holds the point at level 15. */
    public static String toQuadkey(double lat, double lon) {
        return toQuadkey(tileX(lon, POINT_LEVEL), tileY(lat, POINT_LEVEL), POINT_LEVEL);
    }

    public static String toQuadKey(int x, int y, int level) {
        return toQuadkey(x, y, level);
    }

    public static String tileKey(int x, int y, int level) {
        return toQuadkey(x, y, level);
    }

    public static String getTileKey(int x, int y, int level) {
        return toQuadkey(x, y, level);
    }

    public static BoundingBox tileBounds(int x, int y, int level) {
        BoundingBox box = new BoundingBox();
        box.minLongitude = tileLon(x, level);
        box.maxLongitude = tileLon(x + 1, level);
        box.maxLatitude = tileLat(y, level);
        box.minLatitude = tileLat(y + 1, level);
        return box;
    }

    /** The tiles that the box covers at the level. */
    public static int[] tileRange(BoundingBox box, int level) {
        return new int[] {
                tileX(box.minLongitude, level), tileY(box.maxLatitude, level),
                tileX(box.maxLongitude, level), tileY(box.minLatitude, level), level};
    }

    public static int[] getTileRange(BoundingBox box, int level) {
        return tileRange(box, level);
    }

    public static int[] getTileRanges(BoundingBox box, int level) {
        return tileRange(box, level);
    }

    /** The tiles (at level 23) that the circle of radius metres around the point covers. */
    public static int[] tileRange(double lat, double lon, double radius) {
        double dLat = Math.toDegrees(radius / EARTH_RADIUS);
        double dLon = Math.toDegrees(radius / (EARTH_RADIUS * Math.max(Math.cos(Math.toRadians(lat)), 1e-9)));
        BoundingBox box = new BoundingBox();
        box.minLatitude = lat - dLat;
        box.maxLatitude = lat + dLat;
        box.minLongitude = lon - dLon;
        box.maxLongitude = lon + dLon;
        return tileRange(box, RANGE_LEVEL);
    }

    /** The same area as a tile range at another level. */
    public static int[] toZoom(int[] range, int level) {
        int from = range[4];
        if (level <= from) {
            int shift = from - level;
            return new int[] {range[0] >> shift, range[1] >> shift, range[2] >> shift, range[3] >> shift, level};
        }
        int shift = level - from;
        return new int[] {range[0] << shift, range[1] << shift,
                ((range[2] + 1) << shift) - 1, ((range[3] + 1) << shift) - 1, level};
    }
}

/*
 * Adapts the expiring cache to the geometry secondary-cache interface, holding tile segment-id
 * lists and segments in one string-keyed map. A tile list's key is the Tile class name, then
 * "segmentIds", then the box's text; a segment's key is its id's text. The two kinds are told
 * apart by that prefix.
 */
package com.draradex.locationengine.apklib.locationEngine.support;

import com.draradex.geom.Segment;
import com.draradex.maputils.BoundingBox;
import com.draradex.maputils.Tile;

import java.util.List;

public final class GeomCacheService extends ExpiringCache<String, Object> implements com.draradex.geom.SecondaryCache {

    public GeomCacheService() {
        super("DefaultGeomCacheService");
    }

    @Override
    public final List<Long> getTileIds(final BoundingBox tileId) {

        @SuppressWarnings("unchecked")
        final List<Long> segmentIds = (List<Long>) get(Tile.class.getName() + "segmentIds" + tileId.toString());
        return segmentIds;
    }

    @Override
    public final void putTileIds(final BoundingBox tileId, final List<Long> segmentIds) {

        put(Tile.class.getName() + "segmentIds" + tileId.toString(), segmentIds);
    }

    @Override
    public final Segment getObject(final Long segmentId) {

        return (Segment) get(segmentId.toString());
    }

    @Override
    public final void putObject(final Segment segment) {

        put(segment.segmentId.toString(), segment);
    }
}

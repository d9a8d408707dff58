/*
 * Fills a MicroDeviceTileView from an event. bindEvent cancels any pending Picasso load into the
 * tile's icon, then parses the event as MicroDeviceTile data and applies background colour, label
 * and icon in that order. Each part is applied only when its Optional is present, so a missing
 * field leaves what the view already shows. Icons are fetched by URL built from the Endpoint.
 */
package com.bratelor.android.activityfeed;

import android.graphics.drawable.Drawable;

import com.google.common.base.Optional;
import com.bratelor.android.common.ui.tiles.MicroDeviceTileView;
import com.bratelor.android.util.ColorCircleFactory;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;
import javax.inject.Singleton;

import fenrero.Endpoint;
import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.event.data.MicroDeviceTile;

@Singleton
public final class EventTileAdapter {
    private final Picasso picasso;
    private final FenreRo fenreRo;
    private final Endpoint endpoint;
    private final ColorCircleFactory colorCircleFactory;

    @Inject
    public EventTileAdapter(Picasso picasso, FenreRo fenreRo, Endpoint endpoint, ColorCircleFactory colorCircleFactory) {
        this.picasso = picasso;
        this.fenreRo = fenreRo;
        this.endpoint = endpoint;
        this.colorCircleFactory = colorCircleFactory;
    }

    public void bindEvent(MicroDeviceTileView microDeviceTile, Event event) {
        // Cancelling first stops an earlier Picasso request for this same icon view from landing
        // after the new binding. It runs even when parsing then fails.
        picasso.cancelRequest(microDeviceTile.getIcon());
        Optional<MicroDeviceTile> microDeviceTileData = fenreRo.parseEventData(MicroDeviceTile.class, event);
        // When the event data does not parse, nothing is bound and the tile keeps its earlier
        // label, icon and background.
        if (microDeviceTileData.isPresent()) {
            MicroDeviceTile tile = microDeviceTileData.get();
            bindBackground(microDeviceTile, tile.getBackgroundColor());
            bindLabel(microDeviceTile, tile.getLabel());
            bindIcon(microDeviceTile, tile.getIcon());
        }
    }

    private void bindLabel(final MicroDeviceTileView microDeviceTile, final Optional<String> label) {
        if (label.isPresent()) {
            microDeviceTile.setLabel(label.get());
        }
    }

    private void bindIcon(final MicroDeviceTileView microDeviceTile, final Optional<String> iconName) {
        if (iconName.isPresent()) {
            // The icon name is turned into a full image URL by the Endpoint before Picasso loads
            // it into the icon view.
            String url = endpoint.getIconImagePath(iconName.get());
            picasso.load(url).into(microDeviceTile.getIcon());
        }
    }

    private void bindBackground(final MicroDeviceTileView microDeviceTile, final Optional<String> backgroundColor) {
        if (backgroundColor.isPresent()) {
            String bgColor = backgroundColor.get();
            // Only light colours call setLightBackground. The colour circle below is set for every
            // present colour, light or not.
            if (colorCircleFactory.isLightColor(bgColor)) {
                microDeviceTile.setLightBackground();
            }
            Drawable bg = colorCircleFactory.createColorCircle(bgColor);
            microDeviceTile.getBackgroundImage().setImageDrawable(bg);
        }
    }
}

/*
 * Draws the small device tile on an event row: bind cancels any pending icon load for the tile's
 * image view, reads MicroDeviceTile data from the event, then applies background color, label and
 * icon in that order, each only when its value is present. Icon names become paths through the
 * Endpoint and load with Picasso, while background colors become tinted drawables from
 * ColorCircleFactory.
 */
package com.bratelor.android.notification.adapter;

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

  public void bind(MicroDeviceTileView tileView, Event event) {
    // Cancelling first keeps a slow load started for an earlier event from landing on a recycled
    // tile after this binding.
    picasso.cancelRequest(tileView.getIcon());

    Optional<MicroDeviceTile> tileOptional = fenreRo.parseEventData(MicroDeviceTile.class, event);

    // Without tile data nothing else is set, so the tile keeps whatever label, background and icon
    // it already shows.
    if (tileOptional.isPresent()) {
      MicroDeviceTile tile = tileOptional.get();
      bindBackground(tileView, tile.getBackgroundColor().orNull());
      bindLabel(tileView, tile.getLabel().orNull());
      bindIcon(tileView, tile.getIcon().orNull());
    }
  }

  private void bindLabel(MicroDeviceTileView tileView, String label) {
    if (label != null) {
      tileView.setLabel(label);
    }
  }

  private void bindIcon(MicroDeviceTileView tileView, String iconName) {
    if (iconName != null) {
      String iconPath = endpoint.getIconImagePath(iconName);
      picasso.load(iconPath).into(tileView.getIcon());
    }
  }

  private void bindBackground(MicroDeviceTileView tileView, String backgroundColor) {
    if (backgroundColor != null) {
      // A light background switches the label to its active color; nothing here reverts that color
      // for a dark background.
      if (colorCircleFactory.isLightColor(backgroundColor)) {
        tileView.applyActiveLabelColor();
      }
      Drawable drawable = colorCircleFactory.tintedDrawable(backgroundColor);
      tileView.getBackgroundImage().setImageDrawable(drawable);
    }
  }
}

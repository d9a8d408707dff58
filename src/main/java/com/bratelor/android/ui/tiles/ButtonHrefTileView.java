/*
 * Tile view that shows a label and an icon for a link tile and opens the tile's URL on click.
 * Dagger fills the endpoint, Picasso and intent helper in the constructor. Butter Knife binds the
 * icon and label after inflation, and a pre-draw listener is then attached to size the icon.
 * bindTo writes to those bound fields, so it relies on inflation having finished.
 */
package com.bratelor.android.ui.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.util.IntentManager;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import fenrero.Endpoint;
import fenrero.models.tiles.ButtonHrefTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;

public final class ButtonHrefTileView extends RelativeLayout implements TileView {

  @InjectView(R.id.href_image) ImageView icon;
  @InjectView(R.id.href_label) TextView label;

  @Inject Endpoint endpoint;
  @Inject Picasso picasso;
  @Inject IntentManager intentManager;

  public ButtonHrefTileView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    BrateLorApplication.from(context).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Must run before the listener below, which is handed the icon field and would otherwise
    // receive null.
    ButterKnife.inject(this);
    final ViewTreeObserver observer = getViewTreeObserver();
    observer.addOnPreDrawListener(new TileIconSizeCalculator<>(observer, this, icon));
  }

  @Override
  public void bindTo(final Tile tile) {
    final ButtonHrefTile hrefTile = TileType.get(tile);
    // A missing label is shown as empty text instead of failing.
    label.setText(hrefTile.getLabel().or(""));
    // The endpoint turns the tile's icon into an image path, and Picasso loads that image into the
    // icon view asynchronously.
    picasso.load(endpoint.getIconImagePath(hrefTile.getIcon())).into(icon);
    
    setOnClickListener(new OnClickListener() {
      @Override public void onClick(final View v) {
        // hrefTile is captured, so the click opens the URL of the tile bound most recently.
        intentManager.openUrl(hrefTile.getUrl());
      }
    });
  }

}

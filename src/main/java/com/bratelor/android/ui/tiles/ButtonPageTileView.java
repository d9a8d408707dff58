/*
 * Shows a tile with an icon and a label, and when the tile has a member id a click opens a device
 * page by posting an event on the bus. The constructor injects Endpoint, Picasso and Bus from the
 * application graph. onFinishInflate binds the child views and attaches a pre-draw listener that
 * sizes the icon. bindTo then loads the icon, sets the label and installs or clears the click
 * listener, so it must run after inflation because it writes into icon and label.
 */
package com.bratelor.android.ui.tiles;

import android.content.Context;
import android.content.Intent;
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
import com.bratelor.android.activities.events.LaunchPagesActivityEvent;
import com.bratelor.android.devicepreferences.DevicePageFragment;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import fenrero.Endpoint;
import fenrero.models.tiles.ButtonPageTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;

public final class ButtonPageTileView extends RelativeLayout implements TileView {

    @Inject Endpoint endpoint;
    @Inject Picasso picasso;
    @Inject Bus bus;

    @InjectView(R.id.page_image) ImageView icon;
    @InjectView(R.id.page_label) TextView label;

    public ButtonPageTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection happens in the constructor, so picasso, endpoint and bus are set before bindTo
        // or a click can use them.
        BrateLorApplication.from(context).inject(this);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views only exist after inflation, so icon must be bound here before it is handed
        // to the size calculator.
        ButterKnife.inject(this);
        ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        final ViewTreeObserver.OnPreDrawListener sizeCalculator = new TileIconSizeCalculator(viewTreeObserver, this, icon);
        viewTreeObserver.addOnPreDrawListener(sizeCalculator);
    }

    @Override public void bindTo(Tile tile) {
        final ButtonPageTile pageTile = (ButtonPageTile) TileType.get(tile);
        String iconUrn = pageTile.getIcon();
        // Endpoint turns the icon URN into an image path, and Picasso loads that image into the
        // icon view.
        picasso.load(endpoint.getIconImagePath(iconUrn)).into(icon);
        // An absent label is shown as empty text, so a reused view does not keep an earlier tile's
        // label.
        label.setText(pageTile.getLabel().or(""));

        // Without a member id any earlier click listener is cleared here.
        if (!pageTile.getMemberId().isPresent()) {
            setOnClickListener(null);
        } else {
            setOnClickListener(new OnClickListener() {
                @Override public void onClick(View v) {
                    // The Intent serves only as a holder for extras and is sent inside the event
                    // together with DevicePageFragment.class.
                    Intent extras = new Intent();
                    // The id is read from the captured tile at click time, and this branch is only
                    // taken when it is present.
                    extras.putExtra("extra_device_id", pageTile.getMemberId().get());
                    extras.putExtra("extra_page_name", pageTile.getPageName());
                    bus.post(new LaunchPagesActivityEvent(DevicePageFragment.class, extras));
                }
            });
        }
    }
}

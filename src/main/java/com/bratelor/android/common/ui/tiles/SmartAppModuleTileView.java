/*
 * Shows one smart app tile as an icon and a label and turns a click into a bus event. The
 * constructor injects Picasso and the Otto bus from the hosting activity's component, and
 * onFinishInflate binds the child views. bindModel then fills those views and sets a click
 * listener, which posts either a module-launch event or a pages-launch event depending on the tile
 * type.
 */
package com.bratelor.android.common.ui.tiles;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.events.LaunchModuleEvent;
import com.bratelor.android.activities.events.LaunchPagesActivityEvent;
import com.bratelor.android.automations.smartapp.SmartAppConfigFragment;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import fenrero.models.tiles.SmartAppTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;

import timber.log.Timber;

public final class SmartAppModuleTileView extends RelativeLayout implements TileView {

    @Inject Picasso picasso;

    @Inject Bus bus;

    ImageView icon;
    TextView label;

    public SmartAppModuleTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection is skipped in edit mode, so picasso and bus stay null there.
        if (!isInEditMode()) {
            BaseActivity.get(context).getActivityComponent().injectSmartAppModuleTileView(this);
        }
    }

    /**
     * The child views exist only after inflation finishes, so icon and label are bound here and
     * not in the constructor.
     */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Binds a smart app module tile to the view.
     * @param model holds a smart app tile
     */
    @Override public void bindModel(final TileViewModel model) {

        // The cast is unchecked, so the result of TileType.get must be a SmartAppTile or this line
        // throws.
        final SmartAppTile smartAppTile = (SmartAppTile)TileType.get(model.tile);
        label.setText(smartAppTile.getLabel().or(smartAppTile.getName()));
        picasso.load(smartAppTile.getIconX2Url().orNull()).into(icon);

        setOnClickListener(new OnClickListener() {
            @Override public void onClick(final View v) {
                // Only SMARTAPP_MODULE tiles launch a module; every other type goes to the pages
                // screen.
                if (smartAppTile.getType() == TileType.SMARTAPP_MODULE) {
                    launchModule(smartAppTile);
                } else {
                    launchPages(smartAppTile);
                }
            }
        });
    }

    final void launchModule(final SmartAppTile tile) {
        // Without a module id nothing is posted, and the failure is only logged.
        if (tile.getModuleId().isPresent()) {
            bus.post(new LaunchModuleEvent(tile.getModuleId().get(), tile.getLabel().orNull()));
        } else {
            Timber.e("Failure to launch module due to smart app tile with no moduleId");
        }
    }

    final void launchPages(SmartAppTile tile) {
        if (tile.getInstalledSmartAppId().isPresent()) {
            Intent intent = new Intent();
            intent.putExtra("extra_installed_smartapp_id", tile.getInstalledSmartAppId().get());
            bus.post(new LaunchPagesActivityEvent(SmartAppConfigFragment.class, intent));
        } else {
            Timber.e("Failure to launch page due to smart app tile with no smartappId");
        }
    }
}

/*
 * Shows one smart-app tile as a clickable frame. bindModel turns the view model's tile into a
 * SmartAppConfigTile and fills the icon, label and execute indicator from it, and the stored tile
 * is the state both click handlers read. A tap on the frame asks fenreRo to execute the installed
 * smart app and only logs the outcome. A tap on the settings view opens the smart-app
 * configuration page. Clicks that arrive before any bindModel call are logged and dropped.
 */
package com.bratelor.android.widgets;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.automations.smartapp.SmartAppConfigFragment;
import com.bratelor.android.common.ui.tiles.TileView;
import com.bratelor.android.common.ui.tiles.TileViewModel;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.util.Strings;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.tiles.SmartAppConfigTile;
import fenrero.models.tiles.TileType;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class AppTileView extends FrameLayout implements TileView {
    @Inject Picasso picasso;
    @Inject FenreRo fenreRo;

    /**
     * Set by bindModel and read by both click handlers; it stays null until the first bind, which
     * both handlers check for.
     */
    private SmartAppConfigTile tile;

    private ImageView iconView;
    private TextView labelView;
    private View settingsView;
    private View executeIndicator;

    public AppTileView(Context context) {
        this(context, null, 0);
    }

    public AppTileView(Context context, AttributeSet attrSet) {
        this(context, attrSet, 0);
    }

    public AppTileView(Context context, AttributeSet attrSet, int defStyleAttr) {
        super(context, attrSet, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Injection runs before inflation and before the listeners are set, so picasso and
        // fenreRo are in place before any bind or click can use them.
        BaseActivity.get(context).getActivityComponent().injectAppTileView(this);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates the tile layout into this frame, so the findViewById calls below find the views
        // it adds.
        inflater.inflate(2130903351, this);

        iconView = (ImageView) this.findViewById(R.id.icon);
        labelView = (TextView) this.findViewById(R.id.label);
        settingsView = this.findViewById(R.id.settings);
        executeIndicator = this.findViewById(R.id.execute_indicator);
        // The whole frame runs the smart app, while the settings child takes its own clicks and
        // opens the configuration instead.
        this.setOnClickListener(view ->  executeSmartApp());
        settingsView.setOnClickListener(view -> openConfig());
    }

    @Override
    public void bindModel(TileViewModel model) {
        // The model's tile must resolve to a SmartAppConfigTile, or this cast fails. Rebinding
        // replaces the tile that later clicks act on.
        tile = (SmartAppConfigTile) TileType.get(model.tile);
        setExecuteVisibility(tile.getAction());
        setLabel(tile);
        setIcon(tile.getIconX2Url());
    }

    public void openConfig() {
        if (tile == null) {
            Timber.e("AppTileView received a settings click without a tile object bound");
            return;
        }

        final String smartAppId = tile.getInstalledSmartAppId();

        // The installed smart-app id goes to PagesActivity as an extra under the key
        // extra_installed_smartapp_id, together with the fragment class to show.
        final Intent intent = new Intent();
        intent.putExtra("extra_installed_smartapp_id", smartAppId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PagesActivity.start(getContext(), SmartAppConfigFragment.class, intent);
    }

    public void executeSmartApp() {
        if (tile == null) {
            Timber.e("AppTileView received a click without a tile object bound");
            return;
        }

        // Executes by the bound tile's installed smart-app id. The callbacks only log, so the
        // result never changes the tile's views.
        fenreRo.executeSmartApp(tile.getInstalledSmartAppId())
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new RetrofitObserver() {
                    @Override
                    public void onNext(Object object) {
                        // Each emitted item is passed on as Void, so the call's result carries no
                        // value here.
                        onSuccess((Void) object);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        Timber.d(error, "error executing smart app");
                    }

                    public void onSuccess(Void object) {
                        Timber.d("Success executing smartapp ");
                    }
                });
    }

    public void setIcon(String href) {
        // Picasso loads the image at href into the icon view, replacing whatever the view held.
        picasso.load(href).into(iconView);
    }

    protected void setLabel(SmartAppConfigTile tile) {
        final Optional<String> tileLabel = tile.getLabel();
        // or("") turns an absent label into an empty string, so both absent and empty labels fall
        // back to the tile's name. get() is reached only when a non-empty label is present.
        if (!Strings.isNullOrEmpty(tileLabel.or(""))) {
            labelView.setText(tileLabel.get());
        } else {
            labelView.setText(tile.getName());
        }
    }

    protected void setExecuteVisibility(String action) {
        // The indicator shows only for a non-empty action. A null or empty action hides it with
        // GONE, so it takes no layout space.
        if (!Strings.isNullOrEmpty(action)) {
            executeIndicator.setVisibility(View.VISIBLE);
        } else {
            executeIndicator.setVisibility(View.GONE);
        }
    }
}

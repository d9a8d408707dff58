/*
 * A tile that shows an image captured by an installed smart app, the capture time and the app's
 * label. The constructor injects dependencies, inflates the layout and opens the app's image
 * screen on tap. bindModel loads the image right away and starts a request for the app's label
 * through the subscription manager. The manager's lifetime follows attachment: attaching ensures
 * it is subscribed, detaching cancels everything, and each bind refreshes it before the new label
 * request is added.
 */
package com.bratelor.android.common.ui.tiles;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.image.SmartAppImagesActivity;
import com.bratelor.android.picasso.HeightTransformation;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

import fenrero.Endpoint;
import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.smartapp.InstalledSmartApp;
import fenrero.models.tiles.SmartAppImageTile;
import fenrero.models.tiles.TileType;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class SmartAppImageTileView extends FrameLayout implements TileView {

    @Inject FenreRo fenreRo;
    @Inject Endpoint endpoint;
    @Inject Picasso picasso;
    @Inject SubscriptionManager subscriptionManager;

    private TextView nameText;
    private ImageView image;
    private TextView dateText;
    private Transformation heightTransformation;

    private SmartAppImageTile tile;

    public SmartAppImageTileView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Injection here runs with no edit-mode check, unlike the injection in the other tile
        // views.
        BaseActivity.get(context).getActivityComponent().injectSmartAppImageTileView(this);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_tile_smart_app_image, this);
        image = (ImageView) findViewById(R.id.tile_image);
        nameText = (TextView) findViewById(R.id.tile_label);
        dateText = (TextView) findViewById(R.id.tile_date);
        heightTransformation = new HeightTransformation(240);

        // The listener reads the bound tile at click time, so it opens the images of the app bound
        // last. FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the view's context is not
        // an Activity.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Intent intent = SmartAppImagesActivity.createIntent(getContext(), tile.getInstalledSmartAppId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        subscriptionManager.ensureSubscribed();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        subscriptionManager.unsubscribeAll();
    }

    @Override
    public void bindModel(final TileViewModel model) {
        subscriptionManager.refresh();
        tile = (SmartAppImageTile) TileType.get(model.tile);
        // The path is appended to the base URL exactly as it is, so the two strings must join
        // cleanly, with exactly one slash between them.
        final String imageUrl = endpoint.getBaseUrl() + tile.getPrimaryImagePath();
        picasso.load(imageUrl)
                .transform(heightTransformation)
                .into(image);

        // Locale.US keeps the day name and the AM/PM marker in English: a Tuesday at 15:05 is
        // shown as "Tue at 3:05 PM".
        final SimpleDateFormat imageDateFormat = new SimpleDateFormat("EEE 'at' h:mm a", Locale.US);
        final String formattedDate = imageDateFormat.format(tile.getUnixTime());
        dateText.setText(formattedDate);

        // The observer sets the name text once the installed app arrives. On failure it only logs,
        // so the name text keeps whatever it showed before.
        subscriptionManager.add(fenreRo
                .loadInstalledSmartApp(tile.getInstalledSmartAppId())
                .withCachedValue()
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new RetrofitObserver<InstalledSmartApp>() {
                    @Override
                    public void onNext(final InstalledSmartApp item) {
                        showAppLabel(item);
                    }

                    @Override
                    public void onError(final RetrofitError error) {
                        Timber.d(error, "Failed to loadInstalledSmartApp");
                    }

                    public void showAppLabel(final InstalledSmartApp smartApp) {
                        nameText.setText(smartApp.getLabel().get());
                    }
                }));
    }
}

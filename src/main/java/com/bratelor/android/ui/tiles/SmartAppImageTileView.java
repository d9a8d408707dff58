/*
 * Tile view that shows a smart app image, a formatted time from the tile and the app's label, and
 * opens an image activity for that app on tap. The constructor injects dependencies, inflates its
 * own layout and wires the click handler. bindTo loads the image through Picasso from the endpoint
 * URL plus the tile's image path, formats the tile time, and requests the installed smart app to
 * fill in the title. The label request is held in subscription, so a later bindTo or a detach
 * cancels it.
 */
package com.bratelor.android.ui.tiles;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.image.SmartAppImagesActivity;
import com.bratelor.android.picasso.HeightTransformation;
import com.bratelor.android.widgets.FontStyledTextView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.text.SimpleDateFormat;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import fenrero.Endpoint;
import fenrero.FenreRo;
import fenrero.models.smartapp.InstalledSmartApp;
import fenrero.models.tiles.SmartAppImageTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class SmartAppImageTileView extends FrameLayout implements TileView {
    /**
     * Weekday, the literal "at" and 12-hour time, for example "Mon at 3:05 PM" in an English
     * locale.
     */
    private static final String dateFormat = "EEE 'at' h:mm a";

    @Inject Picasso picasso;
    @Inject FenreRo fenreRo;
    @Inject Endpoint endpoint;

    private ImageView imageView;
    private FontStyledTextView titleTextView;
    private FontStyledTextView timeTextView;

    private Subscription subscription = Subscriptions.empty();
    private Transformation scaleTransformation;
    /**
     * The concrete tile from the last bindTo; the click listener reads its installed smart app id
     * to choose which app's images to open.
     */
    private SmartAppImageTile tile;

    public SmartAppImageTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BrateLorApplication.from(context).inject(this);

        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as the root attaches the layout's children directly, so the
        // findViewById calls below can reach them.
        inflater.inflate(R.layout.tileview_smartapp_image, this);
        imageView = (ImageView) findViewById(R.id.tileview_smartapp_image_imageview);
        titleTextView = (FontStyledTextView) findViewById(R.id.tileview_smartapp_image_top_label);
        timeTextView = (FontStyledTextView) findViewById(R.id.tileview_smartapp_image_bottom_label);

        // Built once with 240 and reused for every image load.
        scaleTransformation = new HeightTransformation(240);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent imageIntent = SmartAppImagesActivity.intentForNewActivity(getContext(), tile.getInstalledSmartAppId());
                // getContext() need not be an Activity, and starting an activity from a
                // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
                imageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(imageIntent);
            }
        });
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        subscription.unsubscribe();
        // Replacing it with an empty subscription lets the next bindTo unsubscribe again without
        // touching the finished one.
        subscription = Subscriptions.empty();
    }

    @Override
    public void bindTo(Tile tile) {
        this.tile = (SmartAppImageTile) TileType.get(tile);

        // The URL is built by plain string concatenation, so the path must supply any separator
        // that the endpoint URL lacks.
        String imageUrl = endpoint.getUrl() + this.tile.getPrimaryImagePath();
        picasso.load(imageUrl)
                .transform(scaleTransformation)
                .into(imageView);

        // A new formatter is made on each bind, using the default locale. DateFormat.format
        // accepts a Number and reads it as milliseconds since the epoch.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        String date = sdf.format(this.tile.getUnixTime());
        timeTextView.setText(date);

        // Cancels any label request from a previous bind, so a late response cannot overwrite the
        // title after the view is rebound.
        subscription.unsubscribe();
        subscription = fenreRo.loadInstalledSmartApp(this.tile.getInstalledSmartAppId(), new RetrofitObserver<InstalledSmartApp>() {
            @Override
            public void onError(RetrofitError e) {
                Timber.e(e, "Failed to loadInstalledSmartApp");
            }

            @Override
            public void onNext(InstalledSmartApp installedSmartApp) {
                // The title is set only on success; if the request fails, the previous text
                // remains.
                titleTextView.setText(installedSmartApp.getLabel().get());
            }
        });
    }
}

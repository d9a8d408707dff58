/*
 * Shows a single image from a URL that is passed in the intent built by createIntentForImageUrl,
 * loading it with the injected Picasso into the layout's image view.
 */
package com.bratelor.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bratelor.android.R;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class ImageViewActivity extends BaseActivity {

    /**
     * The key is private, so callers build the intent with createIntentForImageUrl.
     */
    private static final String IMAGE_URL_KEY = "IMAGE_URL_KEY";

    @Inject Picasso picasso;

    public static Intent createIntentForImageUrl(Context context, String imageUrl) {
        Intent intent = new Intent(context, ImageViewActivity.class);
        intent.putExtra(IMAGE_URL_KEY, imageUrl);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);

        final String imageUrl = getIntent().getStringExtra(IMAGE_URL_KEY);
        // With no URL extra, the layout is shown and the image view stays empty.
        if(imageUrl != null) {
            final ImageView imageView = (ImageView) findViewById(R.id.activity_image_view_scrollable_image_view);
            picasso.load(imageUrl).into(imageView);
        }

    }
}

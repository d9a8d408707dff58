/*
 * A page description view whose setIcon loads an icon URL straight into the inherited icon view,
 * using the inherited Picasso instance and no transformation.
 */
package com.bratelor.android.pages.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.bratelor.android.util.Strings;

public class MarketPlaceChildElementView extends GenericPageDescriptionView {

    public MarketPlaceChildElementView(Context context) {
        super(context);
    }

    public MarketPlaceChildElementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarketPlaceChildElementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setIcon(String iconUrl) {
        // A null or empty URL clears the previous image and collapses the icon view so it takes no
        // space. Otherwise the view is made visible before the load starts.
        if (Strings.isNullOrEmpty((CharSequence) iconUrl)) {
                iconView.setImageDrawable(null);
                iconView.setVisibility(View.GONE);
            } else {
                iconView.setVisibility(View.VISIBLE);
                picasso.load(iconUrl)
                        .into(iconView);
            }
    }
}

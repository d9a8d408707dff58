/*
 * Row view for the connect-things list. Once inflation finishes it binds its child views, and bind
 * then fills them from one adapter entry: it loads the image through Picasso and sets the name and
 * pairing text.
 */
package com.bratelor.android.gse;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

public final class GettingStartedConnectThingsItem extends RelativeLayout {
    ImageView deviceImage;
    TextView deviceName;
    TextView pairingText;

    public GettingStartedConnectThingsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only after inflation, so binding here makes the fields non-null by the
        // time bind is called.
        ButterKnife.bind(this);
    }

    final void bind(Context context, GettingStartedConnectThingsAdapterItem item) {
        Picasso picasso = Picasso.with(context);
        // The same drawable serves as the placeholder while loading and as the fallback if loading
        // fails.
        picasso.load(item.getImageResId()).placeholder(2130837695).error(2130837695).into(deviceImage);
        deviceName.setText(item.getDeviceName());
        pairingText.setText(item.getPairingText());
    }
}

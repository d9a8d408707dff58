/*
 * A fixed-height horizontal list row that holds a MicroDeviceTileView. The constructor asks the
 * activity component to inject picasso, inflates the row layout into itself and binds tile from
 * that layout. It then sizes the row for a list parent. Binding has to follow inflation, because
 * tile is looked up among the inflated children.
 */
package com.bratelor.android.widgets;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.common.ui.tiles.MicroDeviceTileView;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class StateListListItemView extends LinearLayout {

    @BindView(2131887323)
    MicroDeviceTileView tile;

    @Inject
    Picasso picasso;

    String installedSmartAppId;

    public StateListListItemView(Context context) {
        super(context);

        // The context must lead to a BaseActivity, whose activity component fills the injected
        // picasso field.
        BaseActivity.get(context).getActivityComponent().injectStateListListItemView(this);
        LayoutInflater.from(context).inflate(2130903348, this, true);
        ButterKnife.bind(this);

        // 50dp is converted to pixels for the current screen, for example 100px at a density of
        // 2.0.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0F, context
                .getResources().getDisplayMetrics());
        // AbsListView layout params are used because the row sits inside a list, at full width and
        // the fixed height.
        setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
    }

    public void setInstalledSmartAppId(String installedSmartAppId) {
        this.installedSmartAppId = installedSmartAppId;
    }
}

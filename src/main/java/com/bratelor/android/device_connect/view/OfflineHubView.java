/*
 * Static centred view: each constructor inflates a fixed layout into this relative layout with
 * nothing bound and no listener, so the view only displays its content.
 */
package com.bratelor.android.device_connect.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;

public class OfflineHubView extends RelativeLayout {
    public OfflineHubView(final Context context) {
        super(context);
        initView();
    }

    public OfflineHubView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OfflineHubView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public OfflineHubView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // Set before the children are added; RelativeLayout applies this gravity to place its
        // children as a group.
        setGravity(Gravity.CENTER);
        inflate(getContext(), 2130903425, this);
    }
}

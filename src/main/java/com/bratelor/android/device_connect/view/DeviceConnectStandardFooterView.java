/*
 * Vertical footer that sets its own background and equal padding on all sides, inflates its
 * layout, and forwards button taps to an optional single-method listener. Every constructor ends
 * in initView, so styling and the click handler are in place once construction finishes.
 */
package com.bratelor.android.device_connect.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;

public class DeviceConnectStandardFooterView extends LinearLayout {

    /**
     * Null until set; the click handler then does nothing.
     */
    private OnManualConnectClickListener listener;

    public DeviceConnectStandardFooterView(final Context context) {
        super(context);
        initView();
    }

    public DeviceConnectStandardFooterView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DeviceConnectStandardFooterView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public DeviceConnectStandardFooterView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    @OnClick(R.id.button)
    public void onManualConnectClick() {
        if (listener != null) {
            listener.onManualConnect();
        }
    }

    private void initView() {
        setBackgroundResource(2131689833);
        setOrientation(LinearLayout.VERTICAL);

        // getDimensionPixelSize converts the dimension resource to whole pixels, and that one
        // value is used for all four sides.
        final int padding = getResources().getDimensionPixelSize(2131427879);
        setPadding(padding, padding, padding, padding);

        // Children are added after the background and padding are set; bind must follow inflation
        // so the button id can be found.
        inflate(getContext(), 2130903429, this);
        ButterKnife.bind(this);
    }

    public void setOnManualConnectClickListener(final OnManualConnectClickListener listener) {
        this.listener = listener;
    }

    public interface OnManualConnectClickListener {
        void onManualConnect();
    }

}

/*
 * Footer that inflates its own layout and turns taps on its two buttons into calls on an optional
 * OnManualConnectClickListener. Every constructor ends in initView, so the bound fields and click
 * handlers are ready once construction finishes. The listener can be set at any later time, and
 * taps before that do nothing.
 */
package com.bratelor.android.device_connect.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;

public class DeviceConnectAdtFooterView extends FrameLayout {

    /**
     * May be null; each click handler checks it before calling, so taps are dropped until a
     * listener is set.
     */
    private OnManualConnectClickListener listener;

    @BindView(R.id.adt_footer) View adtFooter;
    @BindView(R.id.adt_fab) View adtFab;

    public DeviceConnectAdtFooterView(final Context context) {
        super(context);
        initView();
    }

    public DeviceConnectAdtFooterView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DeviceConnectAdtFooterView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public DeviceConnectAdtFooterView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Reached through the debounced handler that the binder puts on adt_fab.
     */
    @OnClick(R.id.adt_fab)
    public void onManualConnectClick() {
        if (listener != null) {
            listener.onManualConnect();
        }
    }

    @OnClick(R.id.adt_fab_learn_more)
    public void onLearnMoreClick() {
        if (listener != null) {
            listener.onLearnMore();
        }
    }

    private void initView() {
        // Inflation must come before bind, because bind looks the ids up among the children that
        // inflate attaches to this frame.
        inflate(getContext(), 2130903424, this);
        ButterKnife.bind(this);
    }

    public void setOnManualConnectClickListener(final OnManualConnectClickListener listener) {
        this.listener = listener;
    }

    public interface OnManualConnectClickListener {
        void onManualConnect();
        void onLearnMore();
    }

}

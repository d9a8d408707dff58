/*
 * Relative layout that inflates its own content and turns taps on connect_hub into onConnectHub
 * calls on an optional listener. Every constructor runs initView, so the click handler is in place
 * once construction ends, and taps made with no listener set do nothing.
 */
package com.bratelor.android.device_connect.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;

public class NoHubView extends RelativeLayout {

    /**
     * Null until setConnectHubListener is called; it may be replaced or set back to null at any
     * time.
     */
    private ConnectHubListener listener;

    public NoHubView(final Context context) {
        super(context);
        initView();
    }

    public NoHubView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NoHubView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public NoHubView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // bind must follow inflation, because it looks up connect_hub among the inflated children.
        inflate(getContext(), 2130903428, this);
        ButterKnife.bind(this);
    }

    public void setConnectHubListener(final ConnectHubListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.connect_hub)
    public void onConnectHubClick() {
        if (listener != null) {
            listener.onConnectHub();
        }
    }

    public interface ConnectHubListener {
        void onConnectHub();
    }

}

/*
 * Error-state view whose only behavior is relaying progress: as a ProgressHandler it receives
 * setProgressShown calls and forwards them to an optional OnShowProgressListener. Every
 * constructor inflates its content from a layout.
 */
package com.bratelor.android.dashboard.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.empty_state.ProgressHandler;

public class ManageFavoritesErrorView extends LinearLayout implements ProgressHandler {
    /**
     * Null until set; setting null again turns relaying off.
     */
    private OnShowProgressListener progressListener;

    public ManageFavoritesErrorView(Context context) {
        super(context);
        init();
    }

    public ManageFavoritesErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ManageFavoritesErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ManageFavoritesErrorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Orientation is set after inflating, but LinearLayout applies it when measuring, so the
        // order does not change the result.
        inflate(getContext(), R.layout.layout_manage_favorites_error_view, this);
        setOrientation(VERTICAL);
    }

    public void setOnShowProgressListener(OnShowProgressListener listener) {
        this.progressListener = listener;
    }

    /**
     * With no listener the call is dropped, and a listener set later is not told of earlier
     * changes.
     */
    @Override
    public void setProgressShown(boolean shown) {
        // relay to progressListener
        if (this.progressListener != null) {
            this.progressListener.onProgressChanged(shown);
        }
    }

    public interface OnShowProgressListener {
        void onProgressChanged(boolean shown);
    }
}

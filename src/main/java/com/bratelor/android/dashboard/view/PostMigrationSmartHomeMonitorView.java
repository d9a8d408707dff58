/*
 * Shows a smart home monitor's intrusion state as a tile with a drag handle. initView inflates the
 * layout and binds the children. After that, updateState applies a ViewModel: the lock flag sets
 * clickability, enabled state and handle visibility, the colored flag picks the background, and
 * the intrusion fields go to the intrusion view. Clicks on intrusion states go to the listener
 * passed through setIntrusionStateClickListener.
 */
package com.bratelor.android.dashboard.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;

import fenrero.models.dashboard.SmartHomeMonitor;

public class PostMigrationSmartHomeMonitorView extends LinearLayout {

    @BindView(2131887648) ImageView dragHandleView;
    @BindView(2131887649) IntrusionView intrusionView;

    /**
     * Immutable snapshot of everything updateState needs; each call replaces the whole displayed
     * state.
     */
    public static class ViewModel {
        public final SmartHomeMonitor.IntrusionState intrusionState;
        public final IntrusionStateView.IntrusionStateViewState intrusionStateViewState;
        public final boolean locked;
        public final boolean colored;

        public ViewModel(SmartHomeMonitor.IntrusionState intrusionState, IntrusionStateView.IntrusionStateViewState intrusionStateViewState, boolean locked, boolean colored) {
            this.intrusionState = intrusionState;
            this.intrusionStateViewState = intrusionStateViewState;
            this.locked = locked;
            this.colored = colored;
        }
    }

    public PostMigrationSmartHomeMonitorView(Context context) {
        super(context);
        initView();
    }

    public PostMigrationSmartHomeMonitorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PostMigrationSmartHomeMonitorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PostMigrationSmartHomeMonitorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Keeps the intrusion view's clickability in step with the tile. It reads intrusionView, so
     * the views must already be bound by initView.
     */
    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        intrusionView.setClickable(clickable);
    }

    public void updateState(ViewModel model) {
        boolean showAsDisabled = model.locked;
        setClickable(!showAsDisabled);
        setEnabled(!showAsDisabled);
        // A locked tile shows the handle. An unlocked tile hides it with INVISIBLE, which keeps
        // its space in the layout so the content does not shift.
        int dragIconVisibility = showAsDisabled ? View.VISIBLE : View.INVISIBLE;
        dragHandleView.setVisibility(dragIconVisibility);

        if (model.colored) {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.route_monitor_background_color));
        } else {
            setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.disabled_tile_background));
        }
        intrusionView.setState(model.intrusionState, model.intrusionStateViewState);
    }

    public View getDragIconView() {
        return dragHandleView;
    }

    private void initView() {
        setOrientation(VERTICAL);
        // This background is the uncolored default until the first updateState. Binding must come
        // after inflation so that the child views exist.
        setBackgroundResource(R.drawable.disabled_tile_background);
        inflate(getContext(), R.layout.smart_home_monitor_view, this);
        ButterKnife.bind(this);
    }

    public void setIntrusionStateClickListener(IntrusionView.IntrusionStateClickListener intrusionStateClickListener) {
        intrusionView.setIntrusionStateClickListener(intrusionStateClickListener);
    }
}

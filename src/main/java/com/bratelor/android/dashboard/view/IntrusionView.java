/*
 * Row of three IntrusionStateViews for ARM_AWAY, ARM_STAY and DISARM. setState records the
 * intrusion state and its view state, gives that state's child the view state and gives the other
 * two a derived one. Taps on a child go through requestState, which reports the choice to the
 * listener only when the row is not processing and the choice differs from the current state or
 * the row shows ERROR. init inflates the layout and binds the three children.
 */
package com.bratelor.android.dashboard.view;

import static android.os.Build.VERSION_CODES.LOLLIPOP;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;

import fenrero.models.dashboard.SmartHomeMonitor;

public class IntrusionView extends LinearLayout {

    private IntrusionStateClickListener listener;
    private SmartHomeMonitor.IntrusionState state;
    private IntrusionStateView.IntrusionStateViewState viewState;
    @BindView(2131887599) IntrusionStateView armedAwayView;
    @BindView(2131887600) IntrusionStateView armedHomeView;
    @BindView(2131887601) IntrusionStateView disarmedView;

    public IntrusionView(Context context) {
        super(context);
        init();
    }

    public IntrusionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IntrusionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(LOLLIPOP)
    public IntrusionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Propagates to the three children, which are the parts that take taps; it relies on the child
     * fields already being bound by init.
     */
    @Override public void setClickable(boolean clickable) {
        super.setClickable(clickable);

        armedAwayView.setClickable(clickable);
        armedHomeView.setClickable(clickable);
        disarmedView.setClickable(clickable);
    }

    private void init() {
        setOrientation(HORIZONTAL);
        inflate(getContext(), R.layout.layout_intrusion_view, this);
        ButterKnife.bind(this);
    }

    @OnClick(2131887599) public void onArmedAwayClick() {
        requestState(SmartHomeMonitor.IntrusionState.ARM_AWAY);
    }

    @OnClick(2131887600) public void onArmedHomeClick() {
        requestState(SmartHomeMonitor.IntrusionState.ARM_STAY);
    }

    @OnClick(2131887601) public void onDisarmedClick() {
        requestState(SmartHomeMonitor.IntrusionState.DISARM);
    }

    /**
     * Example: with state ARM_AWAY and viewState SELECTED, tapping away reports nothing and
     * tapping home reports ARM_STAY. With viewState ERROR, even tapping away is reported. With
     * either processing state, nothing is reported. RETRYING blocks only the current state.
     */
    private void requestState(SmartHomeMonitor.IntrusionState state) {
        // don't do anything if already in requested state or processing a change

        if (listener != null
                && viewState != IntrusionStateView.IntrusionStateViewState.ERROR_PROCESSING
                && viewState != IntrusionStateView.IntrusionStateViewState.SELECTED_PROCESSING
                && (this.state != state || viewState == IntrusionStateView.IntrusionStateViewState.ERROR)) {
            listener.onStateSelected(state);
        }
    }

    public void setIntrusionStateClickListener(IntrusionStateClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null state puts all three children in ERROR whatever viewState says. For other states the
     * order of the last two arguments does not matter, since updateViewStates gives both the same
     * state.
     */
    public void setState(SmartHomeMonitor.IntrusionState state, IntrusionStateView.IntrusionStateViewState viewState) {
        this.state = state;
        this.viewState = viewState;

        if (state == null) {
            armedAwayView.setState(IntrusionStateView.IntrusionStateViewState.ERROR);
            armedHomeView.setState(IntrusionStateView.IntrusionStateViewState.ERROR);
            disarmedView.setState(IntrusionStateView.IntrusionStateViewState.ERROR);
        } else {
            switch (state) {
                case ARM_AWAY:
                    updateViewStates(viewState, armedAwayView, disarmedView, armedHomeView);
                    break;
                case ARM_STAY:
                    updateViewStates(viewState, armedHomeView, armedAwayView, disarmedView);
                    break;
                case DISARM:
                    updateViewStates(viewState, disarmedView, armedHomeView, armedAwayView);
                    break;
            }
        }
    }

    /**
     * The current child shows state as given; ERROR and ERROR_PROCESSING put the others in ERROR,
     * RETRYING copies to them, and the selected states deselect them. Example: ARM_STAY with
     * SELECTED_PROCESSING shows a spinner on the home child and deselects away and disarm.
     * DESELECTED leaves the other two unchanged.
     */
    private void updateViewStates(IntrusionStateView.IntrusionStateViewState state, IntrusionStateView currentView, IntrusionStateView otherView1, IntrusionStateView otherView2) {
        currentView.setState(state);
        switch (state) {
            case ERROR:
            case ERROR_PROCESSING:
                otherView1.setState(IntrusionStateView.IntrusionStateViewState.ERROR);
                otherView2.setState(IntrusionStateView.IntrusionStateViewState.ERROR);
                break;
            case RETRYING:
                otherView1.setState(IntrusionStateView.IntrusionStateViewState.RETRYING);
                otherView2.setState(IntrusionStateView.IntrusionStateViewState.RETRYING);
                break;
            case SELECTED:
            case SELECTED_PROCESSING:
                otherView1.setState(IntrusionStateView.IntrusionStateViewState.DESELECTED);
                otherView2.setState(IntrusionStateView.IntrusionStateViewState.DESELECTED);
                break;
        }
    }

    /**
     * requestState only reports the choice; the row's display changes only when setState is
     * called.
     */
    public interface IntrusionStateClickListener {
        void onStateSelected(SmartHomeMonitor.IntrusionState state);
    }
}

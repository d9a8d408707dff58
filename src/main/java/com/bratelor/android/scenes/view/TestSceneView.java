/*
 * Shows one of three status indicators (a checkmark, an error mark or a progress view) or none of
 * them, and fades between them. init inflates the layout, binds the three children and starts in
 * IDLE. Each setViewState call builds a new Fade that targets those views and registers it with
 * TransitionManager before changing any visibility, so the changes animate. It then sets each
 * visibility from the requested state.
 */
package com.bratelor.android.scenes.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.transition.Fade;
import android.support.transition.Transition;
import android.support.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.util.transition.SupportTransitionListenerAdapter;

public class TestSceneView extends RelativeLayout {

    /**
     * IDLE hides all three indicators; each other state shows exactly one of them.
     */
    public enum ViewState {
        ERROR,
        IDLE,
        PROGRESS,
        SUCCESS
    }

    @BindView(2131887695) View checkmark;
    @BindView(2131887694) View error;
    @BindView(2131887693) View progress;

    public TestSceneView(Context context) {
        super(context);
        init();
    }

    public TestSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TestSceneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TestSceneView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setBackgroundResource(2130837619);
        inflate(getContext(), 2130903557, this);

        ButterKnife.bind(this);
        // Must run after bind because setViewState dereferences all three bound fields.
        setViewState(ViewState.IDLE);
    }

    public void setViewState(ViewState viewState) {
        // A new Fade on each call, so listeners from earlier calls are not added to one shared
        // transition.
        Transition fade =  new Fade();
        fade.addTarget(checkmark);
        fade.addTarget(error);
        fade.addTarget(progress);
        // The listener checks progress's visibility at the end of the transition, not the state
        // that was requested, so if a later call has made progress VISIBLE again by then, it stays
        // shown.
        fade.addListener(new SupportTransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition transition) {
                // Once the progress view has faded out, take it out of the layout
                if (progress.getVisibility() == INVISIBLE) {
                    progress.setVisibility(GONE);
                }
            }
        });
        // Must come before the visibility changes below: the transition records the current state
        // now and animates to whatever the switch sets next.
        TransitionManager.beginDelayedTransition(this, fade);

        switch (viewState) {
            case ERROR:
                checkmark.setVisibility(GONE);
                error.setVisibility(VISIBLE);
                // Progress is set to INVISIBLE, not GONE, here and in IDLE and SUCCESS; the final
                // GONE is left to the end listener.
                progress.setVisibility(INVISIBLE);
                break;
            case IDLE:
                checkmark.setVisibility(GONE);
                error.setVisibility(GONE);
                progress.setVisibility(INVISIBLE);
                break;
            case SUCCESS:
                checkmark.setVisibility(VISIBLE);
                error.setVisibility(GONE);
                progress.setVisibility(INVISIBLE);
                break;
            case PROGRESS:
                checkmark.setVisibility(GONE);
                error.setVisibility(GONE);
                progress.setVisibility(VISIBLE);
                break;
            // Not reached for the four current values; a new enum constant would start the fade
            // but leave every visibility unchanged.
            default:
                break;
        }
    }
}

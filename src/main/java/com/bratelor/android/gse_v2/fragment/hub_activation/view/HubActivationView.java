/*
 * Shows the hub-activation screen: pulsing rings around a hub picture, plus a status area that
 * switches between please-wait, offline and success. The current ViewState decides which picture
 * and status views appear, with one subclass per hub kind. The switchTo methods replace that state
 * and show its image and please-wait text, and the show methods delegate to it. startPulsing runs
 * one shared scale animation on the rings and reports start and end to an ActionListener.
 * setStopPulsing lets that animation wind down by turning its endless repeat into a short finite
 * count.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.transition.Fade;
import android.support.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;

import java.util.ArrayList;
import java.util.List;

public class HubActivationView extends FrameLayout {

    public interface ActionListener {
        void onCalloutClick();
        void onPulsingStarted();
        void onPulsingEnded();
    }

    /**
     * Shrinks the rings to 80% and back around their own center. This single instance is reused by
     * every startPulsing call, which resets its settings and listener each time.
     */
    private final ScaleAnimation pulseAnimation = new ScaleAnimation(1, 0.8F, 1, 0.8F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
    private boolean animationCancelled;
    private boolean stopPulsing;
    /**
     * Set on the first reported end and never cleared in this class. After that, a stop on an odd
     * repeat asks for no further passes.
     */
    private boolean animationEnded;
    private ActionListener actionListener;

    @BindView(2131887581)
    ImageView pulsingRings;

    private ViewState viewState;

    public HubActivationView(Context context) {
        super(context);
        initView();
    }

    public HubActivationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HubActivationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HubActivationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Reached through the debounced click binding on the callout. With no listener set, the tap is
     * ignored.
     */
    @OnClick(2131887587)
    void onStatusLightCalloutClick() {
        if (actionListener != null)
            actionListener.onCalloutClick();
    }

    public void cancelPulsing() {
        // The flag is raised before clearAnimation so that, if clearing reports an end,
        // onPulsingEnded is not sent.
        animationCancelled = true;
        pulsingRings.clearAnimation();
    }

    private void initView() {
        inflate(getContext(), R.layout.hub_activation_view, this);
        ButterKnife.bind(this);
        // Only the state object is set here. Nothing is shown or hidden until a switchTo or show
        // method runs.
        viewState = new V1ViewState(this);
    }

    public List<View> getHubImageViews() {
        return viewState.getHubImageViews();
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setStopPulsing(boolean stopPulsing) {
        this.stopPulsing = stopPulsing;
    }

    private void showPleaseWait() {
        viewState.showPleaseWait();
    }

    public void showOffline() {
        viewState.showOffline();
    }

    public void showSuccess() {
        viewState.showSuccess();
    }

    /**
     * Each switchTo binds a fresh state to the same child views, then shows the hub image and then
     * the please-wait text. Both steps reset their whole group's visibility first, so the previous
     * state's views do not linger.
     */
    public void switchToV1() {
        viewState = new V1ViewState(this);
        viewState.showHubImage();
        viewState.showPleaseWait();
    }

    public void switchToV2() {
        viewState = new V2ViewState(this);
        viewState.showHubImage();
        viewState.showPleaseWait();
    }

    public void switchToAdt() {
        viewState = new AdtViewState(this);
        viewState.showHubImage();
        viewState.showPleaseWait();
    }

    public void switchToTv() {
        viewState = new TvViewState(this);
        viewState.showHubImage();
        viewState.showPleaseWait();
    }

    public void startPulsing() {
        // Cleared first so that a stop requested during an earlier run does not end the new run on
        // its first repeat.
        setStopPulsing(false);
        pulseAnimation.setDuration(1000);
        pulseAnimation.setFillAfter(true);
        // Setting INFINITE again also undoes a finite count left by a previous stop.
        // onAnimationRepeat checks for this -1.
        pulseAnimation.setRepeatCount(Animation.INFINITE);
        pulseAnimation.setRepeatMode(Animation.REVERSE);
        pulseAnimation.setAnimationListener(new Animation.AnimationListener() {
            // Counts repeats seen by this listener. Each startPulsing call attaches a new
            // listener, so the count restarts at 0.
            private int repeatCount;

            @Override
            public void onAnimationStart(Animation animation) {
                if (actionListener != null)
                    actionListener.onPulsingStarted();
                showPleaseWait();
                animationCancelled = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // a cancelled animation does not report its end
                if (!animationCancelled) {
                    if (actionListener != null)
                        actionListener.onPulsingEnded();
                    if (!animationEnded)
                        animationEnded = true;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Holds only until a stop has been applied below. After that, repeats are no
                // longer counted and the count is left alone.
                if (animation.getRepeatCount() == -1) {
                    repeatCount++;
                    if (stopPulsing) {
                        // The parity of repeatCount picks how many more passes to request.
                        // Example: a stop seen when repeatCount reaches 4 gives 1, while at 3 it
                        // gives 2, or 0 if a run has already reported its end.
                        boolean doAnother = repeatCount % 2 == 0;
                        int animateCount;
                        if (doAnother) {
                            animateCount = 1;
                        } else {
                            if (animationEnded) {
                                animateCount = 0;
                            } else {
                                animateCount = 2;
                            }
                        }
                        // Once the repeat count is finite, the animation ends after the requested
                        // repeats, and onAnimationEnd then fires.
                        animation.setRepeatCount(animateCount);
                    }
                }
            }
        });
        pulsingRings.startAnimation(pulseAnimation);
    }

    /**
     * Holds every hub image and status view of the layout. The base show methods only hide views,
     * and each subclass calls super first and then reveals its own views; reversing that order
     * would let the hide undo the reveal.
     */
    public abstract static class ViewState {
        @BindView(2131887580)
        ViewGroup root;
        @BindView(2131887583)
        ImageView hubAdtImage;
        @BindView(2131887584)
        View adtSuccess;
        @BindView(2131887585)
        ImageView hubTvImage;
        @BindView(2131887588)
        ImageView hubV1Image;
        @BindView(2131887586)
        ImageView hubV2Image;
        @BindView(2131887591)
        ImageView offlineAlertIndicator;
        @BindView(2131887592)
        ImageView adtOfflineAlertIndicator;
        @BindView(2131887589)
        TextView pleaseWaitText;
        @BindView(2131887590)
        TextView adtPleaseWaitText;
        @BindView(2131887587)
        TextView callout;
        @BindView(2131887582)
        TextView successText;

        public ViewState(HubActivationView view) {
            ButterKnife.bind(this, view);
        }

        public void showPleaseWait() {
            hideAll();
        }

        public void showOffline() {
            hideAll();
        }

        public void showHubImage() {
            // Hides the callout along with all four hub images. The status methods never touch the
            // callout, so only this step resets it.
            setVisible(false, callout, hubTvImage, hubV1Image, hubV2Image, hubAdtImage);
        }

        void showSuccess() {
            hideAll();
        }

        private void hideAll() {
            // Covers both the normal and the ADT variant of each status, so switching hub kinds
            // leaves none of the other kind's status visible.
            setVisible(false, offlineAlertIndicator, adtOfflineAlertIndicator, pleaseWaitText, adtPleaseWaitText, adtSuccess, successText);
        }

        void setVisible(boolean visible, View... views) {
            // GONE rather than INVISIBLE, so hidden views also give up their layout space.
            int visibility = visible ? VISIBLE : GONE;
            for (View view : views) {
                view.setVisibility(visibility);
            }
        }

        List<View> getHubImageViews() {
            List<View> views = new ArrayList<>();
            views.add(callout);
            views.add(hubTvImage);
            views.add(hubV1Image);
            views.add(hubV2Image);
            views.add(hubAdtImage);
            return views;
        }
    }

    private static class TvViewState extends ViewState {
        TvViewState(HubActivationView view) {
            super(view);
            // Moves the please-wait text down by a TV-specific top margin. This edits the shared
            // view's layout params, and no other state in this class sets the margin back.
            MarginLayoutParams params = (MarginLayoutParams) pleaseWaitText.getLayoutParams();
            params.topMargin = (int) view.getResources().getDimension(R.dimen.tv_please_wait_margin);
            pleaseWaitText.requestLayout();

        }

        @Override
        public void showPleaseWait() {
            super.showPleaseWait();
            setVisible(true, pleaseWaitText);
        }

        @Override
        public void showOffline() {
            super.showOffline();
            setVisible(true, offlineAlertIndicator);
        }

        @Override
        public void showHubImage() {
            super.showHubImage();
            setVisible(true, hubTvImage);
        }

        @Override
        void showSuccess() {
            super.showSuccess();
            setVisible(true, successText);
        }

    }

    private static class V2ViewState extends ViewState {
        V2ViewState(HubActivationView view) {
            super(view);
        }

        @Override
        public void showPleaseWait() {
            super.showPleaseWait();
            setVisible(true, pleaseWaitText);
        }

        @Override
        public void showOffline() {
            super.showOffline();
            setVisible(true, offlineAlertIndicator);
        }

        @Override
        public void showHubImage() {
            super.showHubImage();
            // Only the V2 state makes the tappable callout visible.
            setVisible(true, callout, hubV2Image);
        }

        @Override
        void showSuccess() {
            super.showSuccess();
            setVisible(true, successText);
        }

    }

    private static class V1ViewState extends ViewState {
        V1ViewState(HubActivationView view) {
            super(view);
        }

        @Override
        public void showPleaseWait() {
            super.showPleaseWait();
            setVisible(true, pleaseWaitText);
        }

        @Override
        public void showOffline() {
            super.showOffline();
            setVisible(true, offlineAlertIndicator);
        }

        @Override
        public void showHubImage() {
            super.showHubImage();
            setVisible(true, hubV1Image);
        }

        @Override
        void showSuccess() {
            super.showSuccess();
            setVisible(true, successText);
        }

    }

    private static class AdtViewState extends ViewState {

        AdtViewState(HubActivationView view) {
            super(view);
        }

        @Override
        public void showPleaseWait() {
            // Starting the transition before the visibility changes lets it record the old state
            // and animate to the new one on the next layout pass. If it were called afterwards,
            // nothing would animate.
            TransitionManager.beginDelayedTransition(root);
            super.showPleaseWait();
            setVisible(true, adtPleaseWaitText);
        }

        @Override
        public void showOffline() {
            TransitionManager.beginDelayedTransition(root);
            super.showOffline();
            setVisible(true, adtOfflineAlertIndicator);
        }

        @Override
        public void showHubImage() {
            // Uses a Fade here, instead of the default transition used by the other ADT methods,
            // when swapping hub images.
            TransitionManager.beginDelayedTransition(root, new Fade());
            super.showHubImage();
            setVisible(true, hubAdtImage);
        }

        @Override
        void showSuccess() {
            TransitionManager.beginDelayedTransition(root);
            super.showSuccess();
            setVisible(true, adtSuccess);
        }

    }

}

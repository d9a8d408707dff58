/*
 * Shows a row of alarm icon badges in a container while the panel is in the ALARM state, and hides
 * the container otherwise. update defers the work to the next pre-draw pass. There, updateBadges
 * compares the new panel state and event list with stored copies, starts a fade on the parent if
 * either changed, and then rebuilds the badges to fit the measured width. The stored list is
 * shared with every badge's click handler, which passes the listener the whole list rather than
 * the tapped event.
 */
package com.bratelor.android.dashboard.view.home_security;

import android.support.transition.Fade;
import android.support.transition.Transition;
import android.support.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.bratelor.android.R;
import com.bratelor.android.adt.securitymanager.model.AlarmEvent;
import com.bratelor.android.adt.securitymanager.view.AlarmBadgeView;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemPanelState;
import com.bratelor.android.dashboard.view.AdtHomeSecurityView;

import java.util.ArrayList;
import java.util.List;

public class AlarmBadgeViewStateController {
    private final ViewGroup container;
    private AdtHomeSecurityView.OnAlarmBadgeClickListener alarmBadgeClickListener;
    private List<AlarmEvent> alarmEvents = new ArrayList<>();
    private SecuritySystemPanelState panelState;

    public AlarmBadgeViewStateController(ViewGroup container) {
        this.container = container;
    }

    public void update(final AdtHomeSecurityView.ViewModel viewModel) {
        // Running at pre-draw means container.getWidth() gives the laid-out size. The listener
        // removes itself after one run, and returning false cancels that frame so the rebuilt
        // badges are drawn in the next one.
        container.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                updateBadges(viewModel.panelState, viewModel.alarmEvents);
                container.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
    }

    private void updateBadges(SecuritySystemPanelState panelState, List<AlarmEvent> alarmEvents) {
        // The lists are compared by content, so a new list holding equal events does not fade.
        // alarmEvents must be non-null.
        boolean needToAnimate = !alarmEvents.equals(this.alarmEvents);
        if (needToAnimate || panelState != this.panelState) {
            Transition transition = new Fade();
            transition.addTarget(container);
            TransitionManager.beginDelayedTransition((ViewGroup) container.getParent(), transition);
        }
        // A private copy is kept so later changes to the caller's list cannot affect the next
        // comparison.
        this.alarmEvents = new ArrayList<>(alarmEvents);
        this.panelState = panelState;

        if (panelState == SecuritySystemPanelState.ALARM) {
            container.setVisibility(View.VISIBLE);
            container.removeAllViews();

            // Adjust how many badge icons can fit on page
            int viewWidth = container.getWidth();
            int badgeSize = container.getResources().getDimensionPixelOffset(R.dimen.alarm_badge_size);
            int badgeMargin = container.getResources().getDimensionPixelSize(R.dimen.alarm_badge_margin);

            // Each badge takes its size plus a margin on both sides. For example, width 600, size
            // 80 and margin 10 give 600 / 100 = 6 slots. A width of 0 gives 0 slots, so the loop
            // adds nothing.
            int maxBadges = viewWidth /(badgeSize + 2*badgeMargin);
            int index = 0;

            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            for (AlarmEvent alarmEvent : this.alarmEvents) {
                if(index == maxBadges){
                    break;
                }
                index ++;

                AlarmBadgeView imageView = (AlarmBadgeView) inflater.inflate(R.layout.adt_alarm_badge, container, false);
                // index has already been incremented, so index == maxBadges marks the last slot.
                // It shows ellipses only when events overflow: with 6 slots and 8 events the sixth
                // badge is ellipses, but with exactly 6 events it keeps its own icon.
                int imageRes = index == maxBadges && alarmEvents.size() > maxBadges ? R.drawable.alarm_badge_ellipses : alarmEvent.getIconRes();
                imageView.setImageResource(imageRes);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(badgeSize, badgeSize);
                layoutParams.setMargins(badgeMargin, badgeMargin, badgeMargin, badgeMargin);
                imageView.setLayoutParams(layoutParams);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (alarmBadgeClickListener != null) {
                            // The field is read at click time, so the listener receives the most
                            // recently rendered list.
                            alarmBadgeClickListener.onAlarmBadgeClick(AlarmBadgeViewStateController.this.alarmEvents);
                        }
                    }
                });
                container.addView(imageView);
            }
        } else {
            container.setVisibility(View.GONE);
        }
    }

    public void setAlarmBadgeClickListener(AdtHomeSecurityView.OnAlarmBadgeClickListener alarmBadgeClickListener) {
        this.alarmBadgeClickListener = alarmBadgeClickListener;
    }
}

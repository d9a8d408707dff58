/*
 * Controls a status banner showing either a notification message or, when there is none and
 * sign-up is incomplete, a sign-up prompt. update picks the text and a target url. When the banner
 * is about to appear or disappear for lack of a message, it animates the change with a
 * fade-and-resize transition on the parent. It then makes the banner tappable unless sign-up is
 * complete and there is no url.
 */
package com.bratelor.android.dashboard.view.home_security;

import android.support.transition.ChangeBounds;
import android.support.transition.Fade;
import android.support.transition.Transition;
import android.support.transition.TransitionManager;
import android.support.transition.TransitionSet;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.dashboard.view.AdtHomeSecurityView;
import com.bratelor.android.util.Strings;
import com.bratelor.android.util.TextFormatter;

public class CanopyNotificationViewStateController {

    @BindView(2131887369)
    TextView statusBanner;

    private final ViewGroup container;
    private AdtHomeSecurityView.OnCanopyNotificationClickListener clickListener;

    public CanopyNotificationViewStateController(ViewGroup container) {
        this.container = container;
        ButterKnife.bind(this, container);
    }

    private Transition createTransition() {
        final TransitionSet transition = new TransitionSet();
        // Ordering 0 runs the fade and the bounds change together over 250 ms, so the banner fades
        // while the parent resizes around it.
        transition.setOrdering(0);
        transition.setDuration(250);
        final Fade fade = new Fade();
        fade.addTarget(container);
        transition.addTransition(fade);
        transition.addTransition(new ChangeBounds());
        return transition;
    }

    public void setClickListener(AdtHomeSecurityView.OnCanopyNotificationClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void update(final AdtHomeSecurityView.ViewModel viewModel) {
        final boolean hasMessage = viewModel.canopyNotification != null
                && !Strings.isNullOrEmpty(viewModel.canopyNotification.getMessage());
        final boolean isSignUpComplete = viewModel.isSignUpComplete;
        final boolean isHidden = container.getVisibility() == View.GONE;
        // True only when there is no message and the container will change visibility. That means
        // sign-up is complete while the banner is shown (it will hide), or incomplete while it is
        // hidden (it will show). With a message, no transition starts even if the container was
        // hidden.
        if (!hasMessage && isSignUpComplete != isHidden) {
            final ViewGroup parent = (ViewGroup) container.getParent();
            TransitionManager.beginDelayedTransition(parent, createTransition());
        }
        final String url;
        // Without a message, a completed sign-up hides the banner and returns before click
        // handling, leaving the previous listener in place.
        if (!hasMessage) {
            if (isSignUpComplete) {
                container.setVisibility(View.GONE);
                return;
            }

            container.setVisibility(View.VISIBLE);
            final String actionText = container.getContext().getString(R.string.adt_complete_signup);
            final String fullMessage = container.getContext().getString(R.string.adt_complete_signup_promo);
            statusBanner.setText(
                TextFormatter.colorText(
                        actionText,
                        fullMessage,
                        ContextCompat.getColor(container.getContext(), R.color.adt_brand_blue)
                )
            );
            url = viewModel.signupUrl;
        } else {
            container.setVisibility(View.VISIBLE);
            statusBanner.setText(viewModel.canopyNotification.getMessage());
            url = viewModel.canopyNotification.getDeepLinkUrl();
        }

        // The banner stays tappable when it has a url or sign-up is incomplete. An empty but
        // non-null url still reaches onCanopyNotificationClick; only a null url falls back to
        // onStatusBannerTapped.
        if (isSignUpComplete && Strings.isNullOrEmpty(url)) {
            statusBanner.setBackgroundColor(ContextCompat.getColor(container.getContext(), R.color.transparent));
            statusBanner.setOnClickListener(null);
        } else {
            statusBanner.setBackgroundResource(R.drawable.widget_common_status_bar_highlight);
            statusBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        if (url != null) {
                            clickListener.onCanopyNotificationClick(url);
                        } else {
                            clickListener.onStatusBannerTapped();
                        }
                    }
                }
            });
        }
    }
}

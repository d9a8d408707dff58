/*
 * Drives up to three home-security action buttons from a list of button states. The constructor
 * binds the buttons from the container. updateButtons hides all of them, then configures one
 * button per state in list order. Each state's action picks the label, icon, ring color and click
 * handler, and its state picks the enabled, disabled or invisible look. Clicks go through
 * NullSafeClickListener, which forwards to the current ButtonClickListener only when one is set,
 * so setButtonClickListener may be called before or after updateButtons.
 */
package com.bratelor.android.dashboard.view.home_security;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemButtonState;
import com.bratelor.android.dashboard.view.AdtHomeSecurityButtonView;
import com.bratelor.android.dashboard.view.AdtHomeSecurityView;

import java.util.List;

public class ButtonViewStateController {
    private final ViewGroup container;

    @BindViews({2131887372, 2131887373, 2131887374})
    AdtHomeSecurityButtonView[] buttons;

    private AdtHomeSecurityView.ButtonClickListener buttonClickListener;

    public ButtonViewStateController(ViewGroup container) {
        this.container = container;
        ButterKnife.bind(this, container);
    }

    public void setButtonClickListener(AdtHomeSecurityView.ButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public void updateButtons(List<SecuritySystemButtonState> buttonStates) {
        // Animates only when the row appears from fully hidden or is being emptied. For example,
        // going from two visible buttons to three changes the views without animation.
        if (buttonStates.isEmpty() || allButtonsHidden()) {
            TransitionManager.beginDelayedTransition(container);
        }
        // Every button is hidden first, so slots with no matching state stay GONE. With two
        // states, the third button remains hidden.
        setButtonsVisible(false);

        int index = 0;
        // The list may hold at most buttons.length (three) states, because each state fills the
        // next array slot.
        for (SecuritySystemButtonState buttonState : buttonStates) {
            updateButton(buttons[index], buttonState);
            index++;
        }
    }

    /**
     * Also returns true for an empty array, and treats INVISIBLE the same as GONE.
     */
    private boolean allButtonsHidden() {
        for (AdtHomeSecurityButtonView button : buttons) {
            if (button.getVisibility() == View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    private void setButtonsVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        for (AdtHomeSecurityButtonView button : buttons) {
            button.setVisibility(visibility);
        }
    }

    private void updateButton(AdtHomeSecurityButtonView button, SecuritySystemButtonState state) {
        // An action outside the four handled cases throws IllegalArgumentException, which stops
        // the update with the earlier buttons already configured.
        switch (state.getAction()) {
            case ARM_AWAY:
                configureArmAwayButton(button, state.getState());
                break;
            case ARM_STAY:
                configureArmStayButton(button, state.getState());
                break;
            case DISARM:
                configureDisarmButton(button, state.getState());
                break;
            case QUICK_EXIT:
                configureQuickExitButton(button, state.getState());
                break;
            default:
                throw new IllegalArgumentException(String.format("Action %s is not supported", state.getAction()));
        }
    }

    private void configureArmAwayButton(AdtHomeSecurityButtonView button, SecuritySystemButtonState.State state) {
        configureButton(
                button,
                state,
                button.getContext().getString(R.string.adt_arm_away),
                R.drawable.adt_arm_away_icon,
                R.color.adt_secondary_lava_normal,
                new OnArmAwayClickListener()
        );
    }

    private void configureArmStayButton(AdtHomeSecurityButtonView button, SecuritySystemButtonState.State state) {
        configureButton(
                button,
                state,
                button.getContext().getString(R.string.adt_arm_stay),
                R.drawable.adt_arm_stay_icon,
                R.color.adt_secondary_lava_normal,
                new OnArmStayClickListener()
        );
    }

    /**
     * Quick exit reuses the arm-stay icon. All four actions share one ring color, so only the
     * text, icon and click route differ.
     */
    private void configureQuickExitButton(AdtHomeSecurityButtonView button, SecuritySystemButtonState.State state) {
        configureButton(
                button,
                state,
                button.getContext().getString(R.string.adt_quick_exit),
                R.drawable.adt_arm_stay_icon,
                R.color.adt_secondary_lava_normal,
                new OnQuickExitClickListener()
        );
    }

    private void configureDisarmButton(AdtHomeSecurityButtonView button, SecuritySystemButtonState.State state) {
        configureButton(
                button,
                state,
                button.getContext().getString(R.string.adt_disarm),
                R.drawable.adt_disarm_icon,
                R.color.adt_secondary_lava_normal,
                new OnDisarmClickListener()
        );
    }

    private void configureButton(
            AdtHomeSecurityButtonView button,
            SecuritySystemButtonState.State state,
            String text,
            @DrawableRes int icon,
            @ColorRes int backgroundColor,
            NullSafeClickListener clickListener
    ) {
        // The state picks only the button's look. Text, icon, color and listener are set
        // afterwards in every case, including INVISIBLE.
        switch (state) {
            case ENABLED:
                button.setEnabledState();
                break;
            case DISABLED:
                button.setDisabledState();
                break;
            case INVISIBLE:
                button.setInvisibleState();
                break;
            default:
                throw new IllegalArgumentException(String.format("Unsupported button state %s", state));
        }
        button.setText(text);
        button.setImage(icon);
        button.setRingBackgroundColor(backgroundColor);
        button.setOnClickListener(clickListener);
    }

    /**
     * Click routing follows the action, not the slot. Arm stay always calls onSecondButtonClick
     * wherever its button sits in the row. Likewise arm away calls the first callback, disarm the
     * third and quick exit the fourth.
     */
    private class OnArmStayClickListener extends NullSafeClickListener {
        @Override
        public void dispatchClick(AdtHomeSecurityView.ButtonClickListener delegate) {
            delegate.onSecondButtonClick();
        }
    }

    private class OnArmAwayClickListener extends NullSafeClickListener {
        @Override
        public void dispatchClick(AdtHomeSecurityView.ButtonClickListener delegate) {
            delegate.onFirstButtonClick();
        }
    }

    private class OnDisarmClickListener extends NullSafeClickListener {
        @Override
        public void dispatchClick(AdtHomeSecurityView.ButtonClickListener delegate) {
            delegate.onThirdButtonClick();
        }
    }

    private class OnQuickExitClickListener extends NullSafeClickListener {
        @Override
        public void dispatchClick(AdtHomeSecurityView.ButtonClickListener delegate) {
            delegate.onFourthButtonClick();
        }
    }

    /**
     * buttonClickListener is read at click time, so a replaced listener applies to buttons already
     * configured. Clicks are dropped while it is null.
     */
    private abstract class NullSafeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (buttonClickListener != null) {
                dispatchClick(buttonClickListener);
            }
        }
        public abstract void dispatchClick(AdtHomeSecurityView.ButtonClickListener delegate);
    }
}

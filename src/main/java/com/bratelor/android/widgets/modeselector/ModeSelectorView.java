/*
 * Presents a title showing the current mode, with a collapsible list of mode options below it.
 * Inflation hides the options container, and tapping the title toggles it through the
 * ExpandAnimator and swaps the dropdown icon. setModes or updateModesData rebuilds one option row
 * per Mode, and each row is tagged with its Mode. Tapping a row collapses the list, writes that
 * mode into the title, then notifies the listener if one is set.
 */
package com.bratelor.android.widgets.modeselector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratelor.android.R;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

import fenrero.models.location.Mode;

public class ModeSelectorView extends RelativeLayout {

    /**
     * Lists passed in are kept by reference, not copied, and changes to them show up as rows only
     * after updateModesData runs.
     */
    private List<Mode> modes;
    private ModeSelectedListener modeSelectedListener;
    private LinearLayout optionsView;
    private AutofitTextView titleView;
    private View optionsContainer;
    private ExpandAnimator expandAnimator;

    public ModeSelectorView(final Context context, final AttributeSet attrs,
                            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateRootView(context);
        modes = new ArrayList<Mode>();
        expandAnimator = new ExpandAnimator();
    }

    public ModeSelectorView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflateRootView(context);
        modes = new ArrayList<Mode>();
        expandAnimator = new ExpandAnimator();
    }

    /**
     * This constructor sets the title at once but builds no option rows; those appear only after
     * updateModesData or setModes is called.
     */
    public ModeSelectorView(final Context context, List<Mode> modes, Mode modeSelected) {
        super(context);
        inflateRootView(context);
        this.modes = modes;
        titleView.setText(getTitleString(modeSelected));
        expandAnimator = new ExpandAnimator();
    }

    /**
     * Replacing the animator affects only later show and hide calls.
     */
    public void setExpandAnimator(final ExpandAnimator animator) {
        this.expandAnimator = animator;
    }

    public void setModes(List<Mode> modes) {
        this.modes = modes;
        updateModesData();
    }

    public void updateModesData() {
        // Clearing first keeps repeated calls from duplicating rows.
        optionsView.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (Mode mode : modes) {
            addModeToOptions(mode, inflater);
        }
    }

    protected void addModeToOptions(final Mode mode, final LayoutInflater inflater) {
        // Inflating with attachToRoot false applies optionsView's layout params but leaves the
        // actual add to the end of this method.
        TextView optionView = (TextView) inflater.inflate(R.layout.list_item_mode, optionsView, false);
        optionView.setText(mode.getName());
        // The tag carries the Mode to the click handler, which reads it back from the clicked
        // view.
        optionView.setTag(mode);
        optionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                Mode selectedMode = (Mode) view.getTag();
                hideOptions();
                setCurrentMode(selectedMode);
                // The listener is read into a local, so the null check and the call use the same
                // listener.
                ModeSelectedListener callback = modeSelectedListener;
                if (null != callback) {
                    callback.onSelect(selectedMode);
                }
            }
        });
        optionsView.addView(optionView);
    }


    public void setModeSelectedListener(ModeSelectedListener callback) {
        this.modeSelectedListener = callback;
    }

    public void toggleOptionsVisibility() {
        // Any state other than GONE, including INVISIBLE, counts as shown and collapses the list.
        if (View.GONE != optionsContainer.getVisibility()) {
            hideOptions();
        } else {
            showOptions();
        }
    }

    public void hideOptions() {
        expandAnimator.collapseView(optionsContainer)
            .start();
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.dropdown_icon, 0);
    }

    public void showOptions() {
        expandAnimator.expandView(optionsContainer)
            .start();
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.dropdown_icon_reversed, 0);
    }

    public void setCurrentMode(Mode mode) {
        titleView.setText(getTitleString(mode));
    }

    protected final String getTitleString(final Mode currentMode) {
        String modeTitle = getContext().getString(R.string.mode_set_to);
        // The mode name fills the format argument of the mode_set_to string, and a null mode
        // passes null in its place.
        return String.format(modeTitle, null == currentMode ? null : currentMode.getName());
    }

    private void inflateRootView(final Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.view_mode_selector, this, true);
        bindViews(root);
        // Options start collapsed, so the first tap on the title takes the showOptions branch.
        optionsContainer.setVisibility(View.GONE);
    }

    protected final void bindViews(final View root) {
        titleView = (AutofitTextView) root.findViewById(R.id.mode_selector_title);
        optionsView = (LinearLayout) root.findViewById(R.id.mode_selector_options);
        optionsContainer = root.findViewById(R.id.mode_selector_options_container);
        titleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleOptionsVisibility();
            }
        });
    }
}

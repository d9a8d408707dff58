/*
 * First getting-started step, where the user picks a region from three radio buttons.
 * onCheckedChanged makes the buttons mutually exclusive by hand and records the choice in
 * selectedRegion. The action-bar text view set up in onCreateOptionsMenu is shown once a button is
 * checked. Clicking it passes the choice to the activity and calls nextFinished. canGoNext always
 * returns false and doNextWork does nothing, so that text view is the only way forward from here.
 */
package com.bratelor.android.account;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.gse.GettingStartedStepFragment;
import com.bratelor.android.util.DeviceMetricsUtil;

import java.util.Locale;

import javax.inject.Inject;

public class GettingStartedRegionFragment extends GettingStartedStepFragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * The view fields are assigned by ButterKnife.bind in onCreateView; featureToggle is filled by
     * Dagger member injection.
     */
    View circlesContainer;
    ProgressBar progress;
    RadioButton usRadioButton;
    RadioButton ukRadioButton;
    RadioButton irelandRadioButton;
    @Inject FeatureToggle featureToggle;

    /**
     * Assigned in onCreateOptionsMenu; onCheckedChanged depends on the menu having been created
     * before any button is checked.
     */
    private TextView nextMenuItemTextView;

    /**
     * Null until a button is checked; the IRELAND and UK choices carry the same locale.
     */
    private RegionChoice selectedRegion;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking the other two buttons fires this listener again with isChecked false, which
        // the guard ignores. For example, checking UK while US is checked calls
        // usRadioButton.setChecked(false), and that nested call leaves selectedRegion as UK.
        if (isChecked) {
            nextMenuItemTextView.setVisibility(View.VISIBLE);
            if (buttonView.getId() == R.id.radio_button_us_or_canada) {
                this.selectedRegion = RegionChoice.US_OR_CANADA;
                ukRadioButton.setChecked(false);
                irelandRadioButton.setChecked(false);
            } else if (buttonView.getId() == R.id.radio_button_uk) {
                this.selectedRegion = RegionChoice.UK;
                usRadioButton.setChecked(false);
                irelandRadioButton.setChecked(false);
            } else if (buttonView.getId() == R.id.radio_button_ireland) {
                this.selectedRegion = RegionChoice.IRELAND;
                usRadioButton.setChecked(false);
                ukRadioButton.setChecked(false);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        MenuItem nextMenuItem = menu.findItem(R.id.config_actionbar_item);
        nextMenuItemTextView = (TextView) MenuItemCompat.getActionView(nextMenuItem)
                .findViewById(R.id.config_actionbar_item_text_view);
        nextMenuItemTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads selectedRegion at click time, so the most recently checked button is the
                // one handed to the activity.
                getGSEActivity().setRegionChoice(selectedRegion);
                GettingStartedRegionFragment.this.nextFinished();
            }
        });
    }

    @Override public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_region_selection, container, false);
        ButterKnife.bind(this, view);
        DeviceMetricsUtil deviceMetricsUtil = new DeviceMetricsUtil(getActivity());
        deviceMetricsUtil.horizontallyCenterScreenInLargeView(circlesContainer,
                R.dimen.outer_circle_size);
        // Tints the indeterminate spinner opaque white; SRC_IN keeps the drawable's shape and
        // replaces its colour.
        progress.getIndeterminateDrawable().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_IN);
        // This fragment is the shared listener for all three buttons, and onCheckedChanged tells
        // them apart by view id.
        usRadioButton.setOnCheckedChangeListener(this);
        ukRadioButton.setOnCheckedChangeListener(this);
        irelandRadioButton.setOnCheckedChangeListener(this);
        return view;
    }

    @Override public String getStepTitle() {
        return getString(R.string.gse_region_select_title);
    }

    @Override public boolean canGoNext() {
        return false;
    }

    @Override protected void doNextWork() {
    }

    @Override public void onResume() {
        super.onResume();

        // Checked on every resume, so the warning appears again each time the step comes back to
        // the foreground while the toggle is on.
        if (featureToggle.isEnabled(Feature.GSE_SCREENS_ONLY)) {
            SmartAlert.createDefault(getActivity(),
                    "The feature toggle \"GSE Screens\" is turned on. This is a hubless, " +
                            "Gse-Screens walk through only. To exit this toggle, force quit and " +
                            "clear data.")
                    .show();
        }
    }

    /**
     * Each region carries the locale returned by getLocale: US_OR_CANADA gives Locale.US, while UK
     * and IRELAND both give Locale.UK.
     */
    public enum RegionChoice {
        US_OR_CANADA(Locale.US),
        UK(Locale.UK),
        IRELAND(Locale.UK);

        private final Locale locale;

        RegionChoice(Locale locale) {
            this.locale = locale;
        }

        public Locale getLocale() {
            return locale;
        }
    }
}

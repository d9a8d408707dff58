/*
 * Shows a screen where the user names a location and confirms it, in one of two modes chosen by
 * LocationArguments.isUseLocationServices. The fragment only displays things: clicks and text
 * input go to the injected presenter through save and startLocationChange. The presenter calls
 * back through the presentation methods to reveal buttons, enable confirm, open the
 * change-location activity, report errors, or hand the saved location to the host module.
 * locationArguments must be set by newInstance or by restored state before onCreateView, which
 * dereferences it; injectDependencies passes it to the screen's module.
 */
package com.bratelor.android.gse_v2.fragment.location;

import com.bratelor.android.R;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.ui.adapter.TextWatcherAdapter;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment;
import com.bratelor.android.gse_v2.fragment.location.di.module.LocationSetupScreenModule;
import com.bratelor.android.gse_v2.fragment.location.model.LocationArguments;
import com.bratelor.android.gse_v2.fragment.location.presentation.LocationSetupScreenPresentation;
import com.bratelor.android.gse_v2.fragment.location.presenter.LocationSetupScreenPresenter;
import com.bratelor.android.gse_v2.provider.LocationProvider;
import com.bratelor.android.location.activity.LocationChangeActivity;
import com.bratelor.android.location.manager.maps.model.Geofence;
import com.bratelor.android.util.ViewUtil;
import com.bratelor.android.widgets.CircleMaskImageView;

import icepick.State;

import javax.inject.Inject;

import fenrero.models.location.Location;

public class LocationSetupScreenFragment extends BaseModuleScreenFragment implements LocationSetupScreenPresentation {

    public static final String className = LocationSetupScreenFragment.class.getName();

    @State
    protected boolean hasLocationServices;

    @State
    protected Location location;

    /**
     * Set only by newInstance and kept in saved state, so a recreated fragment still knows its
     * mode.
     */
    @State
    protected LocationArguments locationArguments;

    @State
    protected boolean hasMobilePresence;

    @Inject
    InputMethodManager inputMethodManager;

    @Inject
    LocationSetupScreenPresenter presenter;

    @BindView(R.id.headerTextView)
    TextView headerTextView;

    @BindView(R.id.gpsDisabledImageView)
    CircleMaskImageView gpsDisabledImageView;

    @BindView(R.id.locationNameEditText)
    EditText locationNameEditText;

    @BindView(R.id.confirmButton)
    Button confirmButton;

    @BindView(R.id.changeLocationButton)
    Button changeLocationButton;

    @BindView(R.id.setupTipTextView)
    TextView setupTipTextView;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.scrollViewContent)
    View scrollViewContent;

    @BindView(R.id.locationPreview)
    View locationPreview;

    /**
     * The host module, cast in onAttach; showLocation stores the saved location on it.
     */
    private LocationProvider locationProvider;

    /**
     * Enables confirm only while the trimmed name is non-empty, so "   " disables it and "Home"
     * enables it. When the text reaches 180 characters, the LengthFilter's cap, the watcher shows
     * an alert and disables confirm, so a name at the limit cannot be submitted.
     */
    private TextWatcher locationNameWatcher = new TextWatcherAdapter() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s.toString().trim())) {
                updateConfirmButton(false);
            } else {
                updateConfirmButton(true);
            }

            if (s.length() >= 180) {
                showInfoAlert(getString(2131297133, 180));
                updateConfirmButton(false);
            }
        }
    };

    public static LocationSetupScreenFragment newInstance(final LocationArguments locationArguments) {
        final LocationSetupScreenFragment fragment = new LocationSetupScreenFragment();
        fragment.locationArguments = locationArguments;
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Smartlytics.trackScreen(getActivity(), "GSE:Location Edit");
        registerPresenter(presenter);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The cast requires the module from getModule to implement LocationProvider; otherwise
        // attaching throws ClassCastException.
        locationProvider = (LocationProvider) getModule();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(2130903228, container, false);
        bindViews(rootView);

        // In the location-services mode, confirm starts invisible and appears only when the
        // presenter calls onContinue. In the other mode, the tip text is shown and confirm is not
        // hidden here.
        if (locationArguments.isUseLocationServices()) {
            headerTextView.setText(2131297378);
            gpsDisabledImageView.setContentDescription(getString(2131297882));
            gpsDisabledImageView.setRingColorRes(2131689513);
            confirmButton.setVisibility(View.INVISIBLE);
            confirmButton.setText(2131297375);
        } else {
            headerTextView.setText(2131297377);
            gpsDisabledImageView.setContentDescription(getString(2131297379));
            confirmButton.setText(2131297458);
            setupTipTextView.setVisibility(View.VISIBLE);
            gpsDisabledImageView.setImageResource(2130838010);
            gpsDisabledImageView.setRingColorRes(2131689673);
        }

        // The default name is set before the watcher is attached, so this initial text does not
        // run the watcher's enable logic.
        locationNameEditText.setText(getString(2131297227));
        locationNameEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(180) });
        locationNameEditText.addTextChangedListener(locationNameWatcher);

        ViewUtil.adjustHeightWhenLaidOut(scrollView, locationPreview, scrollViewContent);

        return rootView;
    }

    @Override
    protected void injectDependencies(final FragmentComponent component) {
        super.injectDependencies(component);
        // Builds the screen's subcomponent from this fragment and the arguments, then fills the
        // @Inject fields, including inputMethodManager and presenter.
        component.createLocationSetupScreenComponent(new LocationSetupScreenModule(this, locationArguments)).inject(this);
    }

    // region Presentation ------------------------------------

    @Override
    public void onContinue() {
        confirmButton.setVisibility(View.VISIBLE);
        changeLocationButton.setVisibility(View.VISIBLE);
    }

    @Override
    public int getSelectedCount() {
        return 2131886930;
    }

    @Override
    public void showLocation(final Location location) {
        // Hides the progress dialog opened by onClickConfirm, stores the location on the module,
        // then asks the module to show the next screen with a null argument.
        setProgressDialogVisible(false);
        locationProvider.setLocation(location);
        getModule().showScreen(null);
    }

    @Override
    public void showLocationWithName(final Location location, final String locationName) {
        // The name alert is shown after the location is stored and the screen change has been
        // requested.
        showLocation(location);
        showInfoAlert(locationName);
    }

    @Override
    public void showError(final String errorMessage) {
        setProgressDialogVisible(false);
        showInfoAlert(errorMessage);
    }

    @Override
    public void showGeofence(final Geofence geofence, final int requestCode) {
        // Hides the keyboard before leaving for the change-location activity; the presenter's
        // requestCode is passed through unchanged.
        inputMethodManager.hideSoftInputFromWindow(locationNameEditText.getWindowToken(), 0);
        startActivityForResult(LocationChangeActivity.createIntent(getActivity(), geofence), requestCode);
        getActivity().overridePendingTransition(2130968606, 2130968602);
    }

    @Override
    public void setNextEnabled(final boolean nextEnabled) {
        updateConfirmButton(nextEnabled);
    }

    @Override
    public void setLoading(final boolean loading) {
        gpsDisabledImageView.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }

    // endregion ----------------------------------------------

    // region Listeners ---------------------------------------

    @OnClick(R.id.confirmButton)
    public void onClickConfirm() {
        inputMethodManager.hideSoftInputFromWindow(locationNameEditText.getWindowToken(), 0);
        // The name is trimmed so surrounding spaces are not saved; the progress dialog stays up
        // until showLocation or showError hides it.
        final String locationName = locationNameEditText.getText().toString().trim();
        showProgressDialog(getString(2131297630));
        presenter.save(locationName);
    }

    @OnClick(R.id.changeLocationButton)
    public void onClickChangeLocation() {
        // The change button and the map image both start the same location-change flow in the
        // presenter.
        presenter.startLocationChange();
    }

    @OnClick(R.id.gpsDisabledImageView)
    public void onClickMapImage() {
        presenter.startLocationChange();
    }

    // endregion ----------------------------------------------

    public void updateConfirmButton(boolean isEnabled) {
        // The enabled state uses a drawable background and the disabled state a flat color;
        // setEnabled also blocks clicks while disabled.
        if (isEnabled) {
            confirmButton.setBackgroundResource(2130837606);
        } else {
            confirmButton.setBackgroundColor(ContextCompat.getColor(getActivity(), 2131689673));
        }
        confirmButton.setEnabled(isEnabled);
    }
}

/*
 * Screen for editing a location, acting as the view half of a presenter pair:
 * EditLocationPresenter is injected, registered in onCreate and receives the user's actions, while
 * the presenter calls back through the EditLocationPresentation methods to change widgets, show
 * dialogs or start other activities. Arguments travel in the Bundle made by buildArguments and are
 * read in injectDependencies to build the per-screen module. onCreateView inflates and binds the
 * layout and hooks the presenter up as text watcher, image-selection listener and
 * temperature-scale listener; onDestroyView removes the adapter and drawer listener again. An
 * end-side drawer stays locked closed except while open, and its open state is what hasChanges
 * reports.
 */
package com.bratelor.android.location.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.data.TemperatureFormat;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.gse_v2.module.configuration.HubClaimGseConfiguration;
import com.bratelor.android.imagechooser.activity.CropActivity;
import com.bratelor.android.imagechooser.fragment.ChooseImageSourceDialogFragment;
import com.bratelor.android.location.activity.LocationChangeActivity;
import com.bratelor.android.location.adapter.LocationListBackgroundImageAdapter;
import com.bratelor.android.location.fragment.di.module.EditLocationModule;
import com.bratelor.android.location.fragment.presentation.EditLocationPresentation;
import com.bratelor.android.location.fragment.presenter.EditLocationPresenter;
import com.bratelor.android.location.manager.maps.model.Geofence;
import com.bratelor.android.location.model.EditLocationArguments;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.pages.builder.PageActionBundle;
import com.bratelor.android.pages.builder.PageBuilderActivity;
import com.bratelor.android.pages.view.BasicSelectableElementView;
import com.bratelor.android.pages.view.ElementView;
import com.bratelor.android.pages.view.TextInputElementView;
import com.bratelor.android.widgets.TemperatureDisplaySelectView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import fenrero.models.image.LocationBackgroundImage;
import fenrero.models.location.Location;

public class EditLocationFragment extends BasePresenterFragment implements EditLocationPresentation {

    /**
     * Key shared by buildArguments and injectDependencies; both must use this same string for the
     * arguments to be found.
     */
    private static final String ARG_LOCATION_ARGUMENTS =
            "com.bratelor.android.location.fragment.EditLocationFragment.arguments";

    @Inject EditLocationPresenter presenter;
    @Inject InputMethodManager inputMethodManager;
    @Inject Picasso picasso;

    @BindView(R.id.edit_location_drawer) DrawerLayout drawerLayout;
    @BindView(R.id.addressTextView) TextInputElementView nameTextView;
    @BindView(R.id.iconView) BasicSelectableElementView iconView;
    @BindView(R.id.backgrounds) RecyclerView recyclerView;
    @BindView(R.id.location_map) FrameLayout mapContainerView;
    @BindView(R.id.temperature_scale_select_view) TemperatureDisplaySelectView tempSelectView;
    @BindView(R.id.hubs_list) LinearLayout hubsLinearLayout;
    @BindView(R.id.modes_list) LinearLayout modesLinearLayout;

    private TextView saveTextView;
    private LocationListBackgroundImageAdapter adapter;

    /**
     * The fragment needs this Bundle set as its arguments before injection, since
     * injectDependencies reads the value back under the same key.
     */
    public static Bundle buildArguments(EditLocationArguments arguments) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_LOCATION_ARGUMENTS, arguments);

        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // registerPresenter reads the injected field, so injection has to be complete before this
        // line.
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_location, container, false);

        // The @BindView fields dereferenced below depend on this call having bound them to the
        // inflated view.
        bindViews(view);

        // Kept in a field so showBackgroundImages can push new images to it later.
        adapter = new LocationListBackgroundImageAdapter(picasso);
        adapter.setImageSelectListener(presenter);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Tells RecyclerView that adapter content changes do not alter its own size, letting it
        // skip re-measuring itself.
        recyclerView.setHasFixedSize(true);

        // Starts locked closed so the user cannot swipe the drawer open; the app can still open it
        // in code, as hideKeyboard does, and drawerListener unlocks and relocks it around that.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(drawerListener);

        nameTextView.setTitle(R.string.address_field_title);
        nameTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        iconView.setTitle(R.string.location_picture_field_title);
        iconView.setState(ElementView.State.COMPLETE);

        // getInputWidget may return null, in which case no length limit or text watcher is
        // installed and the presenter hears no typing.
        final EditText inputWidget = nameTextView.getInputWidget();
        if (inputWidget != null) {
            InputFilter filter = new InputFilter.LengthFilter(presenter.getMaxNameLength());
            // setFilters replaces any filters already on the field; with a maximum of 30, for
            // example, a 40-character paste into an empty field keeps only its first 30
            // characters.
            inputWidget.setFilters(new InputFilter[]{filter});
            inputWidget.addTextChangedListener(presenter);
        }

        tempSelectView.setOnSelectionChangedListener(presenter);

        return view;
    }

    /**
     * Undoes the adapter and listener set in onCreateView before super.onDestroyView(), while the bound views
     * are still non-null. Passing the same drawerListener instance makes the removal match the
     * earlier registration.
     */
    @Override
    public void onDestroyView() {
        recyclerView.setAdapter(null);
        drawerLayout.removeDrawerListener(drawerListener);
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_fragment_edit_location, menu);

        // The save item uses a custom action view, so the clickable widget is the TextView inside
        // it rather than the menu item; keeping it in a field lets setButtonEnabled toggle it.
        saveTextView = (TextView) menu.findItem(R.id.save_menu_item)
                .getActionView()
                .findViewById(R.id.custom_menu_item_textview);
        saveTextView.setText(R.string.save_button_label);

        saveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed before saving, so "  Home " reaches the presenter as "Home".
                String locationName = nameTextView.getText().trim();
                // Converts the selected display format into the Location model's scale type that
                // the presenter takes.
                Location.TemperatureScale scale = tempSelectView.getDisplayFormat().toTemperatureScale();
                presenter.onSaveLocation(locationName, scale);
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    protected void injectDependencies(FragmentComponent fragmentComponent) {
        super.injectDependencies(fragmentComponent);

        // getArguments() returns null when the fragment was created without a Bundle, so the
        // fragment must be built with buildArguments.
        EditLocationArguments args = getArguments().getParcelable(ARG_LOCATION_ARGUMENTS);
        EditLocationModule editLocationModule = new EditLocationModule(this, args);

        // The screen-specific component is built from the parent component plus a module carrying
        // this view and its arguments, then fills the @Inject fields.
        fragmentComponent.createEditLocationComponent(editLocationModule)
                .inject(this);
    }

    @Override
    public boolean onBackPressed() {
        // The presenter decides whether the back press is consumed.
        return presenter.onBackPressed();
    }

    // Id of the view that hosts the map.
    @Override
    public int getSelectedRadius() {
        return R.id.location_map;
    }

    @Override
    public String getLocationName() {
        return iconView.getIconUrl();
    }

    @Override
    public String getLocationAddress() {
        return nameTextView.getText();
    }

    @Override
    public TemperatureFormat getTemperatureFormat() {
        return tempSelectView.getDisplayFormat();
    }

    @Override
    public void showDeleteConfirmation() {
        BrateLorApplication.from(getActivity()).logout();
    }

    @Override
    public void showGeofence(Geofence geofence, int requestCode) {
        // Launched from the fragment, so the result tagged with this requestCode comes back to the
        // fragment; the transition override right after it replaces the default animation for this
        // launch.
        this.startActivityForResult(LocationChangeActivity.createIntent(getActivity(), geofence), requestCode);
        getActivity().overridePendingTransition(R.anim.no_motion_fast, R.anim.fade_in_fast);
    }

    @Override
    public void setStreet(String name) {
        nameTextView.setText(name);
    }

    @Override
    public void setNameAndAddress(String name, String address) {
        MaterialDialogFragment dialogFragment = new MaterialDialogFragment.Builder()
                .setTitle(name)
                .setMessage(address)
                .setPositiveButtonRes(R.string.done_button_label).build();
        // No listener is set on this dialog, so pressing its button reaches no presenter code.
        dialogFragment.show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void setAddress(String address) {
        // Drops Picasso's memory-cached image for this path, so the next load of it is not served
        // from memory.
        picasso.invalidate(address);
    }

    @Override
    public void hideKeyboard() {
        // Opens the end drawer in code even though it is locked closed; drawerListener then
        // unlocks it, and hasChanges reports true until it closes.
        drawerLayout.openDrawer(Gravity.END);
    }

    @Override
    public void setPlaceLabel(String subLocality) {
        showInfoAlert(subLocality);
    }

    @Override
    public void setCountry(String locality) {
        showErrorAlert(locality);
    }

    @Override
    public void setRegion(String region) {
        // Appends without clearing: showLoading empties modesLinearLayout and adds one divider, so
        // showLoading followed by two calls here yields divider, row, divider, row, divider.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Built with the list's own context so the row is themed like the container it joins.
        final BasicSelectableElementView basicSelectableElementView = new BasicSelectableElementView(modesLinearLayout.getContext());
        basicSelectableElementView.setTitle(region);
        basicSelectableElementView.setLayoutParams(layoutParams);
        basicSelectableElementView.setState(ElementView.State.COMPLETE);
        modesLinearLayout.addView(basicSelectableElementView);
        addDivider(modesLinearLayout);
    }

    @Override
    public void setPostalCode(String postalCode) {
        tempSelectView.setTemperatureFormat(TemperatureFormat.fromAbbreviation(postalCode));
    }

    @Override
    public void navigateToPage(PageActionBundle bundle) {
        PageBuilderActivity.start(getActivity(), bundle);
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        // The save item's view exists only once the options menu is built.
        if (saveTextView != null) {
            saveTextView.setEnabled(enabled);
        }
    }

    @Override
    public FragmentManager provideFragmentManager() {
        return getFragmentManager();
    }

    @Override
    public void showPhoto(File photoFile) {
        // iconView is null once the bindings are cleared, so a photo arriving after the view is
        // gone is ignored.
        if (iconView != null) {
            iconView.setIconFile(photoFile);
        }
    }

    @Override
    public void showMessage(String url) {
        if (iconView != null) {
            iconView.setIconUrl(url);
        }
    }

    @Override
    public void showLocationDetails(String name, String value, int colorRes) {
        // Cleared first so repeated calls replace the single hub row instead of stacking rows.
        hubsLinearLayout.removeAllViews();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        final BasicSelectableElementView basicSelectableElementView = new BasicSelectableElementView(hubsLinearLayout.getContext());
        basicSelectableElementView.setState(ElementView.State.COMPLETE);
        basicSelectableElementView.setText(value);
        basicSelectableElementView.setTitle(name);
        basicSelectableElementView.setLayoutParams(layoutParams);
        // colorRes is a color resource id, resolved to an actual color against the fragment's
        // context.
        basicSelectableElementView.setValueTextColor(ContextCompat.getColor(getContext(), colorRes));
        // Tapping the detail row asks the presenter to load devices.
        basicSelectableElementView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadZwaveDevices();
            }
        });
        hubsLinearLayout.addView(basicSelectableElementView);
        addDivider(hubsLinearLayout);
    }

    @Override
    public void setLocationName(String locationName) {
        GseV2Activity.start(getActivity(), new HubClaimGseConfiguration(locationName));
    }

    @Override
    public void onCancelClicked() {
        // The positive button discards changes through presenter.dismissView; the negative button
        // keeps editing and needs no code, which the adapter's no-op supplies.
        new MaterialDialogFragment.Builder()
                .setTitleRes(R.string.save_and_exit_title)
                .setMessageRes(R.string.save_and_exit_message)
                .setPositiveButtonRes(R.string.discard_changes_button_label)
                .setNegativeButtonRes(R.string.keep_editing_button_label)
                .setListener(new MaterialDialogClickListenerAdapter() {
                    @Override
                    public void onPositiveClick(DialogInterface dialogInterface) {
                        presenter.dismissView();
                    }
                })
                .build()
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void onSaveClicked() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // The presenter is passed as the callback for the chosen image; the dialog is shown on the
        // activity's fragment manager rather than this fragment's.
        DialogFragment dialog = ChooseImageSourceDialogFragment.newInstance(
                CropActivity.Crop.RECTANGLE,
                true,
                presenter);
        dialog.show(fragmentManager, ChooseImageSourceDialogFragment.TAG);
    }

    @Override
    public void hideProgress() {
        // drawerLayout is null once the bindings are cleared, so a late call does nothing.
        if (drawerLayout != null) {
            drawerLayout.closeDrawers();
        }
    }

    @Override
    public void showProgress() {
        // Clears the same container showLocationDetails fills, so only one of the two hub rows is
        // present at a time.
        hubsLinearLayout.removeAllViews();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        final BasicSelectableElementView basicSelectableElementView = new BasicSelectableElementView(hubsLinearLayout.getContext());
        basicSelectableElementView.setTitle(R.string.no_hub);
        basicSelectableElementView.setLayoutParams(layoutParams);
        basicSelectableElementView.setState(ElementView.State.UNFINISHED);
        basicSelectableElementView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onLocationIdRequested();
            }
        });

        // Unlike showLocationDetails, this row gets a divider above as well as below: divider,
        // row, divider.
        addDivider(hubsLinearLayout);
        hubsLinearLayout.addView(basicSelectableElementView);
        addDivider(hubsLinearLayout);
    }

    @Override
    public void showBackgroundImages(List<LocationBackgroundImage> images) {
        adapter.setImages(images);
    }

    @Override
    public void showRadiusPicker() {
        // Hides the soft keyboard attached to the name field's window; flag 0 requests no extra
        // behaviour.
        inputMethodManager.hideSoftInputFromWindow(nameTextView.getWindowToken(), 0);
    }

    @Override
    public void showError(String title) {
        // The positive button performs the deletion via presenter.deleteLocation; cancelling does
        // nothing.
        new MaterialDialogFragment.Builder()
                .setTitleRes(R.string.delete_location_title)
                .setMessage(title)
                .setPositiveButtonRes(R.string.delete_button_label)
                .setNegativeButtonRes(R.string.cancel_button_label)
                .setListener(new MaterialDialogClickListenerAdapter() {
                    @Override
                    public void onPositiveClick(DialogInterface dialog) {
                        presenter.deleteLocation();
                    }
                })
                .build()
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void onDeleteConfirmed() {
        LoggedOutActivity.start(getActivity());
    }

    @Override
    public void showLoading() {
        modesLinearLayout.removeAllViews();
        addDivider(modesLinearLayout);
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public boolean hasChanges() {
        // True only while the end drawer is open; hideKeyboard opens it and hideProgress closes
        // it.
        return drawerLayout.isDrawerOpen(Gravity.END);
    }

    @OnClick(R.id.set_location_button)
    void onClickMap() {
        presenter.onChangeGeofence();
    }

    @OnClick(R.id.iconView)
    void onClickLocationImage() {
        presenter.onAddHubRequested();
    }

    @OnClick(R.id.delete_location_button)
    void onClickDeleteLocation() {
        // Trimmed like the save path, so surrounding spaces do not reach the presenter's check.
        presenter.checkLocationSpecification(nameTextView.getText().toString().trim());
    }

    private void addDivider(ViewGroup parent) {
        // attachToRoot true appends the inflated divider as the parent's last child, so the order
        // of calls decides where dividers sit.
        LayoutInflater.from(parent.getContext()).inflate(R.layout.rule_bullet_item, parent, true);
    }


    /**
     * Held in a field so the exact instance registered in onCreateView can be removed in onDestroyView().
     */
    private final DrawerLayout.SimpleDrawerListener drawerListener = new DrawerLayout.SimpleDrawerListener() {

        @Override
        public void onDrawerOpened(View drawerView) {
            // Unlocked while open so the user can swipe or tap it closed.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }

        @Override
        public void onDrawerClosed(View drawerView) {
            // Relocked on close so the user cannot swipe it open again.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    };

    /**
     * Both buttons default to no-ops, letting the dialogs in onCancelClicked and showError
     * override only the positive click.
     */
    class MaterialDialogClickListenerAdapter implements MaterialDialogFragment.MaterialDialogClickListener {

        @Override
        public void onPositiveClick(DialogInterface dialog) {
            // no-op
        }

        @Override
        public void onNegativeClick(DialogInterface dialog) {
            // no-op
        }
    }
}

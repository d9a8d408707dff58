/*
 * Lets the user pick one of three zones (entry/exit, perimeter, no response) for a security hub
 * device with radio buttons, and returns the device to the calling activity as its result. The
 * device travels in the arguments Bundle built by createArguments and is read back in
 * injectDependencies to build the module that supplies the presenter. Radio check changes and the
 * action bar "set up" view report to the presenter. The presenter drives the screen back through
 * the presentation methods: mapping view ids to zone keys, checking one button, filling the
 * description texts, showing dialogs and finishing with a result.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityConfigurationZoneSelectorModule;
import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityConfigurationZoneSelectorPresentation;
import com.bratelor.android.adt.securitymanager.fragment.presenter.SecurityConfigurationZoneSelectorPresenter;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.widgets.ConfirmationBarManager;
import com.bratelor.android.R;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;

public class SecurityConfigurationZoneSelectorFragment extends BasePresenterFragment implements SecurityConfigurationZoneSelectorPresentation, MaterialDialogFragment.MaterialDialogClickListener {
    @BindView(R.id.radio_entry_exit) RadioButton radioEntryExit;
    @BindView(R.id.radio_perimeter) RadioButton radioPerimeter;
    @BindView(R.id.radio_no_response) RadioButton radioNoResponse;
    @BindView(R.id.entry_exit_description) TextView entryExitDescription;
    @BindView(R.id.perimeter_description) TextView perimeterDescription;
    @BindView(R.id.no_response_description) TextView noResponseDescription;
    @Inject SecurityConfigurationZoneSelectorPresenter presenter;
    @Inject ConfirmationBarManager confirmationBarManager;
    @Inject Bus bus;
    private TextView actionBarText;

    /**
     * The device is stored under the same key that injectDependencies reads. The fragment cannot
     * build its module without it.
     */
    public static Bundle createArguments(SecurityManagerHubDevice securityManagerHubDevice) {
        Bundle args = new Bundle();
        args.putSerializable("security_manager_hub_device_arg", securityManagerHubDevice);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter field must already be injected at this point, because this call registers
        // whatever it holds.
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false, so the container attaches it. bindViews
        // fills the @BindView fields before the view is returned, so the presenter's later calls
        // find them set.
        View view = inflater.inflate(R.layout.fragment_adt_security_configuration_zone_selection, container, false);
        bindViews(view);

        return view;
    }


    @Override
    protected void injectDependencies(FragmentComponent fragmentComponent) {
        super.injectDependencies(fragmentComponent);
        // If the fragment was created without createArguments, getArguments() returns null and
        // this line throws NullPointerException.
        SecurityManagerHubDevice securityManagerHubDevice = (SecurityManagerHubDevice) getArguments().getSerializable("security_manager_hub_device_arg");
        fragmentComponent
                .createSecurityConfigurationZoneSelectorComponent(new SecurityConfigurationZoneSelectorModule(this, securityManagerHubDevice))
                .inject(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_next, menu);

        // The "next" menu item uses a custom action view. Its btnNext text view is relabelled, and
        // its clicks go straight to presenter.checkArmableStatus.
        actionBarText = (TextView) menu.findItem(R.id.menu_next).getActionView().findViewById(R.id.btnNext);
        actionBarText.setText(R.string.security_set_up);
        actionBarText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.checkArmableStatus();
            }
        });

        // A title event is posted on the bus each time the options menu is created, so the host's
        // action bar title follows this screen.
        bus.post(new ActionBarTitleEvent(getString(R.string.adt_security_zone_selection_title)));
    }

    @Override
    public String getZoneName(int viewId) {
        // Any id other than the three radio buttons leaves key null. The three keys are the same
        // strings that findRadioButton accepts.
        String key = null;
        switch(viewId) {
            case R.id.radio_entry_exit:
                key = "ENTRY_EXIT";
                break;
            case R.id.radio_no_response:
                key = "NO_RESPONSE";
                break;
            case R.id.radio_perimeter:
                key = "PERIMETER";
                break;
        }

        return key;
    }

    @Override
    public void selectZone(int viewId) {
        // setChecked notifies the listener only when a button's state actually changes. For
        // example, selectZone(R.id.radio_perimeter) with entry/exit checked gives
        // onZoneChecked(entry/exit id, false) and then onZoneChecked(perimeter id, true). Ids that
        // match no case change nothing.
        switch (viewId) {
            case R.id.radio_entry_exit:
                radioPerimeter.setChecked(false);
                radioNoResponse.setChecked(false);
                radioEntryExit.setChecked(true);
                break;
            case R.id.radio_no_response:
                radioEntryExit.setChecked(false);
                radioPerimeter.setChecked(false);
                radioNoResponse.setChecked(true);
                break;
            case R.id.radio_perimeter:
                radioNoResponse.setChecked(false);
                radioEntryExit.setChecked(false);
                radioPerimeter.setChecked(true);
                break;
        }

    }
    @Override
    public void showZoneMessage(String zoneKey) {
        // Only the matching button is set to checked here; the other two are not cleared. An
        // unknown key checks entry/exit, and a null key throws NullPointerException from the
        // string switch.
        findRadioButton(zoneKey).setChecked(true);

    }

    @Override
    public void showZoneDevice(SecurityManagerHubDevice securityManagerHubDevice) {
        // The device goes back under the "security_hub_device" extra with RESULT_OK. The host
        // activity is then finished, which delivers that result to whoever started it.
        Intent intent = new Intent();
        intent.putExtra("security_hub_device", securityManagerHubDevice);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * Runs for unchecks as well as checks, including those made by selectZone, so the
     * presenter must treat checked=false calls.
     */
    @OnCheckedChanged({R.id.radio_entry_exit, R.id.radio_perimeter, R.id.radio_no_response})
    public void onRadioButtonCheckChanged(CompoundButton button, boolean checked) {
        presenter.onZoneChecked(button.getId(), checked);
    }

    @Override
    public void showError(RetrofitError error, String title, String message) {
        showParsedError(error, title, message);
    }

    @Override
    public void showLoading() {
        // Each description is a bold label wrapped in a font tag, then ": " and the description
        // text. The accent color resource is resolved to an int and placed in the tag's color
        // attribute.
        String perimeterDescriptionText = "<b><font color='" + getResources().getColor(R.color.accent_primary_color) + "'>" + getString(R.string.security_zone_perimeter_label_text) +"</font></b>"+ ": " + getString(R.string.security_zone_perimeter_description_text);
        String entryDescriptionText = "<b><font color='" + getResources().getColor(R.color.accent_primary_color) + "'>" + getString(R.string.security_zone_entry_exit_label_text) +"</font></b>"+ ": " + getString(R.string.security_zone_entry_exit_description_text);
        String noResponseDescriptionText = "<b><font color='" + getResources().getColor(R.color.accent_primary_color) + "'>" + getString(R.string.security_zone_no_response_label_text) +"</font></b>"+ ": " + getString(R.string.security_zone_no_response_description_text);


        Spanned perimeterText;
        Spanned entryExitText;
        Spanned noResponseText;

        // From API 24 the two-argument Html.fromHtml is used, and flag 0 is the legacy mode. Older
        // releases only have the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) {
            perimeterText = Html.fromHtml(perimeterDescriptionText, 0);
            entryExitText = Html.fromHtml(entryDescriptionText, 0);
            noResponseText = Html.fromHtml(noResponseDescriptionText, 0);

        } else {
            perimeterText = Html.fromHtml(perimeterDescriptionText);
            entryExitText = Html.fromHtml(entryDescriptionText);
            noResponseText = Html.fromHtml(noResponseDescriptionText);
        }

        entryExitDescription.setText(entryExitText);
        perimeterDescription.setText(perimeterText);
        noResponseDescription.setText(noResponseText);
    }

    /**
     * Maps a zone key back to its radio button. Keys other than the three known ones fall back to
     * entry/exit.
     */
    private RadioButton findRadioButton(String zoneKey) {
        RadioButton result;
        switch (zoneKey) {
            case "ENTRY_EXIT":
                result = radioEntryExit;
                break;
            case "PERIMETER":
                result = radioPerimeter;
                break;
            case "NO_RESPONSE":
                result = radioNoResponse;
                break;
            default:
                result = radioEntryExit;
                break;

        }

        return result;
    }

    @Override
    public void hideLoading() {
        // Opens a dialog titled "change zone" that shows the no-response label, with Save and
        // Cancel buttons. This fragment receives the clicks through the two handlers below.
        MaterialDialogFragment.create(R.string.change_zone, R.string.security_zone_no_response_label_text, R.string.save, R.string.cancel, this)
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void onPositiveClick(DialogInterface dialog) {
        // Save asks the presenter to subscribe to the zone update.
        presenter.subscribeZoneUpdate();
    }

    @Override
    public void onNegativeClick(DialogInterface dialog) {
        // Cancel reports done to the presenter instead of changing the zone.
        presenter.onDoneClicked();
    }

    @Override
    public void finish() {
        // Shows a dialog the user cannot cancel, with only a Close button and no click listener,
        // so closing it does nothing else here.
        new MaterialDialogFragment.Builder()
                .setTitleRes(R.string.info_dialog_security_manager)
                .setMessageRes(R.string.info_dialog_security_manager_message)
                .setCancelable(false)
                .setPositiveButtonRes(R.string.close)
                .build()
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }
}

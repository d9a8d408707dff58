/*
 * Screen for turning fingerprint unlock on or off. Injection builds a ManageFingerprintComponent
 * from the arguments bundle, and onCreate registers the presenter. The view forwards toggle
 * changes, link clicks, the save menu action, back presses and dialog buttons to the presenter.
 * The presenter calls back through the presentation methods to set the toggle, show dialogs,
 * progress and errors, open the support page, and show or hide the save action.
 */
package com.bratelor.android.fingerprint.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fingerprint.fragment.di.module.ManageFingerprintModule;
import com.bratelor.android.fingerprint.fragment.presentation.ManageFingerprintPresentation;
import com.bratelor.android.fingerprint.fragment.presenter.ManageFingerprintPresenter;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.IntentManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import fenrero.RetrofitError;

public class ManageFingerprintFragment extends BasePresenterFragment
                                      implements ManageFingerprintPresentation,
                                                 MaterialDialogFragment.MaterialDialogClickListener {

    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.toggle) SwitchCompat toggle;

    @Inject Bus bus;
    @Inject IntentManager intentManager;
    @Inject ManageFingerprintPresenter presenter;

    /**
     * Set in onCreateOptionsMenu, so it is null until the menu exists.
     */
    private MenuItem menuItem;
    /**
     * Keeps the last requested visibility of the save action. A setControlsEnabled call that
     * arrives before the menu is created still takes effect once onCreateOptionsMenu reads this
     * value; it starts hidden.
     */
    private boolean menuVisible = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        registerPresenter(presenter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.save_menu, menu);

        menuItem = menu.findItem(R.id.menu_save);
        menuItem.setVisible(menuVisible);

        // The save item uses a custom action view, so the tap is taken from its text view rather
        // than from onOptionsItemSelected.
        TextView textView = (TextView) menuItem.getActionView().findViewById(R.id.dialog_save_action);
        textView.setText(R.string.menu_action_save);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toggleFingerprintEnabled();
            }
        });

        bus.post(new ActionBarTitleEvent(getString(R.string.lockscreen_title_fingerprint)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage_fingerprint, container, false);

        bindViews(view);

        // Every change of checked state is reported as the current choice, including changes that
        // setFingerprintEnabled makes when it flips the switch.
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.setCurrentlyEnabled(isChecked);
            }
        });

        return view;
    }

    @Override
    public boolean onBackPressed() {
        return presenter.onBackPressed();
    }

    @Override
    protected void injectComponent(FragmentComponent component) {
        super.injectComponent(component);
        // Requires the fragment to be created with an arguments bundle; if the key_arguments entry
        // is absent, null is passed to the module.
        GenericLocationArguments arguments = getArguments().getParcelable("key_arguments");

        // Builds this screen's subcomponent from this fragment and the arguments, then fills the
        // @Inject fields.
        component.createManageFingerprintComponent(new ManageFingerprintModule(this, arguments)).inject(this);
    }

    @OnClick(R.id.email_support_link) void onEmailSupportLinkClick() {
        presenter.onSupportLinkClicked();
    }

    @OnClick(R.id.lockscreen_fingerprint_learn_more_link) void onLearnMoreLinkClick() {
        presenter.onInfoClicked();
    }

    @OnClick(R.id.status_toggle_wrapper) void onStatusToggleWrapperClick() {
        presenter.onToggleClicked();
    }

    /**
     * Both dialog callbacks come from the dialog built in showDiscardChangesDialog, which
     * registers this fragment as its listener; its negative button is Cancel.
     */
    @Override
    public void onNegativeClick(DialogInterface dialog) {
        presenter.onEmptyAction();
    }

    /**
     * The positive button of that dialog is Discard.
     */
    @Override
    public void onPositiveClick(DialogInterface dialog) {
        presenter.onRefresh();
    }

    /* Presentation Methods */

    @Override
    public void hideProgress() {
        getActivity().finish();
    }

    @Override
    public void setSupportLink(String uri) {
        intentManager.openEmbeddedWebPage(getActivity(), uri, getString(R.string.web_screen_title_support), AncillaryActivity.Transition.SLIDE_IN);
    }

    @Override
    public void showDialog(String title, String message) {
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void setFingerprintEnabled(boolean fingerprintEnabled) {
        toggle.setChecked(fingerprintEnabled);
    }

    @Override
    public void showDiscardChangesDialog() {
        new MaterialDialogFragment.Builder()
                .setTitleRes(R.string.location_discard_changes_dialog_title)
                .setMessageRes(R.string.location_discard_changes_dialog_description)
                .setPositiveButtonRes(R.string.discard)
                .setNegativeButtonRes(R.string.cancel)
                .setListener(this)
                .build()
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void setControlsEnabled(boolean enabled) {
        this.menuVisible = enabled;

        // While the menu is not yet created, only menuVisible is updated, and onCreateOptionsMenu
        // applies it later.
        if (menuItem != null) {
            menuItem.setVisible(enabled);
        }
    }

    @Override
    public void showError(RetrofitError error, String title, String defaultMessage) {
        // Reorders the arguments to match the base method, which takes the default message before
        // the title.
        showRetrofitError(error, defaultMessage, title);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

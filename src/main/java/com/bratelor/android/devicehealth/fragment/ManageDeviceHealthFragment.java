/*
 * Shows and edits whether the device-health setting is on; the presenter holds the state, and the
 * fragment renders it and forwards user actions. Dependencies arrive in injectComponent through a
 * subcomponent built from the parceled GenericLocationArguments. Then onCreate registers the
 * presenter, onCreateView binds views and hooks the switch, and onCreateOptionsMenu builds a save
 * action that triggers saving. The presenter calls back through the presentation methods to check
 * the switch, show progress, errors or a discard dialog, open web pages, close the activity and
 * show or hide the save action.
 */
package com.bratelor.android.devicehealth.fragment;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.devicehealth.fragment.di.component.ManageDeviceHealthComponent;
import com.bratelor.android.devicehealth.fragment.di.module.ManageDeviceHealthModule;
import com.bratelor.android.devicehealth.fragment.presentation.ManageDeviceHealthPresentation;
import com.bratelor.android.devicehealth.fragment.presenter.ManageDeviceHealthPresenter;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.IntentManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import fenrero.RetrofitError;

public class ManageDeviceHealthFragment extends BasePresenterFragment implements ManageDeviceHealthPresentation {

    private static final String KEY_ARGUMENTS = "key_arguments";

    /**
     * The fragment must get this bundle before it is attached, because injectComponent reads the
     * arguments back under the same key.
     */
    public static Bundle createArguments(GenericLocationArguments arguments) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ARGUMENTS, arguments);
        return bundle;
    }

    @Inject ManageDeviceHealthPresenter presenter;
    @Inject Bus bus;
    @Inject IntentManager intentManager;

    private MenuItem menuItem;

    @BindView(R.id.toggle) SwitchCompat statusToggle;
    @BindView(R.id.progress_bar) View progressBar;

    /**
     * Remembers the wanted visibility of the save action, because setActionVisible may run before
     * the options menu exists.
     */
    private boolean actionVisible = false;

    @Override
    public boolean onBackPressed() {
        // Returns whatever the presenter reports about unsaved changes; how true is handled is
        // decided by the caller.
        return presenter.hasChanges();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage_device_health, parent, false);
        bindViews(view);
        // The listener can only be set after bindViews, because statusToggle is null until then;
        // every checked change, whether from a tap or from setToggleChecked, reaches the
        // presenter.
        statusToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                presenter.setCurrentlyEnabled(isChecked);
            }
        });
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.device_health_actions, menu);
        menuItem = menu.findItem(R.id.op_manage_device_health_save);
        // Applies any visibility already set through setActionVisible before the menu was
        // inflated.
        menuItem.setVisible(actionVisible);

        View actionView = menuItem.getActionView();
        // The save item uses a custom action view, so the click listener is attached to its inner
        // text view.
        final TextView menuText = (TextView) actionView.findViewById(R.id.save_text);
        menuText.setText(R.string.menu_item_save);
        menuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.saveEnabledState();
            }
        });

        // Posts the screen title on the bus each time the menu is created.
        bus.post(new ActionBarTitleEvent(getString(R.string.title_presence)));
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        super.injectComponent(fragmentComponent);
        // getArguments must hold the bundle from createArguments; without it this line throws or
        // yields null arguments.
        GenericLocationArguments arguments = (GenericLocationArguments) getArguments().getParcelable(KEY_ARGUMENTS);
        ManageDeviceHealthComponent component = fragmentComponent.createManageDeviceHealthComponent(new ManageDeviceHealthModule(this, arguments));
        component.inject(this);
    }

    @OnClick(R.id.email_support_link)
    void onEmailSupportLinkClick() {
        // The email link asks the presenter for the support link, and the learn-more link calls
        // onSupportClicked; the presenter decides which page callback follows.
        presenter.showSupportLink();
    }
    @OnClick(R.id.learn_more_link)
    void onLearnMoreLinkClick() {
        presenter.onSupportClicked();
    }

    @Override
    public void closePage() {
        getActivity().finish();
    }

    @Override
    public void openSupportLink(String url) {
        intentManager.openEmbeddedWebPage(getActivity(), url,getString(R.string.message_health_alert_support_link),
                AncillaryActivity.Transition.SLIDE_IN);
    }
    @Override
    public void openSupportPage() {
        intentManager.openEmbeddedWebPage(getActivity()
                , getString(R.string.service_end_point_device_health_help)
                , getString(R.string.message_health_alert_support_link),
                AncillaryActivity.Transition.SLIDE_IN);
    }

    @Override
    public void setToggleChecked(boolean isChecked) {
        // Changing the checked state here also fires the listener set in onCreateView, so the
        // presenter is told the new value as well.
        statusToggle.setChecked(isChecked);
    }
    @OnClick(R.id.status_toggle_wrapper)
    void onStatusToggleWrapperClick() {
        presenter.toggleEnabled();
    }

    @Override
    public void showDiscardDialog() {
        // The presenter is the dialog listener, so the discard or cancel choice goes straight back
        // to it.
        new MaterialDialogFragment.Builder()
                .setTitleRes(R.string.dialog_discard_title)
                .setMessageRes(R.string.dialog_discard_message)
                .setPositiveButtonRes(R.string.action_discard)
                .setNegativeButtonRes(R.string.action_cancel)
                .setListener(presenter)
                .build()
                .show(getFragmentManager(),MaterialDialogFragment.TAG);
    }

    @Override
    public void setActionVisible(boolean visible) {
        // The value is stored even when the menu is not inflated yet, so onCreateOptionsMenu can
        // apply it later.
        actionVisible = visible;
        if (menuItem != null) {
            menuItem.setVisible(visible);
        }
    }

    @Override
    public void showError(RetrofitError error, String userMessage, String logMessage) {
        showRetrofitError(error, logMessage, userMessage);
    }

    @Override
    public void setProgressVisible(boolean isVisible) {
        // GONE removes the bar from layout, not just from sight.
        progressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}

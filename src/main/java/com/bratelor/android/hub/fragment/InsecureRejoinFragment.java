/*
 * Drives the hub's insecure-rejoin setting screen as a passive view for an injected presenter.
 * Switch and learn-more clicks go to the presenter, and the InsecureRejoinPresentation methods at
 * the bottom let the presenter toggle a progress dialog, set the switch, show a yes/no dialog or
 * open an embedded web page. Arguments travel as one Parcelable in the fragment's Bundle, and
 * inject reads them back to build the Dagger module. presenter is only set by injection, so inject
 * must have run before onCreate registers it.
 */
package com.bratelor.android.hub.fragment;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.hub.fragment.di.module.InsecureRejoinModule;
import com.bratelor.android.hub.fragment.presentation.InsecureRejoinPresentation;
import com.bratelor.android.hub.fragment.presenter.InsecureRejoinPresenter;
import com.bratelor.android.hub.model.InsecureRejoinArguments;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.IntentManager;
import com.squareup.otto.Bus;

import icepick.State;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class InsecureRejoinFragment extends BasePresenterFragment implements InsecureRejoinPresentation {

    @Inject
    InsecureRejoinPresenter presenter;
    @Inject
    Bus bus;

    @Inject
    IntentManager intentManager;

    @BindView(R.id.hub_detail_insecure_rejoin_toggle)
    SwitchCompat switchFeatureToggle;

    /**
     * Kept across recreation by InsecureRejoinFragment$$Icepick under the key "zigbeeEui".
     */
    @State
    String zigbeeEui;

    /**
     * The key must match the one inject reads back; with any other key getParcelable returns null
     * and the module gets null arguments.
     */
    public static Bundle createArguments(InsecureRejoinArguments args) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.bratelor.android.hub.fragment.InsecureRejoinArguments", args);
        return bundle;
    }

    /**
     * Sets the arguments Bundle before the fragment is attached, which inject depends on.
     */
    public static InsecureRejoinFragment newInstance(@Nonnull InsecureRejoinArguments insecureRejoinFragmentArguments) {
        final InsecureRejoinFragment zwaveRepairFragment = new InsecureRejoinFragment();
        zwaveRepairFragment.setArguments(createArguments(insecureRejoinFragmentArguments));
        return zwaveRepairFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // presenter is filled only by injection, so a null here means inject has not run yet.
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup parent, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to parent
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_z_wave_insecure_rejoin_hub_detail, parent, false);
        // switchFeatureToggle and both click handlers stay null and unwired until this call.
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Publish the screen title on the event bus
        bus.post(new ActionBarTitleEvent(getString(R.string.settings_layout_hub_detail_insecure_rejoin_action_bar_title)));
    }

    @Override
    protected void inject(final FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        final Bundle arguments = getArguments();
        // Reads the object stored by createArguments; a fragment created without arguments makes
        // getArguments return null and this line throw.
        final InsecureRejoinArguments insecureRejoinArguments = arguments.getParcelable("com.bratelor.android.hub.fragment.InsecureRejoinArguments");

        // A fresh module per fragment carries this fragment and its arguments into the
        // subcomponent that fills presenter, bus and intentManager.
        InsecureRejoinModule module = new InsecureRejoinModule(this, insecureRejoinArguments);

        fragmentComponent
          .createInsecureRejoinComponent(module)
          .inject(this);
    }

    @OnClick(R.id.hub_detail_insecure_rejoin_toggle)
    public void onClickFeatureToggle(){
        // By the time the click listener runs, the switch has already flipped, so this sends the
        // new state; the presenter can undo it through setChecked.
        presenter.onToggleChanged(switchFeatureToggle.isChecked());
    }

    @OnClick(R.id.hub_detail_insecure_rejoin_learn_more)
    public void onClickLearnMore(){
        // Only delegates to the presenter; which of the show methods follows is decided there.
        presenter.requestEnableConfirmation();
    }

    @Override
    public void showDisableConfirmation(){
        // The presenter is the dialog's listener, so the yes/no answer goes straight to it, not
        // through this fragment.
        new MaterialDialogFragment.Builder()
          .setMessageRes(R.string.hub_detail_insecure_rejoin_disable_confirmation)
          .setPositiveButtonRes(R.string.yes_button)
          .setNegativeButtonRes(R.string.no_button)
          .setListener(presenter)
          .build()
          .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void showEnableConfirmation(){
        // Opens the learn-more URL from resources in an embedded page that slides in, rather than
        // showing a dialog.
        intentManager.openEmbeddedWebPage(getActivity(),
                                          getString(R.string.hub_detail_insecure_rejoin_learn_more_url),
                                          getString(R.string.hub_detail_insecure_rejoin_learn_more_link_title),
                                          AncillaryActivity.Transition.SLIDE_IN);
    }

    @Override
    public void setLoading(boolean show){
        // Mapped onto the base fragment's progress dialog.
        setProgressDialogVisible(show);
    }

    @Override
    public void setChecked(boolean isChecked){
        // setChecked does not fire the click listener, so onClickFeatureToggle is not called back
        // in a loop.
        switchFeatureToggle.setChecked(isChecked);
    }
}

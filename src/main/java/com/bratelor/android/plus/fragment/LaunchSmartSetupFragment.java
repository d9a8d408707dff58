/*
 * Hosts the smart setup screen as a tab. createTabSpec builds the tab with its nav button, and
 * createArguments packs location arguments under "key_arguments". setupComponent reads those
 * arguments to build the module that injects the presenter, a data-aware delegate and the
 * navigation preference. onCreateView binds the views and hands the container, progress bar,
 * no-network and error views to the delegate, which switches between them; hideLoading selects the
 * content state. showPlusNodes puts a SmartSetupFragment for the received nodes into
 * main_container.
 */
package com.bratelor.android.plus.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import butterknife.BindView;

import com.inkapplications.preferences.EnumPreference;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.delegate.DataAwareDelegate;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.main.view.MainNavButton;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.plus.fragment.di.module.LaunchSmartSetupModule;
import com.bratelor.android.plus.fragment.presentation.LaunchSmartSetupPresentation;
import com.bratelor.android.plus.fragment.presenter.LaunchSmartSetupPresenter;

import java.util.List;

import javax.inject.Inject;

import fenrero.models.plus.PlusNode;

public class LaunchSmartSetupFragment extends BasePresenterFragment implements LaunchSmartSetupPresentation {

    /**
     * The fully qualified class name serves as the tab's tag in createTabSpec.
     */
    public static final String TAG = LaunchSmartSetupFragment.class.getName();
    @Inject LaunchSmartSetupPresenter presenter;
    @Inject DataAwareFragmentDelegate dataAwareDelegate;
    @Inject EnumPreference<PrimaryActivity.PrimaryNavigationIntent> navigationPreference;

    @BindView(R.id.error_state_view) ErrorStateView errorStateView;
    @BindView(R.id.no_network) NoNetworkView noNetworkView;
    @BindView(R.id.main_container) View container;
    @BindView(R.id.progress_bar) View progressBar;

    public static Bundle createArguments(GenericLocationArguments arguments) {
        Bundle args = new Bundle();
        args.putParcelable("key_arguments", arguments);
        return args;
    }

    /**
     * The Context is used only to build the MainNavButton indicator. The returned spec has no
     * content yet, so the caller must set it before the tab is added to the TabHost.
     */
    public static TabHost.TabSpec createTabSpec(TabHost tabHost, Context context) {
        MainNavButton indicator = new MainNavButton(context);
        indicator.setImage(R.drawable.ic_iconshockwhitebase);
        indicator.setText(R.string.launch_smart_setup_nav);

        return tabHost
                .newTabSpec(TAG)
                .setIndicator(indicator);
    }

    // Registers the presenter with the base fragment.
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_container_networkerror, container, false);
        bindViews(view);
        // The presenter is passed as the retry click listener, so it has to be injected before
        // this point.
        errorStateView.setOnRetryClickListener(presenter);
        // this.container is the bound main_container view, not the parent ViewGroup parameter of
        // the same name. Its parent is cast to ViewGroup and passed as the root together with the
        // content, progress, no-network and error views.
        dataAwareDelegate.setViews((ViewGroup)this.container.getParent(), this.container, progressBar, noNetworkView, errorStateView);
        return view;
    }

    // Releases the views held by the delegate.
    @Override public void onDestroyView() {
        dataAwareDelegate.clearViews();
        super.onDestroyView();
    }

    // Marks the marketplace as the current navigation target.
    @Override public void onStart() {
        super.onStart();
        navigationPreference.set(PrimaryActivity.PrimaryNavigationIntent.MARKETPLACE);
    }

    @Override protected void setupComponent(FragmentComponent fragmentComponent) {
        super.setupComponent(fragmentComponent);
        GenericLocationArguments arguments = getArguments().getParcelable("key_arguments");
        fragmentComponent.createLaunchSmartSetupComponent(new LaunchSmartSetupModule(this, arguments)).inject(this);
    }

    @Override public void hideLoading() {
        dataAwareDelegate.showState(DataAwareDelegate.ViewState.CONTENT);
    }

    @Override public void showPlusNodes(final List<PlusNode> plusNodes) {
        // commitAllowingStateLoss lets the swap go through after the fragment's state is saved,
        // where commit would throw. The cost is that the replacement can be dropped when the
        // fragment is restored.
        final SmartSetupFragment fragment = SmartSetupFragment.newInstance(plusNodes, R.id.main_container);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.main_container, fragment)
                .commitAllowingStateLoss();
    }
}

/*
 * Hosts the automation index in the main tab navigation. onCreate registers the injected
 * presenter. The view step hands a container, a progress bar, a no-network view and an error view
 * to a data-aware delegate that switches among them. Through the LaunchAutomationIndexPresentation
 * methods the presenter either sets the content state or swaps an AutomationIndexFragment into the
 * container as a child fragment. Every start records the MARKETPLACE navigation intent.
 */
package com.bratelor.android.automations;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import butterknife.BindView;

import com.inkapplications.preferences.EnumPreference;
import com.bratelor.android.R;
import com.bratelor.android.automations.di.LaunchAutomationIndexModule;
import com.bratelor.android.automations.model.AutomationArguments;
import com.bratelor.android.automations.presentation.LaunchAutomationIndexPresentation;
import com.bratelor.android.automations.presenter.LaunchAutomationIndexPresenter;
import com.bratelor.android.common.ui.delegate.DataAwareDelegate;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.main.view.MainNavButton;
import com.bratelor.android.mvp.BasePresenterFragment;

import javax.inject.Inject;

/**
 * This fragment is placed into the main navigation, in the
 * position of the marketplace, and hosts the automation index.
 */
public class LaunchAutomationIndexFragment extends BasePresenterFragment implements LaunchAutomationIndexPresentation {

    public static final String TAG = LaunchAutomationIndexFragment.class.getName();

    @BindView(R.id.errorStateView) ErrorStateView errorStateView;
    @BindView(R.id.no_network_view) NoNetworkView noNetworkView;
    @BindView(R.id.container) View container;
    @BindView(R.id.progress_bar) View progressBar;

    @Inject LaunchAutomationIndexPresenter presenter;
    @Inject DataAwareFragmentDelegate dataAwareDelegate;
    @Inject EnumPreference<PrimaryActivity.PrimaryNavigationIntent> navigationPreference;

    public LaunchAutomationIndexFragment() {
    }

    /**
     * Stores the location arguments under key_arguments, the key injectDependencies reads back.
     */
    public static Bundle createArguments(GenericLocationArguments args) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("key_arguments", args);

        return arguments;
    }

    /**
     * The tab spec uses TAG as its tag and a MainNavButton with the marketplace drawable and
     * automations title as its indicator.
     */
    public static TabHost.TabSpec createTabSpec(TabHost tabHost, Context context) {
        MainNavButton button = new MainNavButton(context);
        button.setImage(R.drawable.na_marketplace);
        button.setText(R.string.title_automations);
        return tabHost.newTabSpec(TAG).setIndicator(button);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_launch_automation_index, container, false);
        bindViews(view);
        // The presenter acts as the retry listener, so it must already be injected when the view
        // is created.
        errorStateView.setOnRetryClickListener(presenter);
        //noinspection ConstantConditions
        dataAwareDelegate.setViews((ViewGroup) this.container.getParent(), this.container, progressBar, noNetworkView, errorStateView);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Views are cleared from the delegate before the base class tears the view down, so the
        // delegate holds no views from a destroyed hierarchy.
        dataAwareDelegate.clearViews();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        navigationPreference.set(PrimaryActivity.PrimaryNavigationIntent.MARKETPLACE);
    }

    @Override
    protected void injectDependencies(FragmentComponent component) {
        super.injectDependencies(component);

        // The arguments are read without a null check, so the fragment needs the Bundle built by
        // createArguments.
        final GenericLocationArguments args = getArguments().getParcelable("key_arguments");

        // A subcomponent built with a module given this fragment and the location arguments
        // injects this fragment's fields, including the presenter.
        component.createLaunchAutomationIndexComponent(new LaunchAutomationIndexModule(this, args)).inject(this);
    }

    @Override
    public void clearRoutines() {
        // This only switches the delegate to the content state; it removes no child fragment
        // already placed in the container.
        dataAwareDelegate.showState(DataAwareDelegate.ViewState.CONTENT);
    }

    @Override
    public void showRoutines(AutomationArguments args) {
        AutomationIndexFragment routineTabFragment = AutomationIndexFragment.newInstance(args);
        // commitAllowingStateLoss lets the replace run even after state has been saved, at the
        // cost of losing the change if that state is restored. Each call replaces any earlier
        // child in the container.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, routineTabFragment)
                .commitAllowingStateLoss();
    }
}

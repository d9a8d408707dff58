/*
 * Shows the security manager status list and turns presenter requests into navigation to device
 * details, call-to-action screens, web pages and the configuration screen. injectComponent reads
 * the SecurityManagerArguments stored by createArguments and builds the component, and onCreate
 * restores adapter state and wires the adapter to the presenter before registering it.
 * onCreateView binds the views, configures the RecyclerView and hands the state views to
 * dataAwareDelegate. onDestroyView detaches the adapter and releases those views, while only
 * onDestroy empties the adapter. Adapter state survives recreation through onSaveInstanceState and
 * the restore in onCreate.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.andrewreitz.velcro.betterviewanimator.BetterViewAnimator;
import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.adt.securitymanager.adapter.SecurityManagerAdapter;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityManagerStatusModule;
import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityManagerStatusPresentation;
import com.bratelor.android.adt.securitymanager.fragment.presenter.SecurityManagerStatusPresenter;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerArguments;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerCallToActionArguments;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerItem;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.details.activity.DeviceDetailsActivity;
import com.bratelor.android.devices.details.activity.model.DeviceDetailsArguments;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.util.IntentManager;

import java.util.List;

import javax.inject.Inject;

public class SecurityManagerStatusFragment extends BasePresenterFragment implements SecurityManagerStatusPresentation {

    @BindView(R.id.adt_security_manager_config_view_animator)
    BetterViewAnimator container;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.adt_security_manager_config_progress)
    View progressView;

    @BindView(R.id.adt_security_manager_config_error_state_view)
    ErrorStateView errorStateView;

    @BindView(R.id.no_network_view)
    NoNetworkView noNetworkView;

    @Inject
    DataAwareFragmentDelegate dataAwareDelegate;

    @Inject
    SecurityManagerStatusPresenter presenter;

    @Inject
    SecurityManagerAdapter adapter;

    @Inject
    IntentManager intentManager;

    @Inject
    StateTileStateManager stateTileStateManager;

    public static Bundle createArguments(SecurityManagerArguments arguments) {
        Bundle args = new Bundle();
        // injectComponent reads the arguments back under this same key.
        args.putParcelable("arguments", arguments);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores what onSaveInstanceState saved, before any view exists; savedInstanceState is
        // null on first creation and is passed on unchanged.
        adapter.restoreState(savedInstanceState);
        adapter.setOnCanopyNotificationClickListener(presenter);
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.adt_security_manager_config_fragment, container, false);
        bindViews(view);
        setupRecyclerView();
        // Retry taps on the error view go straight to the presenter.
        errorStateView.setOnRetryClickListener(presenter);
        dataAwareDelegate.setViews(this.container, recyclerView, progressView, noNetworkView, errorStateView);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        ActionBarTitleStyler.applyStyledTitleRes(getActivity(), getActionBarCompat(), R.string.home_security);
        inflater.inflate(R.menu.menu_adt_security_manager, menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Items are cleared only when the fragment itself is destroyed, not when its view is, so a
        // recreated view shows the same items.
        adapter.clearItems();
    }

    @Override
    public void onDestroyView() {
        // The injected adapter outlives the view, so it is detached here and the RecyclerView no
        // longer holds it.
        recyclerView.setAdapter(null);
        dataAwareDelegate.clearViews();
        super.onDestroyView();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with restoreState in onCreate.
        adapter.saveState(outState);
    }

    private void setupRecyclerView() {
        // false keeps items from top to bottom in adapter order.
        boolean reverseLayout = false;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, reverseLayout);

        int divider = DividerItemDecoration.VERTICAL;
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Without change animations, an updated item redraws in place instead of cross-fading.
        animator.setSupportsChangeAnimations(false);

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), divider));
        recyclerView.setItemAnimator(animator);

        // The presenter receives item actions and, from onCreate, notification clicks as well.
        adapter.setOnItemActionListener(presenter);
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        super.injectComponent(fragmentComponent);
        SecurityManagerArguments arguments = getArguments().getParcelable("arguments");
        fragmentComponent.createSecurityManagerStatusComponent(new SecurityManagerStatusModule(this, arguments)).inject(this);
    }

    @Override
    public void navigateToDeviceDetails(DeviceDetailsArguments arguments) {
        DeviceDetailsActivity.start(getActivity(), arguments);
    }

    @Override
    public void showStatusMessage(String title, String url) {
        // url is passed both as the page argument of openFragmentPage and as the first argument of
        // the web view fragment, with title second.
        intentManager.openFragmentPage(getActivity(),
                url,
                CanopyWebViewFragment.class,
                CanopyWebViewFragment.createArguments(url, title),
                AncillaryActivity.Transition.SLIDE_IN);
    }

    @Override
    public void navigateToCallToAction(SecurityManagerCallToActionArguments arguments) {
        Intent intent = FragmentWrapperActivity.createIntent((Context) getActivity(),
                SecurityManagerCallToActionFragment.class,
                SecurityManagerCallToActionFragment.createArguments(arguments),
                AncillaryActivity.Transition.SLIDE_UP_MODAL);

        startActivity(intent);
    }

    @Override
    public void navigateToSecurityManager(SecurityManagerArguments securityManagerArguments) {
        Intent intent = FragmentWrapperActivity.createIntent((Context) getActivity(),
                SecurityManagerConfigurationFragment.class,
                SecurityManagerConfigurationFragment.createArguments(new GenericLocationArguments(securityManagerArguments.getValue())),
                AncillaryActivity.Transition.SLIDE_UP_MODAL);
        startActivity(intent);
    }

    @Override
    public void showItems(List<SecurityManagerItem> items) {
        // Switches the animator directly to the recycler by its id, without going through
        // dataAwareDelegate.
        container.setDisplayedChildId(recyclerView.getId());
        adapter.setItems(items);
    }

    @Override
    public void showMessage(String url) {
        Intent intent = FragmentWrapperActivity.createIntent((Context) getActivity(),
                CanopyWebViewFragment.class,
                CanopyWebViewFragment.createArguments(url, getString(R.string.learn_more)),
                AncillaryActivity.Transition.SLIDE_IN);
        startActivity(intent);
    }
}

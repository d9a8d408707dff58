/*
 * Lets the user pick device configurations from a list and returns the choice to the calling
 * activity. The delegate, adapter, presenter and intent manager are injected from a module built
 * from the stored arguments. onCreateView binds the views, wires the link and retry listeners and
 * the delegate, and sets up the recycler view; onActivityCreated restores adapter state and
 * registers the presenter. The presenter drives the screen through setTitle, setSaveEnabled,
 * showItems, showEmptyState and the navigation methods, and the done title in the options menu
 * calls presenter.onDone.
 */
package com.bratelor.android.scenes.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.common.ui.delegate.DataAwareDelegate;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.LinkEmptyStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.common.ui.recyclerview.ExcludeChangeItemAnimator;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.scenes.adapter.SelectDeviceConfigurationsAdapter;
import com.bratelor.android.scenes.fragment.di.module.SelectDeviceConfigurationsModule;
import com.bratelor.android.scenes.fragment.presentation.SelectDeviceConfigurationsPresentation;
import com.bratelor.android.scenes.fragment.presenter.SelectDeviceConfigurationsPresenter;
import com.bratelor.android.scenes.model.EditSceneArguments;
import com.bratelor.android.scenes.model.SelectDeviceConfigurationsArguments;
import com.bratelor.android.scenes.model.select_device_configurations_item.SelectDeviceConfigurationsItem;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.data_binder.DataBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import fenrero.models.scenes.DeviceConfiguration;

public class SelectDeviceConfigurationsFragment extends BasePresenterFragment implements SelectDeviceConfigurationsPresentation {

    @Inject DataAwareFragmentDelegate delegate;

    @Inject SelectDeviceConfigurationsAdapter adapter;

    @Inject SelectDeviceConfigurationsPresenter presenter;

    @Inject IntentManager intentManager;

    @BindView(R.id.third_party_linking_view) LinkEmptyStateView emptyStateView;
    @BindView(2131886720) ViewGroup container;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.progress_view) View progressView;
    @BindView(R.id.no_network_view) NoNetworkView noNetworkView;
    @BindView(R.id.error_state_view) ErrorStateView errorStateView;

    /**
     * Null until onCreateOptionsMenu inflates the menu, so both setters check it before use.
     */
    private TextView titleView;
    /**
     * doneEnabled and title keep the presenter's latest values so that onCreateOptionsMenu can
     * apply them to a menu created later.
     */
    private boolean doneEnabled;
    private String title;

    public static Bundle createArguments(SelectDeviceConfigurationsArguments arguments) {
        Bundle args = new Bundle();
        args.putParcelable("key_arguments", arguments);
        return args;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On a first launch savedInstanceState is null, and it is passed to the adapter unchanged.
        adapter.restoreState(savedInstanceState);
        registerPresenter(presenter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(2131951618, menu);

        // The edit item's action view carries the done title; this line throws if that item has no
        // action view or no menu_done_title child.
        titleView = ((TextView) menu.findItem(R.id.menu_edit).setVisible(true).getActionView().findViewById(R.id.menu_done_title));
        titleView.setText(title);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onDone();
            }
        });
        // Re-applies the cached state, so a setSaveEnabled(false) that arrived before the menu
        // existed still leaves the new title disabled at alpha 0.5.
        setSaveEnabled(doneEnabled);

        ActionBarTitleStyler.applyStyledTitleRes(getActivity(), getActionBarCompat(), 2131296549);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130903267, container, false);
        bindViews(view);
        emptyStateView.setOnLinkClickListener(presenter);
        errorStateView.setOnRetryClickListener(presenter);
        // The delegate controls these views' visibility. The link empty state is outside it and is
        // shown separately in showEmptyState.
        delegate.setViews(this.container, recyclerView, progressView, noNetworkView, errorStateView);
        // Runs after bindViews, which is what sets recyclerView.
        setupRecyclerView();
        return view;
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // Adapter state is restored both here and in onActivityCreated.
        adapter.restoreState(savedState);
    }

    @Override
    protected void injectDependencies(FragmentComponent component) {
        super.injectDependencies(component);
        SelectDeviceConfigurationsArguments arguments = getArguments().getParcelable("key_arguments");
        component.createSelectDeviceConfigurationsComponent(new SelectDeviceConfigurationsModule(this, arguments)).inject(this);
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        this.doneEnabled = enabled;
        if (null != titleView) {
            titleView.setEnabled(enabled);
            // A disabled title is shown at half opacity: setSaveEnabled(false) gives enabled false
            // and alpha 0.5, while true gives alpha 1.0.
            titleView.setAlpha(enabled ? 1.0f : 0.5f);
        }
    }

    @Override
    public Map<SelectDeviceConfigurationsItem, DataBinder<?>> getItemBinders() {
        return adapter.getBinders();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        if (null != titleView) {
            titleView.setText(this.title);
        }
    }

    @Override
    public void showItems(List<SelectDeviceConfigurationsItem> items) {
        adapter.updateItems(items);
        // Any list, even an empty one, switches the delegate to its content state; the link empty
        // state appears only through showEmptyState.
        delegate.showState(DataAwareDelegate.ViewState.CONTENT);
    }

    @Override
    public void showSceneArguments(EditSceneArguments arguments) {
        FragmentWrapperActivity.start(getActivity(), EditSceneFragment.class, EditSceneFragment.createArguments(arguments),
                AncillaryActivity.Transition.SLIDE_IN_MODAL);
    }

    private void setupRecyclerView() {
        // setHasFixedSize tells RecyclerView that changes to the adapter's contents do not change
        // the view's own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new ExcludeChangeItemAnimator(0));
    }

    @Override
    public void showEmptyState() {
        delegate.hideAllViews();
        // hideAllViews runs first, so the delegate's views are hidden before the link view is made
        // visible.
        emptyStateView.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToLink() {
        intentManager.openEmbeddedWebPage(getActivity(), getString(2131297677), getString(2131297740),
                AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    @Override
    public void showDeviceConfigurations(List<DeviceConfiguration> selectedConfigurations) {
        Intent intent = new Intent();
        // Copying into an ArrayList makes the extra Serializable, since List itself is not, and
        // each DeviceConfiguration must also be serializable for this to work.
        intent.putExtra("new_device_configurations", new ArrayList<>(selectedConfigurations));
        // The caller receives RESULT_OK with the list under new_device_configurations, and finish
        // then closes this screen.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}

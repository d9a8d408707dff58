/*
 * Shows a list of feed events in a HeaderListView and switches between list, progress, no-network,
 * error and empty views for an injected ActivityFeedPresenter. injectDependencies reads the id and
 * configuration that createArguments put in the bundle and builds the Dagger module from them.
 * onCreateView wires the adapter, the scroll listener and the retry button to the presenter and
 * hands the views to a DataAwareFragmentDelegate. onDestroyView undoes the adapter and delegate
 * links. The presenter then changes what is shown through the ActivityFeedPresentation methods.
 */
package com.bratelor.android.notification.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.applidium.headerlistview.HeaderListView;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.delegate.DataAwareDelegate;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.notification.adapter.EventListAdapter;
import com.bratelor.android.notification.fragment.di.module.ActivityFeedModule;
import com.bratelor.android.notification.fragment.presentation.ActivityFeedPresentation;
import com.bratelor.android.notification.fragment.presenter.ActivityFeedPresenter;
import com.bratelor.android.notification.helper.GenericInfiniteHeaderListScrollListener;
import com.bratelor.android.notification.module.configuration.ActivityFeedConfiguration;

import javax.inject.Inject;

public class ActivityFeedFragment extends BasePresenterFragment implements ActivityFeedPresentation {
    @Inject EventListAdapter eventListAdapter;
    @Inject ActivityFeedPresenter presenter;
    @Inject DataAwareFragmentDelegate dataAwareDelegate;

    @BindView(R.id.header_list)
    HeaderListView headerListView;
    @BindView(R.id.activity_feed_no_network_view)
    NoNetworkView noNetworkView;
    @BindView(R.id.activity_feed_error_view)
    ErrorStateView errorStateView;
    @BindView(R.id.activity_feed_empty_state)
    EmptyStateView emptyView;
    @BindView(R.id.activity_feed_progress_view)
    View progressView;

    public static Bundle createArguments(String placeIdOrWebCoreId, ActivityFeedConfiguration config) {
        // Keeps the up icon shown by passing false for suppressUpIcon.
        return createArguments(placeIdOrWebCoreId, config, false);
    }

    public static Bundle createArguments(String placeIdOrWebCoreId, ActivityFeedConfiguration config, boolean suppressUpIcon) {
        Bundle args = new Bundle();
        // These keys must match the ones injectDependencies reads back. The config is stored with
        // putSerializable, so it travels as a serialized copy.
        args.putString("ActivityFeedFragmentIdExtraKey", placeIdOrWebCoreId);
        args.putBoolean("suppress_up_icon", suppressUpIcon);
        args.putSerializable("key_activity_feed", config);
        return args;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the injected presenter, so injection must already have run by the time onCreate
        // reaches this line.
        registerPresenter(presenter);
    }

    /**
     * Declared final so subclasses cannot replace this view wiring.
     */
    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_feed_fragment, container, false);
        // Fills the @BindView fields. Every line below dereferences them, so this call must come
        // first.
        bindViews(view);
        headerListView.setAdapter(eventListAdapter);

        eventListAdapter.setListener(presenter);
        // The presenter receives item callbacks from the adapter and load-more requests from this
        // scroll listener.
        headerListView.setOnScrollListener(new GenericInfiniteHeaderListScrollListener(presenter));

        errorStateView.setOnRetryClickListener(presenter);

        // The delegate gets the list's parent as its container, plus the content, progress,
        // no-network and error views. The empty view is not among them, which is why
        // showEmptyState shows it by hand.
        dataAwareDelegate.setViews((ViewGroup) headerListView.getParent(),
                headerListView, progressView, noNetworkView, errorStateView);

        return view;
    }

    @Override public void onDestroyView() {
        // Detaching the adapter and clearing the delegate before super drops references to the
        // destroyed view tree. The injected adapter itself stays on the fragment and is attached
        // again in the next onCreateView.
        headerListView.setAdapter(null);
        dataAwareDelegate.clearViews();
        super.onDestroyView();
    }

    @Override protected void injectDependencies(FragmentComponent fragmentComponent) {
        super.injectDependencies(fragmentComponent);
        // getArguments() must be set before this runs. A missing key yields null for appId or
        // config, and the null goes into the module unchanged.
        String appId = getArguments().getString("ActivityFeedFragmentIdExtraKey");
        ActivityFeedConfiguration config = (ActivityFeedConfiguration) getArguments().getSerializable("key_activity_feed");
        // The module receives this fragment as the presentation, together with the config and id,
        // so objects built from the subcomponent can depend on them.
        fragmentComponent.createActivityFeedComponent(new ActivityFeedModule(this, config, appId)).inject(this);
    }

    @Override public EventListAdapter getAdapter() {
        return eventListAdapter;
    }

    @Override public void setEmptyText(String text) {
        emptyView.setDescription(text);
    }

    @Override public void setTitle(String title) {
        emptyView.setTitle(title);
    }

    @Override public void showList() {
        dataAwareDelegate.showState(DataAwareDelegate.ViewState.CONTENT);
    }

    /**
     * The delegate has no state that covers the empty view, so all of its views are hidden first
     * and then the empty view is made visible directly.
     */
    @Override public void showEmptyState() {
        dataAwareDelegate.hideAllViews();
        emptyView.setVisibility(View.VISIBLE);
    }

}

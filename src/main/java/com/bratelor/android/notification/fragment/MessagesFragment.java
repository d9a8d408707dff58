/*
 * Shows message events in a ListView and loads further pages as the user scrolls, under an
 * injected MessagesPresenter. injectDependencies builds the Dagger module from the location
 * arguments that createArguments stored. onCreate builds the MessageListAdapter from injected
 * services and registers the presenter. onCreateView binds the views, sets the empty-state texts
 * and hands the views to a DataAwareFragmentDelegate. The presenter pushes events in through
 * setEvents and reads them back through getEvents. Element events reported to this fragment are
 * forwarded to the presenter, and paging starts only once the presenter calls showList.
 */
package com.bratelor.android.notification.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;

import com.bratelor.android.R;
import com.bratelor.android.common.i18n.DateLocaleFormatter;
import com.bratelor.android.common.ui.InfiniteScrollListener;
import com.bratelor.android.common.ui.delegate.DataAwareDelegate;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.drawables.CircleDrawableManager;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.notification.adapter.MessageListAdapter;
import com.bratelor.android.notification.fragment.di.module.MessagesModule;
import com.bratelor.android.notification.fragment.presentation.MessagesPresentation;
import com.bratelor.android.notification.fragment.presenter.MessagesPresenter;
import com.bratelor.android.pages.Element;
import com.bratelor.android.pages.ElementViewListener;
import com.bratelor.android.pages.view.ElementView;
import com.bratelor.android.pages.view.ElementViewFactory;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import fenrero.Endpoint;
import fenrero.FenreRo;
import fenrero.models.event.Event;

public final class MessagesFragment
        extends BasePresenterFragment
        implements MessagesPresentation, ElementViewListener {

    @Inject ElementViewFactory elementViewFactory;
    @Inject Endpoint endpoint;
    @Inject Picasso picasso;
    @Inject FenreRo fenreRo;
    @Inject MessagesPresenter presenter;
    @Inject DataAwareFragmentDelegate dataAwareDelegate;
    @Inject DateLocaleFormatter dateLocaleFormatter;

    @BindView(R.id.messages_list)
    ListView mainListView;
    @BindView(R.id.messages_no_network_view)
    NoNetworkView noNetworkView;
    @BindView(R.id.messages_error_view)
    ErrorStateView errorStateView;
    @BindView(R.id.messages_empty_state)
    EmptyStateView emptyView;
    @BindView(R.id.messages_progress_view)
    View progress;

    private MessageListAdapter adapter;

    /**
     * The parcelable must go under key_arguments because injectDependencies reads it from there.
     * suppress_up_icon is written here but is not read anywhere in this class.
     */
    public static Bundle createArguments(GenericLocationArguments locationArguments, boolean suppressUpIcon) {
        Bundle args = new Bundle();
        args.putParcelable("key_arguments", locationArguments);
        args.putBoolean("suppress_up_icon", suppressUpIcon);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built once per fragment instance, not per view, so its events survive
        // view recreation. It needs picasso, endpoint, fenreRo, elementViewFactory and
        // dateLocaleFormatter to be injected already.
        adapter = new MessageListAdapter(getActivity(), new CircleDrawableManager(getActivity(),
                picasso, endpoint, fenreRo), elementViewFactory, fenreRo, this, dateLocaleFormatter);
        // Registered after the adapter exists, so any presentation call made during registration
        // finds the adapter ready.
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.messages_fragment, container, false);
        bindViews(view);
        // The same adapter instance is attached again each time the view is recreated, so
        // previously loaded events reappear.
        mainListView.setAdapter(adapter);

        errorStateView.setOnRetryClickListener(presenter);
        // The empty-state title is a format string resource filled with two other string
        // resources.
        String emptyTitle = getString(2131296531, getString(2131296532), getString(2131296528));
        emptyView.setTitle(emptyTitle);
        emptyView.setDescription(getString(R.string.messages_empty_no_events_description));
        // As in the activity feed, the empty view is left out of the delegate, and showEmptyState
        // handles it separately.
        dataAwareDelegate.setViews(((ViewGroup) mainListView.getParent()), mainListView, progress,
                noNetworkView, errorStateView);

        return view;
    }

    @Override public void onDestroyView() {
        // Detaching the adapter and clearing the delegate before super drops references to the
        // dead view tree, while the fragment keeps the adapter.
        mainListView.setAdapter(null);
        dataAwareDelegate.clearViews();
        super.onDestroyView();
    }

    @Override
    protected void injectDependencies(FragmentComponent fragmentComponent) {
        super.injectDependencies(fragmentComponent);
        // A missing key makes getParcelable return null, and that null is passed into
        // MessagesModule unchanged.
        GenericLocationArguments locationArguments = (GenericLocationArguments) getArguments().getParcelable("key_arguments");
        fragmentComponent.createMessagesComponent(new MessagesModule(this, locationArguments)).inject(this);
    }

    @Override
    public void onElementViewBound(ElementView viewHolder) {
        // no-op
    }

    @Override
    public void onElementEvent(View sender, Element view, String elementEventName) {
        // Passes the element and the event name to the presenter unchanged; the sender view is not
        // used.
        presenter.executeSmartAppAction(view, elementEventName);
    }

    @Override
    public void onClick(View v) {
        // no-op
    }

    @Override
    public List<Event> getEvents() {
        return adapter.getEvents();
    }

    @Override
    public void setEvents(List<Event> events) {
        adapter.addEvents(events);
    }

    // Loads the next page starting from the last event shown
    private InfiniteScrollListener scrollListener = new InfiniteScrollListener(30) {
        @Override
        public void onLoadMore(int page, int totalItemsCount) {
            // The last position is getCount() - 1. With 30 events loaded, getCount() is 30, so the
            // event at index 29 is passed to loadEventsFrom.
            Event event = adapter.getEvent(adapter.getCount() - 1);
            presenter.loadEventsFrom(event);
        }
    };

    @Override
    public void showList() {
        // The scroll listener is attached only here, so no further pages are requested until the
        // presenter first shows the list. A repeated call attaches the same listener object again.
        mainListView.setOnScrollListener(scrollListener);
    }

    @Override
    public void hideEmptyState() {
        // Leaving the empty state means switching the delegate back to content; this is the
        // counterpart to showEmptyState.
        dataAwareDelegate.showState(DataAwareDelegate.ViewState.CONTENT);
    }

    @Override public void showEmptyState() {
        // Hides every view the delegate manages before showing the empty view, which the delegate
        // does not control.
        dataAwareDelegate.hideAllViews();
        emptyView.setVisibility(View.VISIBLE);
    }
}

/*
 * Runs a Z-Wave network repair for a hub and shows its progress as a list of text messages.
 * Tapping the start button hides it, shows the progress bar and calls fenreRo.startZwaveRepair
 * with the two ids read in inject. While the fragment is resumed, clientConnManager's event stream
 * appends each zwNwkRepair event's description to the list, and the finish message brings the
 * button back. Both subscriptions live in the shared subscriptionManager, which onPause empties
 * and onResume refills, so events arriving while paused are never shown.
 */
package com.bratelor.android.hub.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.hub.model.ZwaveRepairFragmentArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.rx.EndlessObserver;
import fenrero.rx.RetrofitErrorObserver;

import timber.log.Timber;

public final class ZwaveRepairFragment extends BaseFragment {

    @Inject FenreRo fenreRo;
    @Inject ClientConnManager clientConnManager;
    @Inject SubscriptionManager subscriptionManager;

    @BindView(R.id.hub_detail_zwave_repair_progressbar) ProgressBar progressBar;
    @BindView(R.id.hub_detail_zwave_repair_start_repair) Button startRepairButton;
    @BindView(R.id.hub_detail_zwave_repair_message_list) RecyclerView serverMessageList;

    /**
     * Set from the arguments' location id in inject, and sent as the first argument of
     * startZwaveRepair.
     */
    private String networkId;
    /**
     * Set from the arguments' hub id in inject, and sent as the second argument of
     * startZwaveRepair.
     */
    private String repairToken;
    /**
     * A new adapter is made with each view in onCreateView, so messages shown before the view was
     * recreated are lost.
     */
    private ZwaveRepairAdapter adapter;

    public static Bundle createArguments(ZwaveRepairFragmentArguments args) {
        Bundle bundle = new Bundle();
        // The key must match the one inject reads back.
        bundle.putParcelable("key_arguments", args);
        return bundle;
    }

    public static ZwaveRepairFragment newInstance(ZwaveRepairFragmentArguments zwaveRepairFragmentArguments) {
        final ZwaveRepairFragment zwaveRepairFragment = new ZwaveRepairFragment();
        zwaveRepairFragment.setArguments(createArguments(zwaveRepairFragmentArguments));
        return zwaveRepairFragment;
    }

    // Listens for hub events and shows the repair progress messages
    @Override
    public void onResume() {
        super.onResume();
        // The manager is refreshed before the new event subscription is added; onPause's
        // unsubscribeAll undoes that subscription.
        subscriptionManager.refresh();

        subscriptionManager.add(clientConnManager.observeEvents()
                                                 .compose(CommonSchedulers.<Event>ioTransform())
                                                 .subscribe(new EndlessObserver<Event>() {
                                                     @Override
                                                     public void onNext(final Event event) {
                                                         handleEvent(event);
                                                     }

                                                     @Override
                                                     public void onError(final Throwable e) {
                                                         // Errors are only logged; the stream is not
                                                         // resubscribed until the next onResume adds a new
                                                         // one.
                                                         Timber.d(e, "Error registering with client conn.");
                                                     }

                                                     public void handleEvent(final Event event) {
                                                         // or supplies a default when the event has no name,
                                                         // and that default never equals zwNwkRepair, so
                                                         // nameless events add no message.
                                                         if (event.getName().or("").equals("zwNwkRepair")) {
                                                             adapter.addMessage(event.getDescription());
                                                         }

                                                         // Checked for every event, not only zwNwkRepair
                                                         // ones. For example, an event whose description is
                                                         // exactly "Z-Wave network repair finished" shows the
                                                         // button and hides the progress bar, whatever its
                                                         // name.
                                                         if (event.getDescription().equals("Z-Wave network repair finished")) {
                                                             startRepairButton.setVisibility(View.VISIBLE);
                                                             progressBar.setVisibility(View.GONE);
                                                         }
                                                     }
                                                 }));
    }

    // Tracks the screen for analytics
    @Override
    public void onStart() {
        super.onStart();
        Smartlytics.trackScreen(getActivity(), "Hub ZWave Repair");
    }

    // Drops all subscriptions
    @Override
    public void onPause() {
        super.onPause();
        // The startRepair request was added to the same manager, so this call drops it too.
        subscriptionManager.unsubscribeAll();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_z_wave_repair_hub_detail, container, false);
        // Views must be bound before serverMessageList is used below.
        bindViews(rootView);
        adapter = new ZwaveRepairAdapter();
        serverMessageList.setAdapter(adapter);
        // Tells the RecyclerView that inserting items does not change its own size, so each insert
        // avoids a full relayout.
        serverMessageList.setHasFixedSize(true);
        return rootView;
    }

    @Override
    protected void inject(final FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        final Bundle arguments = getArguments();
        // Reads the object stored by createArguments; missing arguments make this line throw.
        final ZwaveRepairFragmentArguments zwaveRepairFragmentArguments = arguments.getParcelable("key_arguments");
        networkId = zwaveRepairFragmentArguments.getLocationId();
        repairToken = zwaveRepairFragmentArguments.getHubId();

        fragmentComponent.injectZwaveRepairFragment(this);
    }

    @OnClick(R.id.hub_detail_zwave_repair_start_repair)
    void startRepair() {
        // The UI switches to its busy state before the request. A successful start leaves it busy
        // until the finish event arrives, and only onError restores it here.
        startRepairButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        subscriptionManager.add(fenreRo.startZwaveRepair(networkId, repairToken)
                                        .compose(CommonSchedulers.<Void>ioTransform())
                                        .subscribe(new RetrofitErrorObserver<Void>() {
                                            @Override
                                            public void onError(final RetrofitError e) {
                                                Timber.d(e, "Error starting z-wave repair");
                                                // The error text from resources joins the list like
                                                // any server message.
                                                adapter.addMessage(ZwaveRepairFragment.this.getResources().getString(R.string.hud_detail_zwave_repair_error));
                                                startRepairButton.setVisibility(View.VISIBLE);
                                                progressBar.setVisibility(View.GONE);
                                            }
                                        }));
    }

    /**
     * Append-only list of message strings; being static, it keeps no reference to the fragment.
     */
    private static final class ZwaveRepairAdapter extends RecyclerView.Adapter {

        private final List<String> messages = new ArrayList<>();

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // The cast holds because createMessageHolder is this adapter's only source of holders.
            bindMessage((SimpleViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            return createMessageHolder(parent, viewType);
        }

        // Number of messages shown
        @Override
        public int getItemCount() {
            return messages.size();
        }

        public void bindMessage(final SimpleViewHolder<TextView> holder, final int position) {
            holder.getView().setText(messages.get(position));
        }

        public SimpleViewHolder<TextView> createMessageHolder(final ViewGroup parent, final int viewType) {
            // The root of item_summary_item must be a TextView, or this cast throws
            // ClassCastException.
            return new SimpleViewHolder<>((TextView) LayoutInflater.from(parent.getContext())
                                                                        .inflate(R.layout.item_summary_item, parent, false));
        }

        public void addMessage(final String messageDescription) {
            messages.add(messageDescription);
            // Only the new row is announced: with 2 messages already, add makes the size 3 and
            // position 2 is reported as inserted.
            notifyItemInserted(messages.size() - 1);
        }
    }
}

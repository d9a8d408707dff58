/*
 * Shows the current location's tiles in a matrix and turns user actions on them into server
 * requests. onStart builds the tile adapter, starts shake detection and loads the tiles, and
 * onStop stops detection and cancels every request held by subscriptions. Bus events for
 * reordering, moving a device into a group and creating a group each send a request whose failure
 * shows an alert. Tapping a tile posts a fragment change to its details page, and a shake goes to
 * the adapter. Naming a new group goes through a text dialog whose listener keeps its own
 * references to the fragment and services.
 */
package com.bratelor.android.things;

import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.andrewreitz.velcro.betterviewanimator.BetterViewAnimator;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.activities.events.ChangeFragmentEvent;
import com.bratelor.android.activities.events.CreateGroupEvent;
import com.bratelor.android.activities.events.MoveToGroupEvent;
import com.bratelor.android.activities.events.TileReorderEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.di.annotation.CurrentLocationId;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.fragments.dialogs.AlertDialogFragment;
import com.bratelor.android.fragments.dialogs.TextEntryDialogFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.ui.matrix.MatrixView;
import com.bratelor.android.ui.tiles.TileViewFactory;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.seismic.ShakeDetector;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import fenrero.GroupCreation;
import fenrero.FenreRo;
import fenrero.internal.tiles.TileSortOrdering;
import fenrero.models.group.Group;
import fenrero.models.tiles.MemberSource;
import fenrero.models.tiles.Tile;
import fenrero.rx.RetrofitObserver;

public final class ThingsFragment extends BaseFragment implements ShakeDetector.Listener {
    /**
     * Tag under which the group-name dialog is shown in the fragment manager.
     */
    private static final String NAME_GROUP_DIALOG_TAG = "name_group_dialog_tag";

    /**
     * get() is read at each request rather than stored, so tile requests use the preference's
     * value at call time.
     */
    @CurrentLocationId @Inject StringPreference locationId;
    @Inject SensorManager sensorManager;
    @Inject SubscriptionManager subscriptions;
    @Inject TileViewFactory tileViewFactory;
    @Inject FenreRo fenreRo;
    @Inject Bus bus;

    /**
     * Set by ButterKnife.inject in onCreateView, so both are null before the view is created.
     */
    @InjectView(R.id.things_matrix) MatrixView matrixView;
    @InjectView(R.id.things_content) BetterViewAnimator container;

    /**
     * Acts as the adapter's tile click action; only DEVICE and GROUP tiles have a details page,
     * and any other type reaching it throws IllegalStateException.
     */
    private final Action1<Tile> detailNavigationAction = new Action1<Tile>() {
        @Override public void call(Tile tile) {
            switch (tile.getType()) {
                case DEVICE:
                    bus.post(new ChangeFragmentEvent(DeviceDetailsFragment.newInstance(tile)));
                    break;
                case GROUP:
                    bus.post(new ChangeFragmentEvent(GroupDetailsFragment.newInstance(tile)));
                    break;
                default:
                    throw new IllegalStateException(
                            "Attempting to navigate to a tile that should not have a details page. Tile: " + tile);
            }
        }
    };

    /**
     * Both are built anew in each onStart, so hearShake and onStop assume onStart has run and
     * would hit null otherwise.
     */
    private ShakeDetector shakeDetector;
    private ThingsMatrixAdapter tileAdapter;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_things, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override public void onStart() {
        super.onStart();

        // A new adapter each start begins empty until loadTiles delivers the list.
        tileAdapter = new ThingsMatrixAdapter(tileViewFactory, detailNavigationAction, MemberSource.LOCATION);
        matrixView.setAdapter(tileAdapter);

        shakeDetector = new ShakeDetector(this);
        shakeDetector.start(sensorManager);

        // Runs before loadTiles adds the first request of this start cycle, after the previous
        // onStop called unsubscribeAll.
        subscriptions.ensureSubscribed();
        loadTiles();
        bus.post(new ActionBarTitleEvent(getString(R.string.things)));

        Smartlytics.trackScreen(getActivity(), "Location Devices Matrix");
    }

    @Override public void onStop() {
        // Stops the sensor listener before requests are cancelled, so no shake reaches the adapter
        // after stop.
        shakeDetector.stop();
        subscriptions.unsubscribeAll();
        super.onStop();
    }

    @Override public void onResume() {
        super.onResume();
        bus.register(this);
    }

    /**
     * Bus events reach this fragment only between onResume and onPause. Requests held by
     * subscriptions, including the tile load started in onStart and group creation from
     * NameGroupListener, are cancelled in onStop.
     */
    @Override public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    /**
     * ShakeDetector calls this between start in onStart and stop in onStop.
     */
    @Override public void hearShake() {
        tileAdapter.shake();
    }

    @Subscribe public void onTileMoveEvent(TileReorderEvent event) {
        // The adapter's list already shows the new order, so it is turned into a sort ordering and
        // sent; the returned tiles are ignored.
        List<Tile> tiles = tileAdapter.getTiles();
        List<TileSortOrdering> ordering = TileSortOrdering.tileSortOrderFromTileList(tiles);
        subscriptions.add(fenreRo.updateLocationDeviceOrder(locationId.get(), ordering)
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new RetrofitObserver<List<? extends Tile>>() {
                    // Only an alert is shown; the on-screen order is not rolled back.
                    @Override public void onError(RetrofitError e) {
                        showErrorAlert("Error saving new device order.");
                    }

                    @Override public void onNext(List<? extends Tile> masterTiles) {
                    }
                }));
    }

    @Subscribe public void onMoveToGroupEvent(MoveToGroupEvent event) {
        // Success does not reload tiles, so the matrix keeps whatever the adapter currently shows.
        subscriptions.add(fenreRo.addDeviceToGroup(locationId.get(), event.getGroupId(), event.getDeviceId())
                .compose(CommonSchedulers.<Void>ioTransform())
                .subscribe(new RetrofitObserver<Void>() {
                    @Override public void onError(RetrofitError e) {
                        showErrorAlert("Error moving device into group.");
                    }

                    @Override public void onNext(Void aVoid) {
                    }
                }));
    }

    @Subscribe public void onCreateGroupEvent(CreateGroupEvent event) {
        TextEntryDialogFragment textEntryDialog = TextEntryDialogFragment.newInstance(getString(R.string.create_group_hint_text), null, null);
        // locationId is read now and fixed in the listener, so the group is created for the
        // location current when the dialog opened.
        textEntryDialog.setOnDismissDialogFragmentListener(
                new NameGroupListener(fenreRo, subscriptions, this, locationId.get(), event.getDeviceIds()));
        textEntryDialog.show(getFragmentManager(), NAME_GROUP_DIALOG_TAG);
    }

    /**
     * On success switches the animator to things_wrapper and passes the list to the adapter; on
     * error the location id fills the %s, giving "Error loading tiles for " followed by the id.
     */
    private void loadTiles() {

        Observer<List<? extends Tile>> loadTileObserver = new RetrofitObserver<List<? extends Tile>>() {
            @Override public void onError(RetrofitError e) {
                showParsedError(e, "Error loading tiles for %s", locationId.get());
            }

            @Override public void onNext(List<? extends Tile> tiles) {
                // The tile wrapper is shown before the tiles are set, so the list appears together
                // with its container.
                container.setDisplayedChildId(R.id.things_wrapper);
                tileAdapter.setTiles(tiles);
            }

        };
        subscriptions.add(fenreRo.loadTilesForLocation(locationId.get(), loadTileObserver));
    }

    /**
     * Static, so it holds no hidden reference to the fragment; it keeps one explicitly to reload
     * tiles and report errors.
     */
    private static final class NameGroupListener implements TextEntryDialogFragment.OnDismissDialogFragmentListener {


        private final ThingsFragment thingsFragment;
        private final FragmentManager fragmentManager;
        private final String locationId;
        private final List<String> devices;
        private final FenreRo fenreRo;
        private final SubscriptionManager subscriptions;

        NameGroupListener(FenreRo fenreRo, SubscriptionManager subscriptions, ThingsFragment thingsFragment, String locationId,
                List<String> devices) {
            this.fenreRo = fenreRo;
            this.subscriptions = subscriptions;
            this.thingsFragment = thingsFragment;
            // Captured while the fragment is attached, because getFragmentManager returns null
            // once a fragment is detached and the dialog may be dismissed later.
            this.fragmentManager = thingsFragment.getFragmentManager();
            this.locationId = locationId;
            // Wraps rather than copies, so later changes to the caller's list still show through.
            this.devices = Collections.unmodifiableList(devices);
        }

        @Override public void onDismissDialogFragment(String enteredText) {
            // TextUtils.isEmpty is true for both null and an empty string, so either entry takes
            // this branch.
            if (TextUtils.isEmpty(enteredText)) {
                AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(R.string.cannot_create_a_group_with_no_name,
                        R.string.error, R.string.okay);
                dialogFragment.show(fragmentManager, "cannot_create_group_dialog");

                // after the error-dialog, reload the things-tiles
                thingsFragment.loadTiles();
            } else {
                // create group
                GroupCreation groupCreation = new GroupCreation.Builder()
                        .setDeviceIds(devices)
                        .setLocationId(locationId)
                        .setName(enteredText)
                        .build();
                // On success the tiles are reloaded so the new group appears; errors go to the
                // fragment's reporter.
                Observer<Group> createGroupObserver = new RetrofitObserver<Group>() {

                    @Override public void onError(RetrofitError e) {
                        thingsFragment.reportRetrofitError(e, "error creating group");
                    }

                    @Override public void onNext(Group group) {
                        thingsFragment.loadTiles();
                    }
                };
                // Results are delivered on the main thread, where loadTiles touches the views;
                // this request switches only the delivery thread, unlike the ioTransform used
                // elsewhere.
                subscriptions.add(fenreRo.createGroup(groupCreation)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(createGroupObserver));

            }
        }
    }
}

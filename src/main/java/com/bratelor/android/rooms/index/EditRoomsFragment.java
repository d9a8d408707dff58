/*
 * Runs the room-editing screen for one location. While resumed, it loads the location's room tiles
 * into the draggable adapter and listens on the bus for confirm or cancel from the confirmation
 * bar. Confirm sends the on-screen order to the server, deletes every checked room and leaves once
 * all calls complete, while cancel leaves at once. Views and the drag manager live from
 * onCreateView to onDestroyView; the bus registration and network subscriptions live only from
 * onResume to onPause.
 */
package com.bratelor.android.rooms.index;

import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.andrewreitz.velcro.betterviewanimator.BetterViewAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.bratelor.android.R;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.widgets.ConfirmationBarManager;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.tiles.RoomTile;
import fenrero.rx.RetrofitErrorObserver;
import fenrero.rx.RetrofitObserver;

public final class EditRoomsFragment extends BaseFragment {

    public static EditRoomsFragment newInstance(GenericLocationArguments locationArguments) {
        EditRoomsFragment fragment = new EditRoomsFragment();
        fragment.setArguments(createArguments(locationArguments));
        return fragment;
    }

    public static Bundle createArguments(GenericLocationArguments locationArguments) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("key_arguments", locationArguments);
        return arguments;
    }

    @Inject FenreRo fenreRo;
    @Inject Bus bus;
    @Inject EditRoomsDraggableAdapter adapter;
    @Inject ConfirmationBarManager confirmationBarManager;
    @Inject SubscriptionManager subscriptionManager;
    @BindView(R.id.rooms_list) RecyclerView recyclerView;
    @BindView(R.id.container) BetterViewAnimator container;

    /**
     * Read once in onCreate and used for every load, reorder and delete call.
     */
    private String locationId;
    private RecyclerViewDragDropManager dragDropManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments bundle made by newInstance, with the location arguments under
        // "key_arguments".
        GenericLocationArguments arguments = getArguments().getParcelable("key_arguments");
        locationId = arguments.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130903200, container, false);
        bindViews(view);

        // initialize RecyclerView and drag-n-drop manager
        dragDropManager = new RecyclerViewDragDropManager();
        // A drag can begin on long press or on move, but only after the adapter's
        // onCheckCanStartDrag accepts the touch position.
        dragDropManager.setInitiateOnLongPress(true);
        dragDropManager.setInitiateOnMove(true);
        // The cast requires this drawable to be a nine-patch; any other drawable type throws
        // ClassCastException here.
        dragDropManager.setDraggingItemShadowDrawable((NinePatchDrawable) getResources().getDrawable(2130838013));

        // Setup recyclerView.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //noinspection unchecked
        recyclerView.setAdapter(dragDropManager.createWrappedAdapter(adapter));
        recyclerView.setItemAnimator(new RefactoredDefaultItemAnimator());

        // attach it to the RecyclerView
        dragDropManager.attachRecyclerView(recyclerView);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Undoes the setup from onCreateView: the manager is released and dropped, and the wrapped
        // adapter is detached before the views go.
        dragDropManager.release();
        dragDropManager = null;
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means confirm and cancel clicks reach this
        // fragment only while it is resumed.
        bus.register(this);
        confirmationBarManager.showConfirmation(2131297587);
        subscriptionManager.refresh();
        // Every list emitted replaces the adapter's rooms, which resets all checked flags, and
        // switches the animator to the list view.
        Subscription subscription = fenreRo.loadRoomTiles(locationId)
                .withCachedValue()
                .compose(CommonSchedulers.<List<RoomTile>>ioTransform())
                .subscribe(new RetrofitObserver<List<RoomTile>>() {
                    @Override
                    public void onNext(List<RoomTile> roomTiles) {
                        showRooms(roomTiles);
                    }

                    @Override
                    public void onError(RetrofitError e) {
                        reportRetrofitError(e, "Error loading room tiles for location.");
                    }

                    public void showRooms(List<RoomTile> roomTiles) {
                        adapter.setRooms(roomTiles);
                        container.setDisplayedChildId(R.id.rooms_list);
                    }
                });
        // Tracked so onPause can unsubscribe it; a load still running at pause is dropped, and the
        // next resume starts a new one.
        subscriptionManager.add(subscription);
    }

    @Override
    public void onPause() {
        // Any drag in progress is cancelled before pausing, so no half-finished move is left on
        // screen.
        dragDropManager.cancelDrag();
        subscriptionManager.unsubscribeAll();
        bus.unregister(this);
        super.onPause();
    }

    @Subscribe
    public void confirmationButtonPress(ConfirmationBarManager.ClickEvent clickEvent) {
        // Any event other than CANCELED counts as confirm.
        if (clickEvent == ConfirmationBarManager.ClickEvent.CANCELED) {
            getActivity().onBackPressed();
        } else {
            container.setDisplayedChildId(R.id.loading);
            // First the current order is sent with updateRoomOrder. When that emits, the checked
            // tiles are read from the adapter, ignoring the server's reply list, flattened, and
            // each one is deleted with deleteRoom. flatMap subscribes to the deletes as they come,
            // so they can overlap. With nothing checked, the chain completes right after the order
            // update.
            Subscription subscription = adapter.getRoomTiles()
                    .flatMap(new Func1<List<RoomTile>, Observable<List<RoomTile>>>() {
                        @Override
                        public Observable<List<RoomTile>> call(List<RoomTile> roomTiles) {
                            return updateOrder(roomTiles);
                        }

                        public Observable<List<RoomTile>> updateOrder(List<RoomTile> roomTiles) {
                            return fenreRo.updateRoomOrder(locationId, roomTiles);
                        }
                    }).flatMap(new Func1<List<RoomTile>, Observable<List<RoomTile>>>() {
                        @Override
                        public Observable<List<RoomTile>> call(List<RoomTile> roomTiles) {
                            return checkedTiles(roomTiles);
                        }

                        public Observable<List<RoomTile>> checkedTiles(List<RoomTile> roomTiles) {
                            return adapter.getCheckedRoomTiles();
                        }
                    }).flatMap(new Func1<List<RoomTile>, Observable<RoomTile>>() {
                        @Override
                        public Observable<RoomTile> call(List<RoomTile> roomTiles) {
                            return toRoomObservable(roomTiles);
                        }

                        public Observable<RoomTile> toRoomObservable(List<RoomTile> roomTiles) {
                            return Observable.from(roomTiles);
                        }
                    }).flatMap(new Func1<RoomTile, Observable<Void>>() {
                        @Override
                        public Observable<Void> call(RoomTile roomTile) {
                            return deleteRoom(roomTile);
                        }

                        public Observable<Void> deleteRoom(RoomTile roomTile) {
                            // Each checked tile is expected to carry a member id, since get() is
                            // called on it without a check.
                            return fenreRo.deleteRoom(locationId, roomTile.getMemberId().get());
                        }
                    }).compose(CommonSchedulers.<Object>ioTransform())
                    .subscribe(new RetrofitErrorObserver<Object>() {
                        @Override
                        public void onError(RetrofitError e) {
                            reportRetrofitError(e, "error updating rooms");
                            container.setDisplayedChildId(R.id.rooms_list);
                        }

                        @Override
                        public void onCompleted() {
                            getActivity().onBackPressed();
                        }
                    });

            subscriptionManager.add(subscription);
        }
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        // Fills this class's @Inject fields through the component, after the base class has run
        // its own injection.
        fragmentComponent.injectEditRoomsFragment(this);
    }
}

/*
 * Screen for editing one room: it loads the room tile and its device tiles, and lets the user
 * rename the room, change its image, pick a hero device, reorder devices, and add or remove
 * devices. Edits live only in deviceTileHelper, the adapter and the @State fields until the user
 * confirms; the has...Changed checks compare them with what was loaded. onResume registers on the
 * bus and reloads data, reapplying any edits in progress, while onPause captures the typed name
 * and drops subscriptions and the bus registration. saveChanges sends only the changed parts, with
 * add, remove and reorder requests running one after another and name, image and hero requests
 * together, and finishes the activity once every request completes.
 */
package com.bratelor.android.rooms.edit;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.andrewreitz.velcro.betterviewanimator.BetterViewAnimator;
import com.google.common.base.Optional;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.decoration.ItemShadowDecorator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.imagechooser.ImageUploader;
import com.bratelor.android.imagechooser.activity.CropActivity;
import com.bratelor.android.imagechooser.fragment.ChooseImageSourceDialogFragment;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rooms.edit.model.AddDeviceTilesArguments;
import com.bratelor.android.rooms.edit.model.EditRoomArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ObjectUtils;
import com.bratelor.android.util.Strings;
import com.bratelor.android.util.ViewUtil;
import com.bratelor.android.widgets.ConfirmationBarManager;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import icepick.State;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.FuncN;

import fenrero.Endpoint;
import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.RoomTile;
import fenrero.models.tiles.Section;
import fenrero.models.tiles.Tile;
import fenrero.rx.RetrofitErrorAction;
import fenrero.rx.RetrofitErrorObserver;
import fenrero.rx.RetrofitObserver;
import fenrero.tiles.TileManager;

import timber.log.Timber;

/**
 * Also acts as listener for the confirm dialogs, the image-source dialog and the add-devices
 * dialog, so their results come back through the interface methods below.
 */
public final class EditRoomFragment extends BaseFragment implements
        MaterialDialogFragment.MaterialDialogClickListener,
        ChooseImageSourceDialogFragment.ImageSelectListener,
        AddDeviceTilesDialogFragment.OnAddDeviceTilesListener {

    /**
     * Key under which buildArguments stores the EditRoomArguments parcelable that onCreate reads
     * back.
     */
    private static final String KEY_ARGUMENTS = "key_arguments";

    /**
     * These tags are used both as the FragmentManager tag when showing a dialog and as the switch
     * keys in onPositiveClick.
     */
    private static final String DIALOG_EXIT = "exit";
    private static final String DIALOG_DELETE = "delete";

    /**
     * A permission result is only recorded here by onRequestPermissionsResult; onResume acts on it
     * by showing a dialog and then resets it to NO_ACTION.
     */
    private enum PendingAction { IMAGE_ACTION, ERROR_ACTION, NO_ACTION}

    @Inject FenreRo fenreRo;
    @Inject Bus bus;
    @Inject SubscriptionManager subscriptions;
    @Inject Picasso picasso;
    @Inject CommonSchedulers schedulers;
    @Inject Endpoint endpoint;
    @Inject EditRoomDraggableAdapter deviceTileAdapter;
    @Inject ConfirmationBarManager confirmationBarManager;
    @Inject RecyclerViewDragDropManager dragDropManager;
    @Inject TileManager tileManager;
    @Inject FragmentPermissionManager permissionManager;


    @BindView(R.id.container) BetterViewAnimator container;
    @BindView(R.id.recycler_layout) RecyclerView recyclerView;

    /**
     * True until the first successful tile load seeds the member-id order from the loaded tiles;
     * it is saved so a recreated fragment keeps the edited list instead of reseeding it.
     */
    @State boolean isFirstLoad = true;
    /**
     * Member id of the hero tile as loaded; hasHeroTileChanged compares it with
     * temporaryHeroDeviceId, the user's current choice, where null means no hero.
     */
    @State String initialHeroDeviceId;
    /**
     * Image path returned by a finished upload; any non-null value counts as a changed image and
     * is sent by updateRoomImage.
     */
    @State String temporaryRoomImage;
    @State String temporaryHeroDeviceId;

    /**
     * Holds the loaded tiles, the tiles added from the add dialog and the current member-id order,
     * from which every list shown in the adapter is built.
     */
    @State DeviceTileHelper deviceTileHelper = new DeviceTileHelper();

    /**
     * Room label (or name when there is no label) as loaded; the header text is compared against
     * it and it is used in the analytics labels for added and removed devices.
     */
    @State String orgRoomName;
    private String roomId;
    private String locationId;
    /**
     * Header text captured in onPause and put back when the room tile reloads in onResume, so a
     * typed name is not overwritten by the loaded one.
     */
    private String pendingRoomName;

    private Drawable placeholderDrawable;

    /**
     * Written by picassoTarget on a background thread and uploaded by saveRoomImage when the exit
     * dialog is confirmed with an image change.
     */
    private File tempImageFile = null;

    private PendingAction pendingAction = PendingAction.NO_ACTION;

    /**
     * The arguments bundle is required: onCreate reads it without a null check, so instances
     * should come from here.
     */
    public static Fragment newInstance(EditRoomArguments args) {
        EditRoomFragment fragment = new EditRoomFragment();
        fragment.setArguments(buildArguments(args));
        return fragment;
    }

    public static Bundle buildArguments(EditRoomArguments arguments) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_ARGUMENTS, arguments);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        // Throws if the fragment was created without the arguments from buildArguments.
        EditRoomArguments args = getArguments().getParcelable(KEY_ARGUMENTS);

        roomId = args.getRoomName();
        locationId = args.getLocationId();
        // Used only before Lollipop as the shadow for ItemShadowDecorator, where it is cast to
        // NinePatchDrawable, so the resource has to be a nine-patch.
        placeholderDrawable = AppCompatResources.getDrawable(getContext(), R.drawable.btn_delete_device_shadow);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_room, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shows the spinner until the room tile arrives and loadRoomTileObservable switches to the
        // list.
        container.setDisplayedChildId(R.id.progress_spinner);

        // The adapter callbacks are set before the adapter is attached, so the first items
        // displayed already report clicks, selection and reordering.
        bindAdapterCallbacks();

        //configure drag and drop
        dragDropManager.setInitiateOnLongPress(true);
        // Drags start either on long press or on a move gesture.
        dragDropManager.setInitiateOnMove(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Follows the drag-drop manager's order: the wrapped adapter is set on the RecyclerView
        // here and the manager is attached last.
        recyclerView.setAdapter(dragDropManager.createWrappedAdapter(deviceTileAdapter));
        RecyclerView.ItemAnimator itemAnimator = new RefactoredDefaultItemAnimator();
        // A zero change duration makes item changes appear at once instead of cross-fading, for
        // example when setDeviceTiles replaces the list.
        itemAnimator.setChangeDuration(0L);
        recyclerView.setItemAnimator(itemAnimator);
        // On Lollipop and later no shadow decoration is added; older versions draw item shadows
        // from the nine-patch.
        if (!ViewUtil.isLollipopOrLater()) {
            recyclerView.addItemDecoration(new ItemShadowDecorator((NinePatchDrawable) placeholderDrawable));
        }

        dragDropManager.attachRecyclerView(recyclerView);
    }

    @Override
    public void onDestroyView() {
        // Detaches the injected adapter so it stops holding this view's RecyclerView once the view
        // is gone.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with unsubscribeAll in onPause; every request made while resumed goes into this
        // manager.
        subscriptions.refresh();
        confirmationBarManager.showConfirmation(R.string.tile_configure_confirmation_show_text);
        bus.register(this);
        // Data reloads on every resume; loadRoomTileObservable and setTiles reapply the
        // in-progress edits on top of the loaded values.
        loadRoomData();
        // Handles the permission outcome recorded while the fragment was not resumed; the value is
        // cleared afterwards so the dialog shows only once.
        switch (pendingAction) {
            case IMAGE_ACTION:
                // The hasImage flag comes from the room the adapter holds at this moment.
                showImageSourceDialog(deviceTileAdapter.getRoom().getBackgroundImage().isPresent());
                break;
            case ERROR_ACTION:
                showInfoAlert(getString(R.string.permission_storage_error_message));
                break;
        }
        pendingAction = PendingAction.NO_ACTION;
    }

    @Override
    public void onPause() {
        // Saved before pausing so the typed header name survives the reload in the next onResume.
        pendingRoomName = deviceTileAdapter.getHeaderName();
        // Cancels any drag in progress so none continues across the pause.
        dragDropManager.cancelDrag();
        subscriptions.unsubscribeAll();
        // Sets the action bar back to home-as-up plus title while the fragment is paused.
        confirmationBarManager.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
        bus.unregister(this);
        super.onPause();
    }

    @Override
    protected void inject(FragmentComponent component) {
        super.inject(component);
        component.injectEditRoomFragment(this);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true, consuming the back press, only when there are pending changes and the exit
        // dialog was shown; otherwise the default back handling runs.
        return showExitDialogIfChanged();
    }

    /**
     * Choosing "no" in either dialog only dismisses it; the edits stay as they are.
     */
    @Override
    public void onNegativeClick(DialogInterface dialog) {

    }

    @Override
    public void onPositiveClick(DialogInterface dialog) {
        // The dialog's fragment tag decides which confirmation was accepted; with no tag nothing
        // happens.
        String tag = getDialogTag().orNull();
        if (tag == null) {
            return;
        }

        switch (tag) {
            case DIALOG_DELETE:
                deleteRoom();
                break;
            case DIALOG_EXIT:
                // Confirming exit discards the other edits; only an uploaded image is followed by
                // saveRoomImage, which finishes the activity itself.
                if (null != temporaryRoomImage) {
                    saveRoomImage(tempImageFile);
                } else {
                    getActivity().finish();
                }
                break;
        }
    }

    @Override
    public void onImageSelected(File newFile, ChooseImageSourceDialogFragment dialogFragment) {
        // Receives the uploader's result; the path in onNext becomes the pending room image, which
        // is stored only here and sent when the user saves.
        RetrofitObserver roomImageUploadedObserver = new RetrofitObserver() {
            @Override
            public void onError(RetrofitError error) {
                reportRetrofitError(error, "Error uploading image.");
            }

            @Override
            public void onNext(Object path) {
                onImageUploaded((String) path);
            }

            public void onImageUploaded(String savedImageUrl) {
                // Storing the path makes hasRoomImageChanged true and lets loadRoomTileObservable
                // reapply the image after a reload.
                temporaryRoomImage = savedImageUrl;
                applyRoomImage(savedImageUrl);
                Smartlytics.trackEvent("Rooms", "Change image", deviceTileAdapter.getHeaderName());
            }
        };
        // The uploader posts the chosen file for this location and room and reports back through
        // the observer above.
        ImageUploader uploader = new ImageUploader(locationId,
                ImageUploader.ImageType.ROOM, fenreRo, roomId, roomImageUploadedObserver);

        uploader.onImageSelected(newFile, dialogFragment);

    }

    @Override
    public void onDeviceTilesAdded(List<DeviceTile> deviceTiles) {
        // An empty result from the dialog leaves the list untouched.
        if (deviceTiles.size() == 0) {
            return;
        }

        // Tiles without a member id are ignored; the contains checks keep repeated additions from
        // duplicating an id or a tile.
        for (DeviceTile tile : deviceTiles) {
            Optional<String> optMemberId = tile.getMemberId();
            if (optMemberId.isPresent()) {
                String memberId = optMemberId.get();
                if (!deviceTileHelper.getMemberIds().contains(memberId)) {
                    deviceTileHelper.getMemberIds().add(memberId);
                }
                if (!deviceTileHelper.getAddedTiles().contains(tile)) {
                    deviceTileHelper.getAddedTiles().add(tile);
                }
            }
        }
        // Rebuilds the shown list from the helper so the new devices appear in the current order.
        deviceTileAdapter.setDeviceTiles(deviceTileHelper.getOrderedTiles());
    }

    @Subscribe
    public void confirmationButtonPress(ConfirmationBarManager.ClickEvent clickEvent) {
        // Without a header in the adapter both buttons just close the screen.
        if (!deviceTileAdapter.hasHeader()) {
            getActivity().finish();
            return;
        }
        if (clickEvent == ConfirmationBarManager.ClickEvent.CONFIRMED) {
            saveChanges();
        } else if (clickEvent == ConfirmationBarManager.ClickEvent.CANCELED) {
            // Cancel goes through the activity's own back handling.
            getActivity().onBackPressed();
        }
    }

    /**
     * An empty or null image clears the adapter's image with a null URL; otherwise the URL is
     * evicted from Picasso's cache first so a new image under the same path is fetched again.
     */
    private void applyRoomImage(String image) {
        String imageUrl = null;
        if (!Strings.isEmpty(image)) {
            imageUrl = endpoint.getRoomImagePath(image);
        }

        if (imageUrl != null) {
            picasso.invalidate(imageUrl);
        }
        deviceTileAdapter.setRoomImage(imageUrl);
    }

    /**
     * Emits a single null when no devices are to be added, so the concat in saveChanges moves on.
     * Otherwise one add request is made per selected tile with a member id, and zip emits once
     * after every request has emitted; for three selected tiles that is three requests and one
     * combined null.
     */
    private Observable<Void> addDevices() {
        Observable<Void> addObservable;
        if (!hasNewDevices()) {
            addObservable = Observable.just(null);
        } else {
            List<DeviceTile> deviceTiles = deviceTileHelper.getSelectedTiles();
            List<Observable<Void>> observables = new ArrayList<>();
            for (final DeviceTile tile : deviceTiles) {
                Optional<String> deviceId = tile.getMemberId();
                if (deviceId.isPresent()) {
                    Observable<Void> voidObservable = fenreRo
                            .addDeviceToRoom(locationId, roomId, deviceId.get())
                            .doOnNext(new Action1<Void>() {
                                @Override
                                public void call(Void aVoid) {
                                    // Each successful add is tracked with the device name and the
                                    // room name as loaded, for example "Lamp: Kitchen".
                                    logDeviceAdded(aVoid);
                                }

                                public void logDeviceAdded(Void aVoid) {
                                    Smartlytics.trackEvent("Rooms", "Add device",
                                            String.format("%s: %s", tile.getName(), orgRoomName));
                                }
                            });
                    observables.add(voidObservable);
                }
            }

            addObservable = Observable.zip(observables, new FuncN<Void>() {
                @Override
                public Void call(Object... args) {
                    return null;
                }
            });
        }
        return addObservable;
    }

    /**
     * Returns the tag of the fragment the manager finds for that id, or absent when it finds none.
     */
    private Optional<String> getDialogTag() {
        Fragment fragment = getFragmentManager().findFragmentById(0);
        if (fragment == null) {
            return Optional.absent();
        }
        return Optional.of(fragment.getTag());
    }

    /**
     * Chooses among three outcomes: unchanged ids give a single null; a cleared choice
     * (temporaryHeroDeviceId null) unsets the hero; any other choice sets the new hero. For
     * example, loaded "a" and chosen null unsets, while loaded null and chosen "b" sets "b".
     */
    private Observable<Void> updateHeroTile() {
        Observable<Void> heroObservable;
        if (!hasHeroTileChanged()) {
            heroObservable = Observable.just(null);
        } else if (temporaryHeroDeviceId == null) {
            heroObservable = fenreRo.unsetHeroTile(locationId, roomId)
                    .doOnError(new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            logError(throwable);
                        }

                        public void logError(Throwable throwable) {
                            Timber.d(throwable, "Error un-setting hero tile.");
                        }
                    });
        } else {
            // Both tiles are looked up before the request is sent so the analytics label can be
            // built on success; orgHero is null when the room had no hero.
            final DeviceTile orgHero = deviceTileHelper
                    .findTile(initialHeroDeviceId).orNull();
            final DeviceTile newHero = deviceTileHelper
                    .findTile(temporaryHeroDeviceId).orNull();
            heroObservable = fenreRo.updateHeroTile(locationId, roomId, temporaryHeroDeviceId)
                    .doOnNext(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            onHeroUpdated(aVoid);
                        }

                        public void onHeroUpdated(Void aVoid) {
                            logHeroTileChange(orgHero, newHero);
                        }
                    })
                    .doOnError(new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            logError(throwable);
                        }

                        public void logError(Throwable throwable) {
                            Timber.d(throwable, "Error setting hero tile.");
                        }
                    });
        }
        return heroObservable;
    }

    /**
     * Mirrors addDevices: a single null when nothing is to be removed, otherwise one remove
     * request per unselected tile with a member id, zipped into one emission after all have
     * emitted.
     */
    private Observable<Void> removeDevices() {
        Observable<Void> removeObservables;
        if (!hasDevicesToRemove()) {
            removeObservables = Observable.just(null);
        } else {
            List<DeviceTile> deviceTiles = deviceTileHelper.getUnselectedTiles();
            List<Observable<Void>> observables = new ArrayList<>();
            for (final DeviceTile tile : deviceTiles) {
                Optional<String> deviceId = tile.getMemberId();
                if (deviceId.isPresent()) {
                    Observable<Void> voidObservable = fenreRo
                            .removeDeviceFromRoom(locationId, roomId, deviceId.get())
                            .doOnNext(new Action1<Void>() {
                                @Override
                                public void call(Void aVoid) {
                                    logDeviceRemoved(aVoid);
                                }

                                public void logDeviceRemoved(Void aVoid) {
                                    Smartlytics.trackEvent("Rooms", "Remove device",
                                            String.format("%s: %s", tile.getName(), orgRoomName));
                                }
                            });
                    observables.add(voidObservable);
                }
            }

            removeObservables = Observable.zip(observables, new FuncN<Void>() {
                @Override
                public Void call(Object... args) {
                    return null;
                }
            });
        }
        return removeObservables;
    }

    /**
     * Sends the path from the last upload; nothing is sent when no upload happened.
     */
    private Observable<Void> updateRoomImage() {
        Observable<Void> imageObservable;
        if (!hasRoomImageChanged()) {
            imageObservable = Observable.just(null);
        } else {
            imageObservable = fenreRo.updateRoomImage(locationId, roomId, temporaryRoomImage);
        }
        return imageObservable;
    }

    private Observable<Void> updateRoomName() {
        Observable<Void> nameObservable;
        if (!hasRoomNameChanged()) {
            nameObservable = Observable.just(null);
        } else {
            final String name = deviceTileAdapter.getHeaderName();
            // A null header is sent as an empty string, though saveChanges has already refused an
            // empty name.
            nameObservable = fenreRo.updateRoomName(locationId, roomId, name != null ? name : "")
                    .doOnNext(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            logNameChange(aVoid);
                        }

                        public void logNameChange(Void aVoid) {
                            Smartlytics.trackEvent("Rooms", "Change name", name);
                        }
                    });
        }
        return nameObservable;
    }

    /**
     * Sends the complete ordered list whenever the helper reports changes; the tiles are copied
     * into a List<Tile> for the request, and the list the server returns is replaced by a single
     * null.
     */
    private Observable<Void> updateTileSortOrder() {
        Observable<Void> sortOrderObservable;
        if (!hasTileOrderChanged()) {
            sortOrderObservable = Observable.just(null);
        } else {
            List<Tile> tiles = new ArrayList<>();
            for (DeviceTile tile : deviceTileHelper.getOrderedTiles()) {
                tiles.add(tile);
            }
            sortOrderObservable = fenreRo.updateRoomTileSortOrder(locationId, roomId, tiles)
                    .flatMap(new Func1<List<DeviceTile>, Observable<Void>>() {
                        @Override
                        public Observable<Void> call(List<DeviceTile> deviceTiles) {
                            return toVoidObservable(deviceTiles);
                        }

                        public Observable<Void> toVoidObservable(List<DeviceTile> deviceTiles) {
                            return Observable.just(null);
                        }
                    });
        }
        return sortOrderObservable;
    }

    /**
     * True when the helper reports any selected tiles, the same list addDevices sends.
     */
    private boolean hasNewDevices() {
        List<DeviceTile> deviceTiles = deviceTileHelper.getSelectedTiles();
        return deviceTiles.size() > 0;
    }

    /**
     * True if any of the six checks finds a change; it decides whether back shows the exit dialog.
     */
    private boolean hasPendingChanges() {
        return hasNewDevices() || hasDevicesToRemove() || hasHeroTileChanged() ||
                hasRoomImageChanged() || hasRoomNameChanged() || hasTileOrderChanged();
    }

    private boolean hasDevicesToRemove() {
        List<DeviceTile> deviceTiles = deviceTileHelper.getUnselectedTiles();
        return deviceTiles.size() > 0;
    }

    private boolean hasHeroTileChanged() {
        // Compares the chosen hero member id with the one loaded.
        return !ObjectUtils.equal(temporaryHeroDeviceId, initialHeroDeviceId);
    }

    private boolean hasRoomImageChanged() {
        // Any uploaded image counts as a change, even if it shows the same picture as before.
        return temporaryRoomImage != null;
    }

    private boolean hasRoomNameChanged() {
        String name = deviceTileAdapter.getHeaderName();
        // TextUtils.equals treats two nulls as equal, so a header that was never set and no loaded
        // name do not count as a change.
        return !TextUtils.equals(name, orgRoomName);
    }

    private boolean hasTileOrderChanged() {
        return deviceTileHelper.hasChanges();
    }

    /**
     * Each tile is named by its label, falling back to its name, giving for example "From Lamp to
     * Fan", or "To Fan" when there was no hero before. Without a new hero tile only an error is
     * logged.
     */
    private void logHeroTileChange(DeviceTile orgHero, DeviceTile newHero) {
        if (newHero == null) {
            Timber.e("Error sending hero tile analytic event");
        } else {
            String label;
            if (orgHero != null) {
                label = String.format("From %s to %s",
                        orgHero.getLabel().or(orgHero.getName()),
                        newHero.getLabel().or(newHero.getName())
                );
            } else {
                label = String.format("To %s", newHero.getLabel().or(newHero.getName()));
            }
            Smartlytics.trackEvent("Rooms",
                    "Change hero tile",
                    label
            );
        }
    }

    private void showExitDialog() {
        new MaterialDialogFragment.Builder()
                .setTitleRes(R.string.edit_room_exit_warning_title)
                .setMessageRes(R.string.edit_room_exit_warning_message)
                .setPositiveButtonRes(R.string.yes)
                .setNegativeButtonRes(R.string.no)
                .setListener(this)
                .build()
                .show(getFragmentManager(), DIALOG_EXIT);
    }

    /**
     * Returns whether the dialog was shown, which onBackPressed passes on as "handled".
     */
    private boolean showExitDialogIfChanged() {
        boolean hasChanges = hasPendingChanges();
        if (hasChanges) {
            showExitDialog();
        }
        return hasChanges;
    }

    private void saveChanges() {
        // An empty name stops the save before any request is sent and shows an alert instead.
        if (Strings.isEmpty(deviceTileAdapter.getHeaderName())) {
            showInfoAlert(getString(R.string.edit_room_name_empty_error));
            return;
        }

        // The spinner covers the list until the chain completes or fails.
        container.setDisplayedChildId(R.id.progress_spinner);
        // concat subscribes to each part only after the previous one completes, so devices are
        // added, then removed, then reordered, and finally name, image and hero run together
        // through merge. The first error ends the whole chain and shows the list again; completion
        // finishes the activity. Each helper is called while the chain is built, so the header
        // name and hero tiles are read at that moment.
        subscriptions.add(Observable
                .concat(addDevices(),
                        removeDevices(),
                        updateTileSortOrder(),
                        Observable.merge(
                                updateRoomName(),
                                updateRoomImage(),
                                updateHeroTile())
                )
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new RetrofitErrorObserver<Void>() {
                    @Override
                    public void onError(RetrofitError error) {
                        container.setDisplayedChildId(R.id.recycler_layout);
                        reportRetrofitError(error, "Error updating room");
                    }

                    @Override
                    public void onCompleted() {
                        getActivity().finish();
                    }
                }));
    }

    /**
     * Wires the adapter's user actions to this fragment; every change here stays local until
     * saveChanges.
     */
    private void bindAdapterCallbacks() {
        deviceTileAdapter.setOnDeviceSelectedAction(new Action1<String>() {
            @Override
            public void call(String memberId) {
                onDeviceSelected(memberId);
            }

            public void onDeviceSelected(String memberId) {
                // Selecting a device only records it as the hero choice; nothing is sent until the
                // user saves.
                temporaryHeroDeviceId = memberId;
            }
        });

        deviceTileAdapter.setOnItemClickAction(new Action1<DeviceTile>() {
            @Override
            public void call(DeviceTile deviceTile) {
                onItemClick(deviceTile);
            }

            // Clicking a tile removes it from the room's list; when it was the chosen hero, the
            // hero choice is cleared and the adapter's selection reset, so the two stay in step.
            public void onItemClick(DeviceTile tile) {
                Optional<String> optMemberId = tile.getMemberId();
                if (optMemberId.isPresent()) {
                    String memberId = optMemberId.get();
                    if (ObjectUtils.equal(memberId, temporaryHeroDeviceId)) {
                        temporaryHeroDeviceId = null;
                        deviceTileAdapter.selectDevice((String) null);
                    }
                    deviceTileHelper.getMemberIds().remove(memberId);
                    deviceTileAdapter.setDeviceTiles(deviceTileHelper.getOrderedTiles());
                }
            }
        });

        deviceTileAdapter.setOnItemsReorderedAction(new Action1<List<Tile>>() {
            @Override
            public void call(List<Tile> tiles) {
                onItemsReordered(tiles);
            }

            public void onItemsReordered(List<Tile> tiles) {
                // The member-id order is replaced by the order of the reordered list.
                deviceTileHelper.setMemberIds(tiles);
            }
        });
        deviceTileAdapter.setImageSelectionAction(new Action0() {
            @Override
            public void call() {
                // When the room has an image, it is loaded into picassoTarget, which writes it to
                // tempImageFile; a present but empty image path leads to loading a null URL.
                Optional<String> optImage = deviceTileAdapter.getRoom().getBackgroundImage();
                if (optImage.isPresent()) {
                    String image = optImage.get();
                    String imageUrl = null;
                    if (!Strings.isEmpty(image)) {
                        imageUrl = endpoint.getRoomImagePath(image);
                    }
                    picasso.load(imageUrl).into(picassoTarget);
                }
                // Shows the image-source dialog right away when permission group 2 is granted;
                // otherwise it requests that group with request code 1, and
                // onRequestPermissionsResult and onResume finish the job.
                if (permissionManager.hasPermission(2)) {
                    showImageSourceDialog(optImage.isPresent());
                } else {
                    permissionManager.requestPermissionGroupWithCode(2,
                            R.string.permission_storage_title, R.string.permission_storage_description, 1);
                }
            }
        });

        deviceTileAdapter.setAddAction(new Action0() {
            @Override
            public void call() {
                // Hands the current selected and unselected member ids to the add dialog, which
                // reports back through onDeviceTilesAdded.
                List<String> selectedTileIds = deviceTileHelper.getSelectedMemberIds();
                List<String> unselectedTileIds = deviceTileHelper.getUnselectedMemberIds();

                AddDeviceTilesDialogFragment.newInstance(
                        new AddDeviceTilesArguments(locationId, unselectedTileIds, selectedTileIds),
                        EditRoomFragment.this)
                        .show(getFragmentManager(), AddDeviceTilesDialogFragment.TAG);
            }
        });

        deviceTileAdapter.setDeleteAction(new Action0() {
            @Override
            public void call() {
                showDeleteDialog();
            }
        });
    }

    private void showImageSourceDialog(final boolean hasImage) {
        // The image is cropped to a circle; hasImage tells the dialog whether the room already has
        // one.
        ChooseImageSourceDialogFragment.newInstance(CropActivity.Crop.CIRCLE, hasImage, EditRoomFragment.this)
                .show(getFragmentManager(), ChooseImageSourceDialogFragment.TAG);
    }

    /**
     * Loads the room tile, then the detail tiles, flattens them into one list and hands it to
     * setTiles; the subscription is kept in subscriptions so onPause cancels it.
     */
    private void loadRoomData() {
        Subscription roomTileSubscription = loadRoomTileObservable()
                .flatMap(new Func1<Void, Observable<List<Section>>>() {
                    @Override
                    public Observable<List<Section>> call(Void aVoid) {
                        return loadTiles(aVoid);
                    }

                    public Observable<List<Section>> loadTiles(Void aVoid) {
                        return fenreRo.loadRoomDetailTiles(locationId, roomId).withCachedValue();
                    }
                })
                .map(new Func1<List<Section>, List<Tile>>() {
                    @Override
                    public List<Tile> call(List<Section> sections) {
                        return toTileList(sections);
                    }

                    public List<Tile> toTileList(List<Section> sections) {
                        // the first section holds the hero tile, the second the remaining tiles
                        List<? extends Tile> heroSection = sections.get(0).getTiles();
                        // Requires at least two sections; fewer makes get(1) throw.
                        List<? extends Tile> tileSection = sections.get(1).getTiles();

                        if (!heroSection.isEmpty()) {
                            Tile heroTile = heroSection.get(0);
                            // The hero tile must carry a member id, since get() on an absent
                            // Optional throws. For a hero section [H] and a tile section [A, B]
                            // the result is [H, A, B] with initialHeroDeviceId set to H's id.
                            initialHeroDeviceId = heroTile.getMemberId().get();
                        }
                        List<Tile> tiles = new ArrayList<>();
                        tiles.addAll(heroSection);
                        tiles.addAll(tileSection);
                        return tiles;
                    }
                })
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver() {

                    @Override
                    public void onError(RetrofitError error) {
                        // A failed load reports the error and closes the screen, since there is
                        // nothing to edit.
                        reportRetrofitError(error, getString(R.string.edit_room_load_error_message));
                        getActivity().finish();
                    }

                    @Override
                    public void onNext(Object tiles) {
                        setTiles((List<Tile>) tiles);
                    }

                    public void setTiles(List<Tile> tiles) {
                        // The user's hero choice, when there is one, wins over the loaded hero.
                        deviceTileAdapter.selectDevice(temporaryHeroDeviceId != null ? temporaryHeroDeviceId : initialHeroDeviceId);
                        deviceTileHelper.setOriginalTiles(DeviceTileHelper.deviceTilesFrom(tiles));
                        // Only the first load seeds the member-id order from the loaded tiles;
                        // later loads, such as on each resume, keep the order the user edited.
                        if (isFirstLoad) {
                            deviceTileHelper.setMemberIds(deviceTileHelper.getOriginalTiles());
                            isFirstLoad = false;
                        }
                        deviceTileAdapter.setDeviceTiles(deviceTileHelper.getOrderedTiles());
                        container.setDisplayedChildId(R.id.recycler_layout);
                        // Loading stays on the main-thread chain: additional devices are fetched
                        // only after the room's own tiles are in place.
                        loadAdditionalDevices();
                    }
                });
        this.subscriptions.add(roomTileSubscription);
    }

    //load tiles for devices not already in this room
    private void loadAdditionalDevices() {
        // Runs only when no added tiles are held and the helper reports member ids without a
        // matching tile.
        if (deviceTileHelper.getAddedTiles().size() > 0 || !deviceTileHelper.hasUnmatchedMemberIds()) {
            return;
        }

        container.setDisplayedChildId(R.id.progress_spinner);
        subscriptions.add(
                fenreRo.loadDeviceTilesNotInRoom(locationId)
                        .compose(schedulers.ioTransformer())
                        .subscribe(new RetrofitObserver() {
                            @Override
                            public void onError(RetrofitError error) {
                                // A failure here is not fatal: it is logged and the list shown as
                                // it is.
                                Timber.d(error, "Error loading additional devices");
                                container.setDisplayedChildId(R.id.recycler_layout);
                            }

                            @Override
                            public void onNext(Object sections) {
                                setAdditionalDevices((List<Section>) sections);
                            }

                            public void setAdditionalDevices(List<Section> sections) {
                                List<DeviceTile> tiles = DeviceTileHelper.tilesFromSections(sections);
                                // The fetched tiles become the added tiles, and the list is
                                // rebuilt so the devices behind those member ids appear.
                                deviceTileHelper.setAddedTiles(tiles);

                                List<DeviceTile> newTiles = deviceTileHelper.getOrderedTiles();
                                deviceTileAdapter.setDeviceTiles(newTiles);
                                container.setDisplayedChildId(R.id.recycler_layout);
                            }
                        })
        );
    }

    private Observable<Void> loadRoomTileObservable() {
        // Switches to the main thread for the view and adapter updates in doOnNext, then back to
        // the io scheduler, and maps the room tile to null so the next step only gets a trigger.
        return fenreRo.loadRoomTile(locationId, roomId).withCachedValue()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<RoomTile>() {
                    @Override
                    public void call(RoomTile roomTile) {
                        onRoomTileLoaded(roomTile);
                    }

                    public void onRoomTileLoaded(RoomTile roomTile) {
                        container.setDisplayedChildId(R.id.recycler_layout);
                        deviceTileAdapter.setRoom(roomTile);
                        // Recomputed on every load, so change detection compares against the
                        // latest loaded name.
                        orgRoomName = roomTile.getLabel().or(roomTile.getName());

                        // The checks below reapply in-progress edits (image, hero choice, typed
                        // name) on top of the freshly loaded room.
                        if (temporaryRoomImage != null) {
                            applyRoomImage(temporaryRoomImage);
                        }
                        if (temporaryHeroDeviceId != null) {
                            deviceTileAdapter.selectDevice(temporaryHeroDeviceId);
                        }

                        if (!TextUtils.isEmpty(pendingRoomName)) {
                            deviceTileAdapter.setRoomName(pendingRoomName);
                        }

                    }
                })
                .doOnError(new RetrofitErrorAction() {
                    @Override
                    public void call(RetrofitError error) {
                        reportRetrofitError(error, "Error loading room tile");
                        // Without the room tile the screen cannot work, so the activity is closed.
                        getActivity().finish();
                    }
                })
                .observeOn(schedulers.ioScheduler())
                .map(new Func1<RoomTile, Void>() {
                    @Override
                    public Void call(RoomTile roomTile) {
                        return null;
                    }
                });
    }

    private void showDeleteDialog() {
        new MaterialDialogFragment.Builder()
                .setTitleRes(R.string.edit_room_delete_action)
                .setMessageRes(R.string.dialog_delete_room_message)
                .setPositiveButtonRes(R.string.dialog_delete_button_text)
                .setNegativeButtonRes(R.string.no)
                .setListener(this)
                .build()
                .show(getFragmentManager(), DIALOG_DELETE);
    }

    /**
     * On success, tracks the removal, opens the rooms screen of the primary activity and closes
     * this one; on error only reports it.
     */
    private void deleteRoom() {
        Subscription deleteRoomSubscription = fenreRo.deleteRoom(locationId, roomId)
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new RetrofitObserver() {
                    @Override
                    public void onError(RetrofitError error) {
                        reportRetrofitError(error, "Error deleting room.");
                    }

                    @Override
                    public void onNext(Object token) {
                        onRoomDeleted((Void) token);
                    }

                    public void onRoomDeleted(Void token) {
                        Smartlytics.trackEvent("Rooms", "Remove room", deviceTileAdapter.getHeaderName());
                        Activity activity = getActivity();
                        PrimaryActivity.startWithIntent(activity, PrimaryActivity.PrimaryNavigationIntent.ROOMS);
                        activity.finish();

                    }
                });

        subscriptions.add(deleteRoomSubscription);
    }

    /**
     * Uploads the given image file as the room image and finishes the activity afterwards.
     * Finishes right away when there is no file.
     */
    @SuppressWarnings("ConstantConditions")
    private void saveRoomImage(File imageFile) {
        // Evicts the cached URL of the pending image so it is fetched fresh next time, before any
        // upload happens.
        String imageUrl = null;
        if (!Strings.isEmpty(temporaryRoomImage)) {
            imageUrl = endpoint.getRoomImagePath(temporaryRoomImage);
        }

        if (imageUrl != null) {
            picasso.invalidate(imageUrl);
        }
        // Without a written file there is nothing to upload, so the activity closes at once.
        if (imageFile == null) {
            getActivity().finish();
            return;
        }
        Subscription roomImageSubscription = fenreRo.saveRoomImage(locationId, roomId, imageFile)
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver() {
                    @Override
                    public void onError(RetrofitError error) {
                        reportRetrofitError(error, "Error uploading room image.");
                    }


                    @Override
                    public void onEnd() {
                        // The activity is finished in onEnd, after the upload has ended.
                        getActivity().finish();
                    }


                    @Override
                    public void onNext(Object token) {
                        onRoomImageSaved((Void) token);
                    }

                    public void onRoomImageSaved(Void v) {
                        // The local file is deleted after the upload and the field cleared, so a
                        // later save does not send it again.
                        tempImageFile.delete();
                        tempImageFile = null;
                        Smartlytics.trackEvent("Rooms", "Change image", deviceTileAdapter.getHeaderName());
                    }
                });
        subscriptions.add(roomImageSubscription);
    }

    /**
     * Kept in a field because Picasso holds targets only weakly; a local target could be collected
     * before the bitmap arrives. Load failures and placeholders are ignored.
     */
    private Target picassoTarget = new Target() {

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
        }

        @Override
        public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
            // The file is written on a new thread so the disk work stays off the thread that
            // delivers the bitmap.
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    // A fixed name on external storage, so each new load overwrites the same file.
                    tempImageFile = new File(Environment.getExternalStorageDirectory().getPath() + "/temproomimage.png");
                    try {
                        tempImageFile.createNewFile();
                        FileOutputStream bos = new FileOutputStream(tempImageFile);
                        try {
                            // PNG is lossless, so the quality value of 100 has no effect on the
                            // output.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                        } finally {
                            // The stream is closed in finally even when compress throws.
                            bos.close();
                        }
                    } catch (Exception e) {
                        // On a write failure the file is discarded so it is not uploaded.
                        e.printStackTrace();
                        // On a failed write the field ends up null, so saveRoomImage finishes
                        // without uploading.
                        tempImageFile.delete();
                        tempImageFile = null;
                    }
                }
            });
            t.start();
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 matches the request made from the image selection action; the result is
        // only recorded here and handled in onResume.
        if (requestCode == 1) {
            pendingAction = (permissionManager.isGrantResultGranted(grantResults) ? PendingAction.IMAGE_ACTION : PendingAction.ERROR_ACTION);
        }
    }
}

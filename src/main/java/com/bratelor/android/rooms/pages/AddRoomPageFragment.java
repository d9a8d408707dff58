/*
 * Shows the server-defined add-room page for a location, lets the user pick a room photo, and
 * creates the room when Next is pressed. The page is fetched in loadPage using the arguments read
 * in inject, and pageObserver then shows it. Picking a photo runs through a storage permission
 * request, a source dialog shown from onResume, and onImageSelected, which stores the file and
 * redraws the photo element. finishPage creates the room; roomObserver, uploadRoomImage and its
 * nested observers then upload the photo, attach it to the room and pop the page, and each failure
 * along the way hides progress, ends the wait and shows an error.
 */
package com.bratelor.android.rooms.pages;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import com.google.gson.Gson;
import com.bratelor.android.R;
import com.bratelor.android.activities.events.ActionBarHomeIconEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.imagechooser.ImageUploader;
import com.bratelor.android.imagechooser.activity.CropActivity;
import com.bratelor.android.imagechooser.fragment.ChooseImageSourceDialogFragment;
import com.bratelor.android.pages.BaseFlowWithTitle;
import com.bratelor.android.pages.ConfigPageFragment;
import com.bratelor.android.pages.Element;
import com.bratelor.android.pages.view.ElementView;
import com.bratelor.android.pages.view.SelectablePhotoView;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.squareup.otto.Bus;

import icepick.State;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

import fenrero.RetrofitError;
import fenrero.RoomCreation;
import fenrero.FenreRo;
import fenrero.models.rooms.Room;
import fenrero.models.smartapp.Page;
import fenrero.rx.RetrofitObserver;

public class AddRoomPageFragment extends ConfigPageFragment implements
        ChooseImageSourceDialogFragment.ImageSelectListener {

        /**
         * Kept across recreation by the Icepick state helper; it is null until a photo is chosen,
         * and in uploadRoomImage it decides whether any upload happens.
         */
        @State File imageFileForUpload;
        @Inject FenreRo fenreRo;
        @Inject Bus bus;
        @Inject FragmentPermissionManager permissionManager;
        /**
         * Set when storage permission is granted, and consumed in onResume, which then shows the
         * source dialog once.
         */
        private boolean imagePickerPending = false;
        /**
         * Null until inject reads it from the fragment arguments; loadPage and finishPage use it
         * afterwards.
         */
        private AddRoomPageArguments arguments;

        public static Bundle toBundle(AddRoomPageArguments arguments) {
            Bundle bundle = new Bundle();
            // This key must match the one inject reads back.
            bundle.putParcelable("key_arguments", arguments);
            return bundle;
        }

        public static AddRoomPageFragment newInstance(AddRoomPageArguments arguments) {
            AddRoomPageFragment fragment = new AddRoomPageFragment();
            fragment.setArguments(toBundle(arguments));
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Smartlytics.trackScreen(getActivity(), getString(R.string.analytics_view_add_room));
        }

        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            super.onCreateOptionsMenu(menu, inflater);
            bus.post(new ActionBarHomeIconEvent(ActionBarHomeIconEvent.HomeIcon.CLOSE));
        }

        @Override
        public void onResume() {
            super.onResume();

            // The dialog is opened here rather than in the permission callback, so its fragment
            // transaction happens while the fragment is resumed.
            if (imagePickerPending) {
                imagePickerPending = false;
                showImageSourceDialog();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                               int[] grantResults) {
            // Request code 1 matches the one passed in selectImage; results for other codes are
            // ignored.
            if (requestCode == 1) {
                if (permissionManager.isGrantResultGranted(grantResults)) {
                    imagePickerPending = true;
                } else {
                    showInfoAlert(getString(R.string.permission_storage_denied_message));
                }
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void loadPage() {
            // Pass the extras, if any, as query arguments while fetching the page.

            // Load the page from the server.
            String extras = arguments.getExtras().orNull();
            // Extras are parsed as a JSON object into a map; for example, {"kind":"x"} becomes one
            // query argument, kind=x. Gson reads JSON numbers in such a map as Double.
            Map<String, Object> queryArgs = extras != null ?
                    new Gson().fromJson(extras, Map.class) : null;

            // The result goes to pageObserver, and the subscription is kept by the subscription
            // manager.
            Subscription subscription = fenreRo.getAddRoomPage(getLocationId(), queryArgs)
                    .compose(CommonSchedulers.ioTransform())
                    .subscribe(pageObserver);
            getSubscriptionManager().add(subscription);
        }

        @Override
        protected void refreshPage() {
            super.refreshPage();

            // Only photo elements are touched; each one gets the chosen file's bitmap and is
            // marked complete.
            for (final ElementView imageView : getElements()) {
                if (imageView instanceof SelectablePhotoView) {
                    SelectablePhotoView photoView = (SelectablePhotoView) imageView;
                    Bitmap picToShow = null;

                    if (imageFileForUpload != null) {
                        picToShow = BitmapFactory.decodeFile(imageFileForUpload.getAbsolutePath());
                    }

                    // decodeFile returns null for a missing or undecodable file, and in that case
                    // the element is left as it was.
                    if (picToShow != null) {
                        photoView.setImage(picToShow);
                        photoView.setState(ElementView.State.COMPLETE);
                    }
                }
            }
        }

        private void showImageSourceDialog() {
            hideKeyboard();
            // Asks for a circle crop and registers this fragment as the listener, so the chosen
            // file comes back through onImageSelected.
            ChooseImageSourceDialogFragment
                    .newInstance(CropActivity.Crop.CIRCLE, true, this)
                    .show(getFragmentManager(), ChooseImageSourceDialogFragment.TAG);
        }

        @Override
        protected void selectImage(Element element) {
            // With the permission already held, the dialog opens at once; otherwise the request
            // goes out with code 1, the code onRequestPermissionsResult checks.
            if (permissionManager.hasPermission(2)) {
                showImageSourceDialog();
            } else {
                hideKeyboard();
                permissionManager.requestPermissionGroupWithCode(
                        2,
                        R.string.permission_storage_rationale_title,
                        R.string.permission_storage_rationale_message,
                        1);
            }
        }

        @Override
        public void onImageSelected(File imageFile, ChooseImageSourceDialogFragment fragment) {
            fragment.dismiss();
            // Stored before refreshPage so that the photo element picks up the new file.
            this.imageFileForUpload = imageFile;

            refreshPage();
        }

        @Override
        protected void finishPage() {
            hideKeyboard();
            // what was typed goes into the elements that the room is built from
            collectInput();

            // If validation fails, nothing is sent and the page stays open.
            if (validatePage()) {
                RoomCreation roomCreation = buildRoomCreation();

                // arguments.getValue() is the location id that the room is created in.
                Subscription subscription = fenreRo.createRoom(arguments.getValue(), roomCreation)
                        .compose(CommonSchedulers.ioTransform())
                        .subscribe(roomObserver);
                getSubscriptionManager().add(subscription);
            }
        }

        @Override
        protected void inject(FragmentComponent fragmentComponent) {
            super.inject(fragmentComponent);
            // Read from the bundle that newInstance built, under the same key.
            arguments = getArguments().getParcelable("key_arguments");
            fragmentComponent.injectAddRoomPageFragment(this);
        }

        /**
         * Created once with the fragment and reused for every create request it sends.
         */
        private Observer<Room> roomObserver = new RetrofitObserver<Room>() {

            @Override
            public void onNext(Room room) {
                onRoomSaved(room);
            }

            @Override
            public void onError(RetrofitError error) {
                hideProgress();
                // the page's wait, begun by Next, ends: its form shows again beside the error
                endWait();
                showError(error, "putting device page settings");
            }

            public void onRoomSaved(Room room) {
                // The room already exists on the server when this runs; the photo upload and the
                // navigation follow from it.
                uploadRoomImage(room);
                Smartlytics.trackEvent("Rooms", "Add Room", room.getName());
            }
        };

        private void uploadRoomImage(final Room room) {
            // Without a chosen photo, the page closes straight away.
            if (imageFileForUpload != null) {
                RetrofitObserver<String> imageUploadObserver = new RetrofitObserver<String>() {
                    @Override
                    public void onNext(String imageId) {
                        onImageUploaded(imageId);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        hideProgress();
                        endWait();
                        showError(error, "uploading room image");
                    }

                    public void onImageUploaded(final String imageId) {
                        // The local file is removed once the server has returned its image id,
                        // before the room is updated to point at that id.
                        if (imageFileForUpload != null && imageFileForUpload.exists()) {
                            imageFileForUpload.delete();
                        }

                        RetrofitObserver<Void> voidRetrofitObserver = new RetrofitObserver<Void>() {
                            @Override
                            public void onNext(Void aVoid) {
                                onRoomImageUpdated(aVoid);
                            }

                            @Override
                            public void onError(RetrofitError error) {
                                hideProgress();
                                endWait();
                                showError(error, "uploading room image 2");
                            }

                            public void onRoomImageUpdated(Void done) {
                                finishAndNavigate();
                            }
                        };

                        // Links the uploaded image id to the new room; the page closes only after
                        // this call succeeds.
                        Subscription subscription = fenreRo.updateRoomImage(getLocationId(), room.getId(), imageId)
                                .compose(CommonSchedulers.ioTransform())
                                .subscribe(voidRetrofitObserver);

                        getSubscriptionManager().add(subscription);
                    }
                };

                // The uploader reports the new image id, or a failure, to imageUploadObserver.
                ImageUploader uploader = new ImageUploader(getLocationId(), ImageUploader.ImageType.ROOM, fenreRo, room.getId(), imageUploadObserver);
                uploader.upload(imageFileForUpload);
            } else {
                finishAndNavigate();
            }
        }

        private void finishAndNavigate() {
            hideProgress();
            // Removes this page from the page fragment manager's stack.
            getPageFragmentManager().popPage();
        }

        private RoomCreation buildRoomCreation() {
            RoomCreation.Builder builder = new RoomCreation.Builder();
            builder.setLocationId(getLocationId());
            // The room name is the page's label text.
            builder.setName(getLabelText());

            for (Element element : getInputElements().values()) {
                // getName().get() requires every input element to carry a name; the element named
                // roomDevices supplies the device ids, and if several share that name the last one
                // wins.
                if (element.getName().get().equals("roomDevices")) {
                    builder.setDeviceIds(element.getSelectedValues());
                }
            }
            return builder.build();
        }

        // Shows the page once it arrives from the server.
        private RetrofitObserver<Page> pageObserver = new RetrofitObserver<Page>() {
            @Override public void onNext(Page page) {
                onPageLoaded(page);
            }

            @Override public void onError(RetrofitError error) {
                reportRetrofitError(error, "Error getting add room page");
            }

            // The page is shown before the title flow, and progress is hidden last; the page's
            // wait for it ends, as ConfigPageFragment's page observer ends it.
            public void onPageLoaded(Page page) {
                setPage(page);
                showRoomTitle();
                hideProgress();
                endWait();
            }
        };

        private void showRoomTitle() {
            // The title is built from the add_room string, the same one the room index uses for
            // its add tile.
            setBackingFlow(new BaseFlowWithTitle(getString(R.string.add_room)));
        }
}

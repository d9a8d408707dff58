/*
 * Drives the wallpaper picker screen: it fills a list of server wallpapers followed by a custom
 * entry, tracks which one is selected, and on apply loads the chosen image as a bitmap, writes it
 * to files and records the choice through WallpaperManager. A custom image comes from the camera
 * or the gallery, and its URI waits in customWallpaperUri until uploadCustomWallpaper turns it
 * into a thumbnail and a new list item. Work runs as RxJava chains composed with the IO
 * transformer and registered with SubscriptionManager, which onPause clears and onResume
 * refreshes. Fields marked @State are saved and restored by the companion Icepick class.
 */
package com.bratelor.android.dashboard.fragment.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.util.Pair;
import android.view.MenuItem;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.image.ImageResourceManager;
import com.bratelor.android.common.ui.SheetMenuDialogFragment;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.presenter.PresenterDataHelper;
import com.bratelor.android.dashboard.adapter.WallpaperPickerAdapter;
import com.bratelor.android.dashboard.fragment.presentation.WallpaperPickerPresentation;
import com.bratelor.android.dashboard.manager.WallpaperManager;
import com.bratelor.android.dashboard.model.wallpaper.CustomWallpaperSelectorItem;
import com.bratelor.android.dashboard.model.wallpaper.SelectableWallpaperItem;
import com.bratelor.android.dashboard.model.wallpaper.WallpaperPickerAdapterItem;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.permission.PermissionManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ExternalStorageManager;
import com.squareup.picasso.RequestCreator;

import icepick.State;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.models.dashboard.Wallpaper;
import fenrero.rx.OnNextObserver;
import fenrero.rx.RetrofitObserver;

public class WallpaperPickerPresenter extends BaseFragmentPresenter<WallpaperPickerPresentation>
        implements SheetMenuDialogFragment.OnSheetMenuItemClickListener, EmptyStateView.OnRetryClickListener,
                PresenterDataHelper.DataLoader, WallpaperPickerAdapter.OnItemSelectListener {

    //region Constants
    private static final int REQUEST_OPEN_GALLERY = 1;
    private static final int REQUEST_OPEN_CAMERA = 0;
    private static final int REQUEST_CAMERA_PERMISSION = 0;
    /**
     * Compared with getViewType() of the matching adapter item in saveSelectedWallpaper to decide
     * where the image URL comes from.
     */
    private static final int VIEW_TYPE_CUSTOM_WALLPAPER = 0;
    private static final int VIEW_TYPE_SELECTABLE_WALLPAPER = 1;
    /**
     * Lower bound for the out-of-memory retry in loadBitmap: once a request at this size or
     * smaller fails, no smaller retry is tried.
     */
    private static final int SCALED_DIMENSION = 200;
    /**
     * Each out-of-memory retry shrinks the target edge to three quarters, rounded; see
     * getScaledSize.
     */
    private static final float SCALING_FACTOR = 0.75f;

    /**
     * Chosen from the longer screen side in getImageSize to pick which server URL of a wallpaper
     * to download.
     */
    enum ImageSize {
        LARGE, MEDIUM, SMALL
    }
    //endregion

    //region Private Variables
    private final WallpaperManager wallpaperManager;
    private final CommonSchedulers schedulers;
    private final SubscriptionManager subscriptionManager;
    private final PermissionManager permissionManager;
    private final ExternalStorageManager externalStorageManager;
    private final ImageResourceManager imageResourceManager;
    //endregion

    //region Stateful Variables
    @State
    ArrayList<WallpaperPickerAdapterItem> adapterItems = new ArrayList<>();
    @State
    String initialWallpaperId;
    @State
    String selectedWallpaperId;
    @State
    String customWallpaperUri;
    @State
    String cameraFileUri;
    //endregion

    //region Presenter State
    boolean awaitingCameraPermission;
    PresenterDataHelper dataHelper;
    //endregion

    //region Constructors
    @Inject
    public WallpaperPickerPresenter(WallpaperPickerPresentation presentation,
                                    WallpaperManager wallpaperManager,
                                    final CommonSchedulers schedulers,
                                    SubscriptionManager subscriptionManager,
                                    FragmentPermissionManager permissionManager,
                                    ExternalStorageManager externalStorageManager,
                                    DataAwareFragmentDelegate dataFragmentDelegate,
                                    NetworkChangeReceiver connectivityReceiver,
                                    ImageResourceManager imageResourceManager) {
        super(presentation);
        this.wallpaperManager = wallpaperManager;
        this.schedulers = schedulers;
        this.subscriptionManager = subscriptionManager;
        this.permissionManager = permissionManager;
        this.externalStorageManager = externalStorageManager;
        this.imageResourceManager = imageResourceManager;
        // The helper is given this presenter as its DataLoader and is started and stopped in
        // onResume and onPause.
        this.dataHelper = new PresenterDataHelper(dataFragmentDelegate, this, connectivityReceiver, schedulers);
    }
    //endregion

    //region Public Methods
    @Override
    public boolean hasData() {
        return !adapterItems.isEmpty();
    }

    @Override
    public void reload() {
        // When items are already present, for example restored from saved state, the list is shown
        // again without a fetch and any pending custom image is processed. Otherwise both the
        // current id and the list are fetched.
        if (hasData()) {
            getView().setWallpapers(adapterItems);
            updateSelection();
            uploadCustomWallpaper();
        } else {
            loadInitialWallpaperId();
            loadWallpapers();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored. A successful pick only stores the URI; turning
        // it into a list item happens later in uploadCustomWallpaper.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_OPEN_CAMERA:
                    // openCamera records the target file before launching, so null here means no
                    // target was recorded for this result.
                    if (cameraFileUri == null) {
                        getView().showAlert("Error processing camera data",
                            getView().getString(2131297841));
                    } else {
                        customWallpaperUri = cameraFileUri;
                    }
                    break;

                case REQUEST_OPEN_GALLERY:
                    // The gallery returns the picked image's URI as the intent's data; if the
                    // intent or its data is absent, an alert is shown and nothing is stored.
                    if (data == null || data.getData() == null) {
                        getView().showAlert("Error processing gallery data",
                            getView().getString(2131297841));
                    } else {
                        customWallpaperUri = data.getData().toString();
                    }
                    break;
            }
        }
    }

    @Override
    public void onCustomWallpaperSelected() {
        getView().showImageSourceMenu();
    }

    @Override
    public void onItemSelected(SelectableWallpaperItem wallpaperItem) {
        // Selection is by key; updateSelection then compares it with initialWallpaperId to toggle
        // the apply button.
        selectedWallpaperId = wallpaperItem.getKey();
        updateSelection();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSION:
                // Only a grant sets the flag, so a denial leaves the camera closed. The camera
                // itself is opened from onResume.
                awaitingCameraPermission = permissionManager.isGrantResultGranted(grantResults);
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping every subscription here abandons any load or save in flight, so its callbacks
        // do not touch a paused view. The refresh in onResume lets new subscriptions be added.
        subscriptionManager.unsubscribeAll();
        dataHelper.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        subscriptionManager.refresh();
        dataHelper.onStart();
        dataHelper.loadData();
        // Cleared before openCamera so that a later resume does not launch the camera a second
        // time.
        if (awaitingCameraPermission) {
            awaitingCameraPermission = false;
            openCamera();
        }
    }

    @Override
    public void onRetryClick() {
        dataHelper.loadData();
    }

    @Override
    public boolean onSheetMenuItemClick(MenuItem item) {
        // Returns true for the camera and gallery entries and false for any other menu id, so the
        // caller can treat that click as unhandled.
        boolean handledClick = true;
        switch (item.getItemId()) {
            case R.id.action_camera:
                openCamera();
                break;

            case R.id.action_gallery:
                openGallery();
                break;

            default:
                handledClick = false;
                break;
        }

        return handledClick;
    }

    /**
     * Does nothing when no image is pending. Otherwise the image is decoded at the full maximum
     * dimension and saved as JPEG under each temp thumbnail name. Each saved file becomes a
     * Wallpaper whose id comes from the URI, whose three sizes all point at that URI and whose
     * thumbnail is the saved file. addWallpaper then adds it to the list and selects it, while any
     * failure shows a custom wallpaper error and leaves the URI set.
     */
    void uploadCustomWallpaper() {
        if (customWallpaperUri != null) {
            subscriptionManager.add(
                    loadBitmap(customWallpaperUri, getFullMaxDimension())
                            .flatMap(new Func1<Bitmap, Observable<File>>() {
                                @Override
                                public Observable<File> call(final Bitmap bitmap) {
                                    return saveBitmapForUrls(wallpaperManager.getTempThumbnailFileName(),
                                            bitmap);
                                }
                            })
                            .map(new Func1<File, Wallpaper>() {
                                @Override
                                public Wallpaper call(File file) {
                                    String id = wallpaperManager.createWallpaperId(customWallpaperUri);
                                    return new Wallpaper.Builder()
                                            .setId(id)
                                            .setLargeWallpaper(customWallpaperUri)
                                            .setMediumWallpaper(customWallpaperUri)
                                            .setSmallWallpaper(customWallpaperUri)
                                            .setThumbnail(fileToUriString(file))
                                            .build();
                                }
                            })
                            .compose(schedulers.<Wallpaper>ioTransformer())
                            .subscribe(new RetrofitObserver<Wallpaper>() {
                                @Override
                                public void onNext(Wallpaper wallpaper) {
                                    addWallpaper(wallpaper);
                                }

                                @Override
                                public void onError(RetrofitError error) {
                                    showCustomWallpaperError(error);
                                }
                            }));
        }
    }
    //endregion

    //region Internal Methods
    private Observable<Void> uploadWallpaperImages(final String url, Bitmap previewBitmap) {
        // Writes previewBitmap under the custom wallpaper names. For each file written, it decodes
        // url again at the full maximum dimension and writes that under the thumbnail names,
        // emitting one null per thumbnail file so saveWallpaper can continue its chain.
        return saveBitmapForUrls(wallpaperManager.getCustomWallpaperName(), previewBitmap)
                .flatMap(new Func1<File, Observable<Bitmap>>() {
                    @Override
                    public Observable<Bitmap> call(File file) {
                        return loadFileBitmap(file);
                    }

                    public Observable<Bitmap> loadFileBitmap(File file) {
                        return loadBitmap(url, getFullMaxDimension());
                    }
                })
                .flatMap(new Func1<Bitmap, Observable<File>>() {
                    @Override
                    public Observable<File> call(Bitmap bitmap) {
                        return saveBitmapToThumbnail(bitmap);
                    }

                    public Observable<File> saveBitmapToThumbnail(Bitmap bitmap) {
                        return saveBitmapForUrls(wallpaperManager.getThumbnailFileName(), bitmap);
                    }
                })
                .map(new Func1<File, Void>() {
                    @Override
                    public Void call(File file) {
                        return toVoid(file);
                    }

                    public Void toVoid(File file) {
                        return null;
                    }
                });
    }

    /**
     * Disables apply and shows progress first, so the button cannot be pressed again while saving.
     * With scaled true the image is decoded no larger than the screen's longer side (1920 for a
     * 1080x1920 screen) and extra images are written by uploadWallpaperImages. With scaled false
     * it is decoded at its own size and only the wallpaper files are written. Each result then
     * records selectedWallpaperId through WallpaperManager; success closes the screen, while an
     * error hides progress and restores the button.
     */
    void saveWallpaper(final String url, final boolean scaled) {
        getView().setApplyButtonEnabled(false);
        getView().showProgress(true);
        // null means loadBitmap applies no resize.
        Integer maxWidth = scaled ? getPreviewMaxDimension() : null;
        subscriptionManager.add(
                loadBitmap(url, maxWidth)
                        .flatMap(new Func1<Bitmap, Observable<Void>>() {
                            @Override
                            public Observable<Void> call(Bitmap bitmap) {
                                return uploadBitmap(bitmap);
                            }

                            public Observable<Void> uploadBitmap(final Bitmap bitmap) {
                                return saveBitmapForUrls(wallpaperManager.getWallpaperFileName(),
                                                         bitmap)
                                        .flatMap(new Func1<File, Observable<Void>>() {
                                            @Override
                                            public Observable<Void> call(File file) {
                                                return uploadIfScaled(file);
                                            }

                                            public Observable<Void> uploadIfScaled(File file) {
                                                // The unscaled branch emits a single null so the
                                                // selection is still saved.
                                                return scaled ? uploadWallpaperImages(url,
                                                                                      bitmap)
                                                        : Observable.just((Void) null);
                                            }
                                        });
                            }
                        })
                        .flatMap(new Func1<Void, Observable<Void>>() {
                            @Override
                            public Observable<Void> call(Void aVoid) {
                                return saveSelection(aVoid);
                            }

                            public Observable<Void> saveSelection(Void aVoid) {
                                // selectedWallpaperId is read when this step runs, not when the
                                // save began.
                                return wallpaperManager.saveWallpaper(selectedWallpaperId,
                                                                      scaled);
                            }
                        })
                        .compose(schedulers.<Void>ioTransformer())
                        .subscribe(new RetrofitObserver<Void>() {
                            @Override
                            public void onNext(Void aVoid) {
                                onWallpaperApplied();
                            }

                            @Override
                            public void onError(RetrofitError error) {
                                showApplyError(error);
                            }
                        }));
    }

    /**
     * defer makes the decode run at subscription time rather than when the Observable is built.
     * The image is rotated by the angle from ImageResourceManager. With a maxWidth it is fitted
     * inside a maxWidth square, keeping its aspect ratio, and is only ever shrunk, never enlarged.
     */
    Observable<Bitmap> loadBitmap(final String url, final Integer maxWidth) {
        return Observable.defer(new Func0<Observable<Bitmap>>() {
            @Override
            public Observable<Bitmap> call() {
                return createBitmap();
            }

            public Observable<Bitmap> createBitmap() {
                try {
                    RequestCreator requestCreator = getView()
                            .loadImage(url)
                            .rotate(getImageRotation(url));

                    Bitmap bitmap = maxWidth == null ?
                                    requestCreator.get() :
                                    requestCreator.resize(maxWidth, maxWidth)
                                                  .centerInside()
                                                  .onlyScaleDown()
                                                  .get();

                    return Observable.just(bitmap);

                } catch (IOException e) {
                    // IO failures are wrapped as RetrofitError so that subscribers handle them in
                    // the same onError(RetrofitError) as network errors.
                    return Observable.error(RetrofitError.unexpectedError(e));

                } catch (OutOfMemoryError e) {
                    // Retry with a smaller size until the minimum dimension is reached
                    if (maxWidth != null && maxWidth <= SCALED_DIMENSION) {
                        return Observable.error(RetrofitError.unexpectedError(e));
                    }

                    // Starting from null with a 1920 preview side, the retries use 1440, 1080,
                    // 810, 608, 456, 342, 257 and then 193. An out-of-memory error at 193 is
                    // reported, since 193 is at most 200.
                    return loadBitmap(url, getScaledSize(maxWidth));
                }
            }
        });
    }

    /**
     * A 1080x1920 screen gives 1920 and so LARGE. A longer side of 800 or less gives SMALL, and
     * 801 to 1200 gives MEDIUM.
     */
    ImageSize getImageSize() {
        int maxDimension = getPreviewMaxDimension();
        if (maxDimension <= 800) {
            return ImageSize.SMALL;

        } else if (maxDimension <= 1200) {
            return ImageSize.MEDIUM;

        } else {
            return ImageSize.LARGE;
        }
    }

    int getImageRotation(String url) {
        return imageResourceManager.getRotation(Uri.parse(url));
    }

    /**
     * Longer side of the screen, used as the decode bound for scaled saves and as the base for the
     * first out-of-memory retry.
     */
    int getPreviewMaxDimension() {
        Pair<Integer, Integer> screenSize = getView().getScreenSize();
        return Math.max(screenSize.first, screenSize.second);
    }

    /**
     * Longer side of the size the view reports through getImageSize, used when decoding custom
     * images for thumbnails and extra files.
     */
    int getFullMaxDimension() {
        Pair<Integer, Integer> imageSize = getView().getImageSize();
        return Math.max(imageSize.first, imageSize.second);
    }

    int getScaledSize(Integer originalSize) {
        // A null size, meaning the failed request had no bound, falls back to the screen's longer
        // side. For example, 1000 becomes 750.
        int reference = originalSize != null ? originalSize : getPreviewMaxDimension();
        return Math.round(reference * SCALING_FACTOR);
    }

    void loadInitialWallpaperId() {
        // An absent stored id is turned into the default by setInitialWallpaperId.
        subscriptionManager.add(wallpaperManager.getSelectedWallpaperId()
                .compose(schedulers.<Optional<String>>ioTransformer())
                .subscribe(new OnNextObserver<Optional<String>>() {
                    @Override
                    public void onNext(Optional<String> optionalWallpaperId) {
                        setInitialWallpaperId(optionalWallpaperId.orNull());
                    }
                }));
    }

    void loadWallpapers() {
        getView().showProgress(true);
        subscriptionManager.add(wallpaperManager
                .getWallpapers()
                .compose(schedulers.<List<Wallpaper>>ioTransformer())
                .subscribe(new RetrofitObserver<List<Wallpaper>>() {
                    @Override
                    public void onNext(List<Wallpaper> wallpapers) {
                        showWallpapers(wallpapers);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        showLoadError(error);
                    }
                }));
    }

    public void saveSelectedWallpaper() {
        // The first item whose key matches the selection decides the save. With no match, nothing
        // is started and progress is never shown.
        for (WallpaperPickerAdapterItem item : adapterItems) {
            if (item.getKey().equals(selectedWallpaperId)) {
                String url;

                switch (item.getViewType()) {
                    case VIEW_TYPE_CUSTOM_WALLPAPER:
                        url = customWallpaperUri;
                        break;

                    case VIEW_TYPE_SELECTABLE_WALLPAPER:
                        SelectableWallpaperItem selectableItem = (SelectableWallpaperItem)item;
                        // Server wallpapers are fetched at the size that suits the screen tier
                        // from getImageSize.
                        switch (getImageSize()) {
                            case LARGE:
                                url = selectableItem.getLargeWallpaperUrl();
                                break;

                            case MEDIUM:
                                url = selectableItem.getMediumWallpaperUrl();
                                break;

                            default:
                                url = selectableItem.getSmallWallpaperUrl();
                                break;
                        }
                        break;

                    default:
                        throw new IllegalStateException("All WallpaperPickerAdapterItem.ItemType must support setting an image URL");
                }
                // isCustomWallpaper decides scaled: true decodes at screen size and writes extra
                // images, while false keeps the full image.
                saveWallpaper(url, wallpaperManager.isCustomWallpaper(item));
                break;
            }
        }
    }

    void setInitialWallpaperId(String wallpaperId) {
        // When no choice is stored, the default wallpaper counts as current, so the apply button
        // also starts disabled for it.
        if (wallpaperId == null) {
            wallpaperId = wallpaperManager.getDefaultWallpaperId();
        }
        initialWallpaperId = wallpaperId;
        selectedWallpaperId = wallpaperId;
        updateSelection();
    }

    void showLoadError(RetrofitError error) {
        getView().showProgress(false);
        dataHelper.handleErrorWithTitle(error,
                "Unable to load wallpapers",
                getView().getString(2131297840));
    }

    void showWallpapers(List<Wallpaper> wallpapers) {
        // Clearing first makes a repeated load replace the list instead of appending to it. The
        // selector item always goes last, and addWallpaper depends on that position.
        adapterItems.clear();

        for (Wallpaper wallpaper : wallpapers) {
            adapterItems.add(new SelectableWallpaperItem(wallpaper));
        }
        adapterItems.add(new CustomWallpaperSelectorItem());

        getView().showProgress(false);
        getView().setWallpapers(adapterItems);
    }

    void showCustomWallpaperError(RetrofitError error) {
        getView().showError(error, "Unable to set custom wallpaper",
                            getView().getString(2131297842));
    }

    void addWallpaper(Wallpaper wallpaper) {
        // Cleared first so that a later reload does not process the same image again.
        customWallpaperUri = null;

        boolean removedCustom = false;
        // Walking backwards keeps the indices of unvisited items valid while removing. Every
        // custom item is removed, not just the first.
        for (int i = adapterItems.size() - 1; i >= 0; i--) {
            if (wallpaperManager.isCustomWallpaper(adapterItems.get(i))) {
                adapterItems.remove(i);
                removedCustom = true;
            }
        }

        // Slot just before the last item, the selector entry. With 5 wallpapers plus the selector
        // (6 items), the new item lands at 5 and the selector moves to 6. An empty list would give
        // -1 here.
        int addPosition = adapterItems.size() - 1;
        SelectableWallpaperItem item = new SelectableWallpaperItem(wallpaper);
        adapterItems.add(addPosition, item);

        // Replacing a custom entry is reported to the view as a change at that slot, and a first
        // custom entry as an insertion.
        if (removedCustom) {
            getView().notifyWallpaperChanged(addPosition, item);
        } else {
            getView().notifyWallpaperInserted(addPosition, item);
        }

        selectedWallpaperId = wallpaper.getId();
        updateSelection();
    }

    void showApplyError(RetrofitError error) {
        getView().showProgress(false);
        // Re-enabled so the user can try again after a failed save.
        getView().setApplyButtonEnabled(true);
        getView().showError(error, "Unable to set wallpaper",
                getView().getString(2131297842));
    }

    void onWallpaperApplied() {
        getView().showProgress(false);
        getView().finish();
    }

    void openGallery() {
        getView().startGalleryPicker(REQUEST_OPEN_GALLERY);
    }

    /**
     * Writes the bitmap as JPEG at quality 100 into the view's storage directory under fileName,
     * replacing any file already there, and emits the file. The view is told of each success
     * through onFileSaved. defer delays the write until subscription.
     */
    Observable<File> saveBitmap(final Bitmap bitmap, final String fileName) {
        return Observable.defer(new Func0<Observable<File>>() {
            @Override
            public Observable<File> call() {
                return saveFile();
            }

            public Observable<File> saveFile() {
                File thumbnailFile = new File(getView().getStorageDirectory(), fileName);
                FileOutputStream fos = null;

                try {
                    fos = new FileOutputStream(thumbnailFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    return Observable.just(thumbnailFile);

                } catch (Exception e) {
                    return Observable.error(RetrofitError.unexpectedError(e));

                } finally {
                    // A failure to close the stream replaces any earlier result
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            return Observable.error(RetrofitError.unexpectedError(e));
                        }
                    }
                }
            }
        }).doOnNext(new Action1<File>() {
            @Override
            public void call(File file) {
                showFile(file);
            }

            public void showFile(File file) {
                getView().onFileSaved(file);
            }
        });
    }

    Observable<File> saveBitmapForUrls(Observable<String> urls, final Bitmap bitmap) {
        // Emits one file per name in urls, all holding the same bitmap; an error in any write ends
        // the stream.
        return urls.flatMap(new Func1<String, Observable<File>>() {
            @Override
            public Observable<File> call(final String s) {
                return saveBitmap(bitmap, s);
            }
        });
    }

    void updateSelection() {
        // Enabled only when the choice differs from the one in effect on opening, so re-applying
        // the current wallpaper is not offered.
        getView().setSelectedWallpaper(selectedWallpaperId);
        getView().setApplyButtonEnabled(!selectedWallpaperId.equals(initialWallpaperId));
    }

    void openCamera() {
        final int[] WRITE_PERMISSIONS = {4, 2};

        // Without the permissions, the request is made and the method returns.
        // onRequestPermissionsResult and onResume call it again once they are granted.
        if (!permissionManager.areAllGranted(WRITE_PERMISSIONS)) {
            permissionManager.requestPermissionsWithRationale(WRITE_PERMISSIONS,
                    2131297527,
                    2131297526,
                    REQUEST_CAMERA_PERMISSION);
            return;
        }

        File file;
        try {
            // The file name is the current time in milliseconds plus .jpg, so successive shots
            // normally get different names.
            file = new File(externalStorageManager.getCamerasDirectory(),
                    String.format("%s.jpg", System.currentTimeMillis()));
        } catch (IOException e) {
            getView().showAlert("Error accessing storage",
                                getView().getString(2131297839));
            return;
        }

        // Stored before launching so onActivityResult can find the file. Being @State, it survives
        // the host being recreated while the camera is open.
        cameraFileUri = fileToUriString(file);
        getView().startCamera(file, REQUEST_OPEN_CAMERA);
    }

    String fileToUriString(File file) {
        // A file-scheme URI string, the form stored in cameraFileUri and used for thumbnails.
        return Uri.fromFile(file).toString();
    }
    //endregion
}

/*
 * Presenter for the crop screen. When created, it chooses the crop shape from the arguments. On
 * each resume, it loads a bitmap through CropHelper on the IO transformer, unless the view says it
 * is already loading. On save, it writes the bitmap held by the view and returns the saved Uri as
 * the activity result. All Rx subscriptions go into one SubscriptionManager, which is refreshed in
 * onStart and emptied in onStop, so load and save work is limited to the started period of the
 * screen.
 */
package com.bratelor.android.imagechooser.activity.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.bratelor.android.imagechooser.CropHelper;
import com.bratelor.android.imagechooser.activity.CropActivity;
import com.bratelor.android.imagechooser.activity.presentation.CropPresentation;
import com.bratelor.android.imagechooser.model.CropArguments;
import com.bratelor.android.mvp.BaseActivityPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import javax.inject.Inject;

import fenrero.rx.OnNextObserver;

public class CropPresenter extends BaseActivityPresenter<CropPresentation> {

    private final SubscriptionManager subscriptions;
    private final CommonSchedulers schedulers;
    private final CropHelper cropHelper;
    private final CropArguments arguments;

    @Inject
    CropPresenter(CropPresentation presentation,
                  SubscriptionManager subscriptions,
                  CommonSchedulers schedulers,
                  CropHelper cropHelper,
                  CropArguments arguments) {
        super(presentation);

        this.subscriptions = subscriptions;
        this.schedulers = schedulers;
        this.cropHelper = cropHelper;
        this.arguments = arguments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enum.valueOf throws IllegalArgumentException when the output name matches no Crop
        // constant, and NullPointerException when the name is null. If Crop has constants other
        // than these two, they show neither crop.
        CropActivity.Crop crop = CropActivity.Crop.valueOf(arguments.getOutputName());

        if (crop == CropActivity.Crop.CIRCLE) {
            getView().showCircleCrop();
        } else if (crop == CropActivity.Crop.RECTANGLE) {
            getView().showRectangleCrop();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // This refresh runs before onResume adds the load subscription, so each start begins with
        // a refreshed manager.
        subscriptions.refresh();
    }

    @Override
    public void onStop() {
        // Pending load and save subscriptions are released before the base onStop runs, which
        // mirrors the refresh in onStart.
        subscriptions.unsubscribeAll();

        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        // While the view reports that it is loading, no new load starts. Otherwise, every resume
        // shows progress and subscribes to a new crop load.
        if (!getView().isLoading()) {
            getView().showProgress();

            subscriptions.add(cropHelper.cropObservable()
                    .compose(schedulers.ioTransformer())
                    .subscribe(new OnNextObserver<Bitmap>() {
                        @Override
                        public void onNext(Bitmap value) {
                            handleBitmap(value);
                        }

                        @Override
                        public void onError(Throwable e) {
                            handleLoadError(e);
                        }
                    })
            );
        }
    }

    /**
     * Called from the load observer's onError. Every load failure hides progress and then shows
     * the same generic error.
     */
    void handleLoadError(Throwable throwable) {
        getView().hideProgress();
        getView().showError();
    }

    void handleBitmap(Bitmap bitmap) {
        getView().hideProgress();

        // A null bitmap from the helper is treated as a failure, the same as an error from the
        // stream.
        if (bitmap == null) {
            getView().showError();
        } else {
            getView().showBitmap(bitmap);
        }
    }

    /**
     * This only finishes the screen. No result is set here, so the activity returns whatever
     * result it already had.
     */
    public void cancel() {
        getView().finishCrop();
    }

    public void saveCroppedImage() {
        final Bitmap bitmap = getView().getBitmap();

        // Saving uses the bitmap that the view currently holds. When it is null, the error is
        // shown and nothing is written.
        if (bitmap == null) {
            getView().showError();
        } else {
            // On success, the saved Uri becomes the data of a new Intent sent with RESULT_OK. On
            // failure, the screen finishes with the custom error code.
            subscriptions.add(cropHelper.saveBitmapObservable(bitmap)
                    .compose(schedulers.ioTransformer())
                    .subscribe(new OnNextObserver<Uri>() {
                        @Override
                        public void onNext(Uri value) {
                            deliverResult(value, new Intent());
                        }

                        @Override
                        public void onError(Throwable e) {
                            handleSaveError(e);
                        }

                    })
            );
        }
    }

    void handleSaveError(Throwable throwable) {
        // custom result code reporting that the cropped image could not be saved
        getView().setActivityResult(5641, new Intent());
        // Finishing right after setting the result means the caller gets 5641 with an empty
        // Intent.
        getView().finishCrop();
    }

    void deliverResult(Uri result, Intent intent) {
        // Intent.setData returns the same intent and clears any type set on it, so the
        // reassignment only chains the call.
        intent = intent.setData(result);
        getView().setActivityResult(Activity.RESULT_OK, intent);
        getView().finishCrop();
    }

}

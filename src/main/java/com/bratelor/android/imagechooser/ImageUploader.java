/*
 * Uploads a chosen image file through FenreRo to the endpoint matching imageType and reports the
 * outcome to resultObserver. With an empty targetId nothing is uploaded: the file is remembered
 * and its path is emitted on completion. Otherwise each item from the upload emits the S3 key
 * derived from targetId. The work runs through CommonSchedulers' io transform into a
 * PublishSubject, which fans out to the result observer and, on the dialog path, to an observer
 * that dismisses the dialog.
 */
package com.bratelor.android.imagechooser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bratelor.android.imagechooser.fragment.ChooseImageSourceDialogFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.util.ImageFilterHelper;

import java.io.File;
import java.lang.ref.WeakReference;

import rx.Observable;
import rx.Observer;
import rx.subjects.PublishSubject;

import fenrero.FenreRo;
import fenrero.rx.EndObserver;

public class ImageUploader implements ChooseImageSourceDialogFragment.ImageSelectListener {
    private final FenreRo fenreRo;
    private final ImageType imageType;
    private final String entityId;
    /**
     * Null or empty means no upload, only reporting the local file path.
     */
    private String targetId;
    private Observer<String> resultObserver;
    /**
     * Set only when targetId is empty; read when the upload completes.
     */
    private File savedFile;
    /**
     * Weak, so the uploader does not keep the dialog alive. It starts empty, so no media scan
     * happens until onImageSelected sets it.
     */
    private WeakReference<ChooseImageSourceDialogFragment> fragmentRef;

    public ImageUploader(String entityId, ImageType imageType, FenreRo fenreRo,
                         String targetId, Observer<String> resultObserver) {
        this.entityId = entityId;
        this.imageType = imageType;
        this.fenreRo = fenreRo;
        this.targetId = targetId;
        this.resultObserver = resultObserver;
        this.savedFile = null;
        this.fragmentRef = new WeakReference<>(null);
    }

    @Deprecated
    @Override
    public void onImageSelected(File file, final ChooseImageSourceDialogFragment fragment) {
        uploadImage(file, new EndObserver() {
            @Override
            public void onNext(Object o) {}

            @Override
            public void onEnd() {
                fragment.dismiss();
            }
        });
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * No dialog is involved, so fragmentRef stays whatever it was before.
     */
    public void upload(File file) {
        uploadImage(file, null);
    }

    private void uploadImage(final File file, Observer<Void> observer) {
        // A null file emits an empty string, and resultObserver then gets no onCompleted.
        if (file == null) {
            resultObserver.onNext("");
            return;
        }
        // Computed up front from targetId, even when targetId is empty.
        final String s3Key = ImageFilterHelper.toS3Key(targetId);
        Observable<Void> observable = buildUploadObservable(file);
        // The subject is subscribed before the source, so every observer sees every event;
        // resultObserver's wrapper is added first, so it hears each event before the dismissing
        // observer.
        PublishSubject<Void> subject = PublishSubject.create();
        subject.subscribe(new Observer<Void>() {
            @Override
            public void onCompleted() {
                // The media scan is requested before the result observer completes.
                scanMediaFile(file);
                // Only the local-save case sets savedFile; the upload case has already sent its S3
                // key through onNext.
                if (savedFile != null) {
                    resultObserver.onNext(savedFile.getPath());
                }
                resultObserver.onCompleted();
            }

            @Override
            public void onError(Throwable throwable) {
                resultObserver.onError(throwable);
            }

            @Override
            public void onNext(Void nothing) {
                resultObserver.onNext(s3Key);
            }
        });
        if (observer != null) {
            subject.subscribe(observer);
        }
        observable.compose(CommonSchedulers.<Void>ioTransform()).subscribe(subject);
    }

    private Observable<Void> buildUploadObservable(final File file) {
        Observable<Void> observable;
        // TextUtils.isEmpty covers both null and "".
        if (TextUtils.isEmpty(targetId)) {
            savedFile = file;
            // An empty observable completes at once with no items, so only the saved path is
            // reported.
            observable = Observable.empty();
        } else {
            switch (imageType) {
                case DEVICE: {
                    observable = fenreRo.saveDeviceImage(entityId, targetId, file);
                    break;
                }
                case LOCATION: {
                    // The location endpoint takes no entityId.
                    observable = fenreRo.saveLocationImage(targetId, file);
                    break;
                }
                case CONTACT: {
                    observable = fenreRo.saveContactImage(entityId, targetId, file);
                    break;
                }
                case ROOM: {
                    observable = fenreRo.saveRoomImage(entityId, targetId, file);
                    break;
                }
                default:
                    // Reached only for a constant added to ImageType without a case here.
                    throw new IllegalStateException("Unknown or unhandled image type");
            }
        }
        return observable;
    }

    private void scanMediaFile(File file) {
        // Skipped when the dialog has been collected or is no longer attached to an activity.
        if (fragmentRef.get() == null || fragmentRef.get().getActivity() == null) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        final Context context = fragmentRef.get().getContext();
        // The media scanner broadcast handles only file-scheme URIs.
        Uri contentUri = Uri.fromFile(file);
        intent.setData(contentUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Asks the media scanner to index the file.
        fragmentRef.get().getActivity().sendBroadcast(intent);
    }

    public enum ImageType {
        DEVICE,
        LOCATION,
        CONTACT,
        ROOM
    }
}

/*
 * An image carousel entry that shows a remote picture scaled by a height transformation and, when
 * opened, saves that picture into the camera directory while reporting progress through
 * notifications. createView defers the Picasso load until the ImageView's first global layout, so
 * the measured size can be given to the transformation. open streams the HTTP response through a
 * saving subscriber and maps each progress update to a notification, then shows the finished file
 * or an error. Identity rests only on the file URL, so the adapter's duplicate check treats two
 * items with the same URL as one.
 */
package com.bratelor.android.common.ui.carousel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bratelor.android.R;
import com.bratelor.android.common.http.FileDownloadUpdate;
import com.bratelor.android.common.http.FileDownloader;
import com.bratelor.android.common.http.SaveDownloadedFileSubscribe;
import com.bratelor.android.picasso.HeightTransformation;
import com.bratelor.android.pushnotification.NotificationDisplayer;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.util.ExternalStorageManager;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Response;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;

import timber.log.Timber;

public final class CarouselImageItem extends CarouselItem {
    private final String fileUrl;

    private final ExternalStorageManager storageManager;
    private final FileDownloader fileDownloader;
    private final NotificationDisplayer notificationDisplayer;
    /**
     * Every notification call in open passes this one id, and so does every instance of this
     * class.
     */
    private final int notificationId = 123321;
    /**
     * Off by default; when set, the measured view size is handed to the transformation before each
     * load, so it must be set before the first layout pass.
     */
    private boolean resizeOnLayout = false;

    /**
     * Default scaling used unless the height constructor receives a positive height; both cases
     * hold a HeightTransformation, which the cast in createView relies on.
     */
    private Transformation transformation = new HeightTransformation(240);

    /**
     * @param fileUrl              An image url
     * @param fileDownloader      The file downloader
     */
    public CarouselImageItem(@NonNull ExternalStorageManager storageManager,
                      @NonNull String fileUrl,
                      long sortOrder,
                      @NonNull FileDownloader fileDownloader,
                      @NonNull NotificationDisplayer notificationDisplayer) {
        super(sortOrder);
        this.storageManager = storageManager;
        this.fileUrl = fileUrl;
        this.fileDownloader = fileDownloader;
        this.notificationDisplayer = notificationDisplayer;
    }

    /**
     * @param fileUrl              An image url
     * @param fileDownloader      The file downloader
     */
    public CarouselImageItem(@NonNull ExternalStorageManager storageManager,
                      @NonNull String fileUrl,
                      @NonNull FileDownloader fileDownloader,
                      @NonNull NotificationDisplayer notificationDisplayer,
                      int height) {
        // No explicit super call here, so CarouselItem's no-argument constructor runs and this
        // item's sort order is 0.
        this.storageManager = storageManager;
        this.fileUrl = fileUrl;
        this.fileDownloader = fileDownloader;
        this.notificationDisplayer = notificationDisplayer;

        // A height of 0 or less keeps the default 240 transformation.
        if (height > 0) {
            this.transformation = new HeightTransformation(height, false);
        }
    }

    public void setResizeOnLayout(boolean resizeOnLayout) {
        this.resizeOnLayout = resizeOnLayout;
    }

    @Override
    public View createView(final Context context,
                           final Picasso picasso,
                           final Drawable placeholder) {

        final ImageView itemImage = new ImageView(context);
        // The measured width and height are 0 until layout, so the image request waits for the
        // first global layout callback.
        itemImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = itemImage.getMeasuredWidth();
                int height = itemImage.getMeasuredHeight();

                // The cast holds because transformation is only ever assigned HeightTransformation
                // instances.
                if (resizeOnLayout) {
                    ((HeightTransformation) transformation).setContainerSize(width, height);
                }

                RequestCreator requestCreator = picasso.load(fileUrl)
                        .transform(transformation);

                if (placeholder != null) {
                    requestCreator.placeholder(placeholder);
                }

                requestCreator.into(itemImage);

                // Without the removal, every later layout pass would start another Picasso load
                // into the same view.
                ViewTreeObserver vto = itemImage.getViewTreeObserver();

                // remove the listener before proceeding
                vto.removeOnGlobalLayoutListener(this);
            }
        });

        return itemImage;
    }

    @Override
    public void open(final Context context) {
        // Returns before any notification is shown, so a missing displayer produces only a log
        // entry.
        if (notificationDisplayer == null) {
            Timber.e("notificationDisplayer cannot be null");
            return;
        }

        // Holder that the anonymous Func1 below can read, since the directory is assigned inside
        // the try block.
        final AtomicReference<File> cameraDirectory = new AtomicReference<>();
        try {
            cameraDirectory.set(storageManager.getCamerasDirectory());
        } catch (IOException e) {
            Timber.d(e, "Error accessing camera directory");
            // An unreachable camera directory ends the call before the download notification
            // appears or any request starts.
            return;
        }

        notificationDisplayer.showDownloadStarted(notificationId);

        // Each emitted response becomes a stream of save-progress updates; throttleLast passes on
        // only the newest update in each 250 ms window, so for example ten updates arriving within
        // one window produce one notification refresh.
        fileDownloader.download(fileUrl)
                .flatMap(new Func1<Object, Observable<FileDownloadUpdate>>() {
                    @Override public Observable<FileDownloadUpdate> call(Object responseObservable) {
                        // The downloader's items are typed as Object here and are taken to be
                        // okhttp Responses; any other type would fail this cast and end in
                        // onError.
                        final Response response = (Response) responseObservable;

                        // The subscriber writes the response body into the camera directory and
                        // emits FileDownloadUpdate values as bytes are read.
                        return Observable.create(new SaveDownloadedFileSubscribe(response,
                                                                                 cameraDirectory.get()));
                    }
                })
                .throttleLast(250, TimeUnit.MILLISECONDS)
                .onBackpressureBuffer()
                .onBackpressureLatest()
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new Observer<FileDownloadUpdate>() {
                    // Holds the file from the most recent update, so both completion and error
                    // handling know which file was being written.
                    private File downloadedFile;

                    @Override
                    public void onNext(FileDownloadUpdate fileDownloadUpdate) {
                        handleUpdate(fileDownloadUpdate);
                    }

                    @Override
                    public void onCompleted() {
                        // Shows the saved file under the generic image MIME type, reusing the same
                        // notification id so it takes the place of the progress notification.
                        notificationDisplayer.showDownloadedFile(downloadedFile, "image/*", notificationId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e, "Error downloading file.");
                        String name;
                        // If the error came before any update, no file name exists yet, so a
                        // localized failure string is shown instead.
                        if (downloadedFile == null) {
                            name = context.getString(R.string.camera_fullscreen_download_failed);
                        }
                        else {
                            name = downloadedFile.getName();
                        }
                        notificationDisplayer.showDownloadError(name, notificationId);
                    }

                    public void handleUpdate(FileDownloadUpdate update) {
                        // Recorded before the notification call, so a later onError can still name
                        // this file.
                        downloadedFile = update.getFile();
                        notificationDisplayer.showDownloadProgress(update.getFile().getName(),
                                                                   fileUrl,
                                                                   update.getBytesRead(),
                                                                   update.getTotalFileBytes(),
                                                                   notificationId);
                    }
                });
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CarouselImageItem otherCarouselImageItem = (CarouselImageItem) o;

        // Only the URL counts; sort order and height are ignored, so items with the same URL but
        // different heights compare equal.
        return fileUrl.equals(otherCarouselImageItem.fileUrl);
    }

    @Override
    public int hashCode() {
        return fileUrl.hashCode();
    }
}

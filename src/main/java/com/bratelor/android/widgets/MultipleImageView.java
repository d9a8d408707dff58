/*
 * Shows images in a row that scrolls sideways. The constructor adds one horizontal LinearLayout as
 * the only child and, outside the layout editor, fills the injected fields through the hosting
 * activity's component. setUrls rebuilds that row with one Picasso-loaded ImageView per URL. Each
 * image's long press calls saveImage, which finds the pictures directory and shows a "started"
 * notification. It then chains the download into a stream of file-save updates, throttles that
 * stream, and reports progress, the finished file or the error. All of these notifications share
 * one id taken from the URL's hash.
 */
package com.bratelor.android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.common.http.FileDownloadUpdate;
import com.bratelor.android.common.http.FileDownloader;
import com.bratelor.android.common.http.SaveDownloadedFileSubscribe;
import com.bratelor.android.pushnotification.NotificationDisplayer;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.util.ExternalStorageManager;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Response;
import rx.Observable;
import rx.Observer;
import rx.functions.Func1;
import timber.log.Timber;

/**
 * Shows the images of a page element in a row that scrolls sideways. A long press on an image
 * saves it to the app's pictures folder, with download notifications.
 */
public class MultipleImageView extends HorizontalScrollView {

    /**
     * Fade-in time in milliseconds used by animateIn.
     */
    private static final long ANIMATE_IN_DURATION = 300L;

    @Inject Picasso picasso;
    @Inject Bus bus;
    @Inject NotificationDisplayer notificationDisplayer;
    @Inject ExternalStorageManager externalStorageManager;
    @Inject FileDownloader fileDownloader;

    /**
     * HorizontalScrollView accepts one direct child, so every image goes into this row instead of
     * into the view itself.
     */
    private final LinearLayout imagesLayout;

    public MultipleImageView(Context context) {
        this(context, null);
    }

    public MultipleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imagesLayout = new LinearLayout(context);
        imagesLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(imagesLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setHorizontalScrollBarEnabled(false);
        // The layout editor has no BaseActivity. There injection is skipped and the injected
        // fields stay null.
        if (!isInEditMode()) {
            BaseActivity.get(context).getActivityComponent().injectMultipleImageView(this);
        }
    }

    public void setUrls(List<String> urls) {
        setUrls(urls, false);
    }

    /**
     * Replaces the images. With several, each image keeps its own width in the scrolling row;
     * otherwise the image fills the view's width.
     */
    public void setUrls(List<String> urls, boolean multiple) {
        // The old images are removed first, so each call fully replaces the row.
        imagesLayout.removeAllViews();
        // A single-image row fills the viewport. Each image then gets width 0 and weight 1, so the
        // space is shared equally: with multiple false and two URLs, each image takes half the
        // view's width. With multiple true, images keep their own width and the row scrolls.
        setFillViewport(!multiple);
        for (final String url : urls) {
            final ImageView imageView = new ImageView(getContext());
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            final LinearLayout.LayoutParams params = multiple
                    ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            // url is final per loop pass, so each image's long press saves its own URL.
            imageView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    saveImage(url);
                    return true;
                }
            });
            imagesLayout.addView(imageView, params);
            picasso.load(url).into(imageView);
        }
    }

    public void animateIn() {
        // Starts fully transparent, then fades to opaque over ANIMATE_IN_DURATION.
        setAlpha(0f);
        animate().alpha(1f).setDuration(ANIMATE_IN_DURATION).start();
    }

    /**
     * Downloads the image into the app's pictures folder, reporting progress, the saved file or
     * the failure as a notification.
     */
    void saveImage(final String url) {
        final File directory;
        try {
            directory = externalStorageManager.getCamerasDirectory();
        } catch (IOException e) {
            // If the directory cannot be found, nothing is downloaded. An error notification shows
            // the URL under the same id a download of that URL would use.
            Timber.d(e, "Error accessing the pictures directory");
            notificationDisplayer.showDownloadError(url, url.hashCode());
            return;
        }
        // The id comes from the URL's hash, so saving the same URL again replaces its
        // notification, and two URLs with equal hashes share one notification.
        final int notificationId = url.hashCode();
        notificationDisplayer.showDownloadStarted(notificationId);
        fileDownloader.download(url)
                .flatMap(new Func1<Response, Observable<FileDownloadUpdate>>() {
                    @Override
                    public Observable<FileDownloadUpdate> call(Response response) {
                        return Observable.create(new SaveDownloadedFileSubscribe(response, directory));
                    }
                })
                .throttleLast(250, TimeUnit.MILLISECONDS)
                .onBackpressureLatest()
                .compose(CommonSchedulers.<FileDownloadUpdate>ioTransform())
                .subscribe(new Observer<FileDownloadUpdate>() {
                    // Remembers the file from the latest update, so that onCompleted and onError
                    // can name it.
                    private File downloadedFile;

                    @Override
                    public void onNext(FileDownloadUpdate update) {
                        downloadedFile = update.getFile();
                        notificationDisplayer.showDownloadProgress(downloadedFile.getName(), url,
                                update.getBytesRead(), update.getTotalFileBytes(), notificationId);
                    }

                    @Override
                    public void onCompleted() {
                        notificationDisplayer.showDownloadedFile(downloadedFile, "image/*", notificationId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e, "Error downloading image %s", url);
                        // If the error comes before any update, the URL stands in for the file
                        // name.
                        notificationDisplayer.showDownloadError(downloadedFile == null ? url : downloadedFile.getName(),
                                notificationId);
                    }
                });
    }
}

/*
 * Downloads a file from a URL in the background and mirrors its progress in a single system
 * notification. download() posts a start notice, then turns the HTTP response into a stream of
 * FileDownloadUpdate values as the body is saved to the downloads directory. Throttled updates
 * drive the progress notices, and completion or failure ends with a final notice. On completion
 * the saved file is also announced to the media scanner.
 */
package com.bratelor.android.plus.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.bratelor.android.R;
import com.bratelor.android.common.http.FileDownloadUpdate;
import com.bratelor.android.common.http.FileDownloader;
import com.bratelor.android.common.http.SaveDownloadedFileSubscribe;
import com.bratelor.android.pushnotification.NotificationDisplayer;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ExternalStorageManager;
import com.bratelor.android.util.FileProviderUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Response;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;

import timber.log.Timber;

@Singleton
public class MediaDownloader {
   private final Context context;
   private final ExternalStorageManager externalStorageManager;
   private final FileDownloader fileDownloader;
   private final NotificationDisplayer notificationDisplayer;
   private final SubscriptionManager subscriptionManager;

   @Inject
   public MediaDownloader(Context context, ExternalStorageManager externalStorageManager, FileDownloader fileDownloader,
                          NotificationDisplayer notificationDisplayer,
                          SubscriptionManager subscriptionManager) {
      this.context = context;
      this.externalStorageManager = externalStorageManager;
      this.fileDownloader = fileDownloader;
      this.notificationDisplayer = notificationDisplayer;
      this.subscriptionManager = subscriptionManager;
   }

   public void download(final String url) {
      // Fixed notification id shared by the start, progress, done and error notices. Because it is
      // constant, a second download reuses the same slot as the first.
      final int id = 252588;

      notificationDisplayer.showDownloadStarted(id);

      // unsubscribeAll runs before the new subscription is added, so it acts on what earlier calls
      // left in the manager and not on this download.
      subscriptionManager.unsubscribeAll();
      subscriptionManager.add(fileDownloader.download(url)
         .flatMap(new Func1<Response, Observable<FileDownloadUpdate>>() {
            @Override
            public Observable<FileDownloadUpdate> call(Response response) {
               return saveFile(response);
            }

            public Observable<FileDownloadUpdate> saveFile(Response response) {
               return Observable.create(new SaveDownloadedFileSubscribe(response,
                                                                        externalStorageManager.getDownloadsDirectory()));
            }
         })
         .throttleLast(250, TimeUnit.MILLISECONDS)
         .onBackpressureBuffer()
         .onBackpressureLatest()
         .compose(CommonSchedulers.ioTransform())
         .subscribe(new Observer<FileDownloadUpdate>() {
            // File from the most recent update. It is read by onCompleted and onError, and is
            // still null if the stream fails before the first update.
            File downloadedFile;

            @Override
            public void onNext(FileDownloadUpdate fileDownloadUpdate) {
               onProgress(fileDownloadUpdate);
            }

            @Override
            public void onCompleted() {
               // The MIME type is fixed, so the open action treats every download as MP4 video
               // whatever the URL served.
               notificationDisplayer.showDownloadedFile(downloadedFile, "video/mp4", id);
               notifyMediaScanner(downloadedFile);
            }

            @Override
            public void onError(Throwable throwable) {
               Timber.d(throwable, "Error downloading file.");
               // Falls back to the generic error title when no update arrived, for example when
               // the request itself failed.
               String fileName = downloadedFile == null ? context.getString(R.string.error_title) : downloadedFile.getName();
               notificationDisplayer.showDownloadError(fileName, id);
            }

            public void onProgress(FileDownloadUpdate fileDownloadUpdate) {
               // Stored before notifying so that a later onCompleted or onError sees the same
               // file.
               downloadedFile = fileDownloadUpdate.getFile();
               notificationDisplayer.showDownloadProgress(fileDownloadUpdate.getFile().getName(),
                                                          url,
                                                          fileDownloadUpdate.getBytesRead(),
                                                          fileDownloadUpdate.getTotalFileBytes(),
                                                          id);
            }
         }));
   }

   private void notifyMediaScanner(File file) {
      Intent intent;
      // From KitKat on, the scanner is asked to index just this file. Older releases instead get a
      // media-mounted broadcast for the external storage root, built as a FileProvider content
      // URI.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
         intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

         intent.setData(Uri.fromFile(file));
         intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
         context.sendBroadcast(intent);
      } else {
         intent = new Intent(Intent.ACTION_MEDIA_MOUNTED);

         intent.setData(FileProvider.getUriForFile(context, FileProviderUtils.getProviderAuthority(context), Environment
            .getExternalStorageDirectory()));
         intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
         context.sendBroadcast(intent);
      }

   }
}

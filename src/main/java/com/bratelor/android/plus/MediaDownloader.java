/*
 * Downloads a URL into the external-storage download directory while reporting progress through
 * notifications, then asks the system media scanner to index the result. fileDownloader.download
 * emits a Response, which flatMap turns into an Observable built by SaveDownloadedFileSubscribe.
 * That Observable writes into the directory and emits FileDownloadUpdate progress values. These
 * pass through CommonSchedulers.ioTransform() into an anonymous Observer that keeps the latest
 * file and refreshes the progress notification on each update. On completion it shows a file
 * notification and starts a scan; on error it logs and shows a text notification.
 */
package com.bratelor.android.plus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.bratelor.android.R;
import com.bratelor.android.common.http.FileDownloadUpdate;
import com.bratelor.android.common.http.FileDownloader;
import com.bratelor.android.common.http.SaveDownloadedFileSubscribe;
import com.bratelor.android.pushnotification.NotificationDisplayer;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ExternalStorageManager;
import com.squareup.okhttp.Response;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;

import timber.log.Timber;

@Singleton
public class MediaDownloader {

	private final FileDownloader fileDownloader;
	private final SubscriptionManager subscriptionManager;
	final ExternalStorageManager externalStorageManager;
	final NotificationDisplayer notificationDisplayer;
	final Context context;

	@Inject
	public MediaDownloader(Context context,
						   ExternalStorageManager externalStorageManager,
						   FileDownloader fileDownloader, NotificationDisplayer notificationDisplayer, SubscriptionManager subscriptionManager) {
		this.context = context;
		this.externalStorageManager = externalStorageManager;
		this.fileDownloader = fileDownloader;
		this.notificationDisplayer = notificationDisplayer;
		this.subscriptionManager = subscriptionManager;
	}

	public void downloadMedia(final String url) {


		// The same constant ID goes to every displayer call in this method and does not vary per
		// URL, so two downloads started together pass the same ID.
		final int notificationID = 252588;
		notificationDisplayer.showStartingNotification(notificationID);

		subscriptionManager.refresh();
		subscriptionManager.add(fileDownloader.download(url)
			.flatMap(new Func1<Response, Observable<FileDownloadUpdate>>() {
				@Override
				public Observable<FileDownloadUpdate> call(Response response) {
					// The download directory is looked up once per emitted Response, at the moment
					// the save Observable is built.
					return Observable.create(new SaveDownloadedFileSubscribe(response, externalStorageManager.getDownloadDirectory()));
				}
			})
			.onBackpressureBuffer()
			.onBackpressureLatest()
			.compose(CommonSchedulers.ioTransform()).subscribe(new Observer<FileDownloadUpdate>() {
				// Holds the file from the most recent update; it stays null until the first update
				// arrives, and onError relies on that to choose its message: the file name once a
				// file is known, otherwise the downloading_file string resource.
				File downloadedFile;
				@Override
				public void onNext(FileDownloadUpdate fileDownloadUpdate) {
					handleUpdate(fileDownloadUpdate);
				}

				@Override
				public void onCompleted() {
					// The MIME type is fixed at video/mp4 whatever the URL pointed to.
					notificationDisplayer.showFileNotification(downloadedFile, "video/mp4", notificationID);
					scanMediaFile(downloadedFile);
				}

				@Override
				public void onError(Throwable e) {
					Timber.d(e, "Error downloading file.");
					final String errorMessage = downloadedFile == null ? context.getString(R.string.downloading_file) : downloadedFile.getName();
					notificationDisplayer.showTextNotification(errorMessage, notificationID);
				}

				public void handleUpdate(FileDownloadUpdate update) {
					downloadedFile = update.getFile();
					notificationDisplayer.showProgressNotification(update.getFile().getName(), url, update.getTotalBytes(), update.getDownloadedBytes(), notificationID);
				}
			}));
	}

	private void scanMediaFile(File sourceFile) {
		// KitKat and later scan the single file; older versions rescan the whole external storage.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			// Uri.fromFile yields a file-scheme URI of the downloaded path, which becomes the
			// intent data the scanner reads.
			Uri sourceUri = Uri.fromFile(sourceFile);
			mediaScanIntent.setData(sourceUri);
			context.sendBroadcast(mediaScanIntent);
		} else {
			context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(Environment.getExternalStorageDirectory())));
		}
	}
}

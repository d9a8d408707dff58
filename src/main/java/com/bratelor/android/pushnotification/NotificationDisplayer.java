/*
 * Posts the notices of a file download on the general channel through the channel manager: a start
 * notice, percent progress, a completion notice that opens the file, and an error notice. Every
 * method takes the caller's id, so a caller can reuse one id for all stages.
 */
package com.bratelor.android.pushnotification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.bratelor.android.R;
import com.bratelor.android.common.notification.Channel;
import com.bratelor.android.common.notification.NotificationChannelManager;
import com.bratelor.android.util.FileProviderUtils;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NotificationDisplayer {

   private final Context context;
   private NotificationChannelManager channelManager;

   @Inject
   NotificationDisplayer(Context context, NotificationChannelManager channelManager) {
      this.context = context;
      this.channelManager = channelManager;
   }

   public void showDownloadedFile(File file, String mimeType, int id) {
      // Wraps the file in a content URI from the app's FileProvider. getUriForFile throws
      // IllegalArgumentException if the file lies outside the provider's configured paths.
      Uri fileUri = FileProvider.getUriForFile(context, FileProviderUtils.getProviderAuthority(context), file);
      Intent openIntent = new Intent(Intent.ACTION_VIEW, fileUri);
      // The read grant lets the app that handles ACTION_VIEW open the content URI.
      openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      // setDataAndType sets both values together, whereas setData or setType alone would clear the
      // other one.
      openIntent.setDataAndType(fileUri, mimeType);

      // Request code and flags are both 0. Intents with different file URIs are not equal, so each
      // file still gets its own PendingIntent.
      PendingIntent fileIntent = PendingIntent.getActivity(context, 0, openIntent, 0);

      channelManager.showNotification(Channel.GENERAL,
                                      id,
                                      file.getName(),
                                      context.getString(R.string.notification_download_complete),
                                      null,
                                      R.drawable.ic_abc_accept,
                                      fileIntent,
                                      null,
                                      false);
   }

   public void showDownloadError(String title, int id) {
      channelManager.showNotification(Channel.GENERAL,
                                      id,
                                      title,
                                      context.getString(R.string.notification_download_failed),
                                      null,
                                      R.drawable.ic_abc_clear,
                                      null,
                                      null,
                                      false);
   }

   public void showDownloadStarted(int id) {
      channelManager.showNotification(Channel.GENERAL,
                                      id,
                                      context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(),
                                      "Starting Downloaded",
                                      null,
                                      R.drawable.ic_stat_st_default,
                                      null,
                                      null,
                                      false);
   }

   public void showDownloadProgress(String title, String body, long bytesComplete, long totalBytes, int id) {
      // The percent is truncated to an int; for example, 512 of 2048 bytes gives 25. A totalBytes
      // of 0 makes the float division Infinity or NaN, which casts to Integer.MAX_VALUE or 0.
      Integer progressCompletionPercent = (int) (((float) bytesComplete / (float) totalBytes) * 100f);
      // The percent goes in the argument slot that the other notices leave null.
      channelManager.showNotification(Channel.GENERAL,
                                      id,
                                      title,
                                      body,
                                      null,
                                      R.drawable.ic_stat_st_default,
                                      null,
                                      progressCompletionPercent,
                                      false);
   }
}

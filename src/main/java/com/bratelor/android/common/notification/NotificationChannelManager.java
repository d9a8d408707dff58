/*
 * Registers notification channels, then builds and posts notifications for a Channel.
 * showNotification is the main path: on API 26+ it first makes sure the channel exists, then
 * builds the notification through NotificationCompat and posts it under the caller's id. A
 * channel's importance is used twice: as the registered channel's importance and, mapped by
 * toPriority, as the priority before API 26. createGeneralChannel lets callers register the
 * GENERAL channel before any notification is posted.
 */
package com.bratelor.android.common.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class NotificationChannelManager {

    private final Context context;
    private final NotificationManager notificationManager;

    @Inject
    public NotificationChannelManager(Context context, NotificationManager notificationManager) {
        this.context = context;
        this.notificationManager = notificationManager;
    }

    /**
     * Uses API 26 classes, so both callers check SDK_INT first. A channel whose id is already
     * registered is left untouched, so changes to a Channel's name, importance or lights don't
     * reach it here.
     */
    private void createChannel(Channel channelInfo) {
        String channelId = channelInfo.id;

        if (notificationManager.getNotificationChannel(channelId) != null) {
            Timber.d("createChannel: Existing channel reused");
        } else {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, context.getString(channelInfo.name), channelInfo.importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(context.getColor(2131689513));
            notificationChannel.enableVibration(true);

            notificationManager.createNotificationChannel(notificationChannel);
            Timber.d("createChannel: New channel created");
        }

    }

    /**
     * Builds the notification without posting it. The served compat builder (support 25.3.1) takes
     * no channel id, so on API 26+ the framework builder puts the channel on the built notification.
     */
    public Notification buildNotification(Channel channelInfo, String contentTitle, String contentText, String tickerText,
                                          int smallIcon, PendingIntent contentIntent, Integer progressPercent, boolean autoCancel) {
        NotificationCompat.Builder builder =  new NotificationCompat.Builder(context);

        // A null percent leaves out the progress bar; otherwise the bar is determinate out of 100,
        // so 40 shows it 40% filled.
        if (null != progressPercent) {
            builder.setProgress(100, progressPercent, false);
        }

        // Priority only takes effect below API 26, where channels don't exist; sound and vibration
        // defaults apply to every notification built here.
        Notification notification = builder.setPriority(toPriority(channelInfo.importance))
                .setContentIntent(contentIntent)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setTicker(tickerText)
                .setAutoCancel(autoCancel)
                .setColor(ContextCompat.getColor(context, 2131689513))
                .setSmallIcon(smallIcon)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setShowWhen(true)
                .build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // recoverBuilder rebuilds a framework builder from the finished notification so the
            // channel id can be set on it; without this, an API 26+ notification would carry no
            // channel.
            notification = Notification.Builder.recoverBuilder(context, notification).setChannelId(channelInfo.id).build();
        }
        return notification;
    }

    /**
     * Maps channel importance to the compat priority. NONE and MIN both give PRIORITY_MIN;
     * unlisted values such as IMPORTANCE_DEFAULT fall to PRIORITY_DEFAULT. So GENERAL gets
     * PRIORITY_DEFAULT and ACCOUNT_MIGRATION gets PRIORITY_HIGH.
     */
    private static int toPriority(int importance) {
        switch (importance) {
            case NotificationManager.IMPORTANCE_NONE:
            case NotificationManager.IMPORTANCE_MIN:
                return NotificationCompat.PRIORITY_MIN;
            case NotificationManager.IMPORTANCE_LOW:
                return NotificationCompat.PRIORITY_LOW;
            case NotificationManager.IMPORTANCE_HIGH:
                return NotificationCompat.PRIORITY_HIGH;
            case NotificationManager.IMPORTANCE_MAX:
                return NotificationCompat.PRIORITY_MAX;
            default:
                return NotificationCompat.PRIORITY_DEFAULT;
        }
    }

    public void createGeneralChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(Channel.GENERAL);
        }
    }

    public void showNotification(Channel channelInfo, int notificationId, String contentTitle, String contentText, String tickerText,
                                 int smallIcon, PendingIntent contentIntent, Integer progressPercent, boolean autoCancel) {
        // The channel must exist before notify, because API 26+ doesn't show a notification whose
        // channel isn't registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(channelInfo);
        }

        Notification notification = buildNotification(channelInfo, contentTitle, contentText, tickerText, smallIcon,
                contentIntent, progressPercent, autoCancel);

        // Posting again with the same notificationId replaces the earlier notification, which lets
        // a progress notification be updated in place.
        notificationManager.notify(notificationId, notification);

    }
}

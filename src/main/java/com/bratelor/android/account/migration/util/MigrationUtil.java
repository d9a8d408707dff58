package com.bratelor.android.account.migration.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.bratelor.android.common.notification.Channel;
import com.bratelor.android.common.notification.NotificationChannelManager;
import com.bratelor.android.main.activity.SplashScreenActivity;

import java.util.List;

import fenrero.models.migration.MigrationStatus;

public class MigrationUtil {

    /**
     * Derived from the class name, so every call posts under the same id.
     */
    private static final int notificationId = MigrationUtil.class.getName().hashCode();
    @SuppressWarnings({"unused", "WeakerAccess"})
    private MigrationUtil() {
        // Utility class constructor
    }

    /**
     * Calculates an overall migration status based on current individual statuses.
     * @param migrationStatuses List of statuses.
     * @return 4 for an empty list, 3 if any status is in progress, 1 if any status failed, otherwise 0.
     */
    public static int getOverallStatus(List<MigrationStatus> migrationStatuses) {
        // A null list throws here. An empty one maps to 4 without inspecting anything.
        if (migrationStatuses.size() == 0) {
            return 4;
        } else {
            boolean hasError = false;
            for (MigrationStatus status : migrationStatuses) {
                switch (status.getStatus()) {
                    case ERROR:
                        hasError = true;
                        break;
                    // IN_PROGRESS returns at once, so it outranks an ERROR seen earlier: [ERROR,
                    // IN_PROGRESS] gives 3. Any status other than these two counts toward 0.
                    case IN_PROGRESS:
                        return 3;
                }
            }
            return hasError ? 1 : 0;
        }
    }

    /**
     * Broadcasts a migration status update.
     * @param context Context to access local broadcast manager
     * @param status Status of migration
     */
    public static void broadcastMigrationStatus(Context context, int status) {
        // Receivers must match this action string and the "extra_migration_status" key to read the
        // status.
        Intent intent = new Intent("action_migration_ui_update");
        intent.putExtra("extra_migration_status", status);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Builds and displays a notification indicating the current state of this migration.
     * Only the statuses 0 and 1 show a notification; 2 to 5 show nothing.
     *
     * @param notificationManager to post notification.
     * @param status The migration status of all migrating services.
     */
    public static void showMigrationNotification(Context context, NotificationChannelManager notificationManager, int status) {
        int textId;
        switch (status) {
            case 0:
                textId = 2131296513;
                break;
            case 1:
                textId = 2131296512;
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                return;
                // Values outside 0 to 5 are rejected rather than ignored.
                default:
                    throw new IllegalArgumentException("Must have a valid OverallMigrationStatus");
        }
        Intent intent = SplashScreenActivity.createIntent(context);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, refreshing its extras
        // if it already exists.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationManager.showNotification(Channel.ACCOUNT_MIGRATION, notificationId, context.getString(2131296514),
                context.getString(textId), null, 2130837975,
                pendingIntent, null, true);
    }
}

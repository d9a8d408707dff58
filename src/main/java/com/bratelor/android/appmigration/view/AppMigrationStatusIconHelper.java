/*
 * Picks the status icon for a migration result from its failure, success and total counts.
 */
package com.bratelor.android.appmigration.view;

import com.bratelor.android.R;

import fenrero.models.appmigration.AppMigrationStatistic;

class AppMigrationStatusIconHelper {

    /**
     * Failures are checked first. A failure count of 1 gives the success-with-failure icon; 5
     * successes of 5 give the success icon; 0 of 0 gives the fail icon.
     */
    static int iconFor(AppMigrationStatistic statistic) {
        return hasFailures(statistic) ? R.drawable.appmigrate_success_with_failure_icon
                : allSucceeded(statistic) ? R.drawable.appmigrate_complete_success_icon
                : R.drawable.appmigrate_complete_fail_icon;
    }

    static boolean hasFailures(AppMigrationStatistic statistic) {
        return statistic.getFailureCount() > 0;
    }

    static boolean allSucceeded(AppMigrationStatistic statistic) {
        return statistic.getSuccessCount() > 0
                && statistic.getSuccessCount() == statistic.getTotalCount();
    }
}

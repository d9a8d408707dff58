/*
 * When subscribed, shows the migration alert dialog and hands the subscriber to a click listener,
 * which later emits the device on acceptance and then completes. Nothing is emitted from call
 * itself; the stream stays open until the user answers.
 */
package com.bratelor.android.geofence;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.fragments.dialogs.AlertDialogFragment;

import rx.Observable;
import rx.Subscriber;

import fenrero.models.device.Device;

class ShowMigrationDialogOnSubscribe implements Observable.OnSubscribe<Device> {
    final MobilePresenceNewDeviceMigration migration;
    final Device device;
    final BooleanPreference preference;

    ShowMigrationDialogOnSubscribe(final MobilePresenceNewDeviceMigration migration,
                                   final Device device,
                                   final BooleanPreference preference) {
        this.migration = migration;
        this.device = device;
        this.preference = preference;
    }

    @Override
    public void call(final Subscriber<? super Device> subscriber) {
        // The four dialog texts come from string resources looked up by their numeric ids.
        final AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(
                migration.resources.getString(2131165850),
                migration.resources.getString(2131165869),
                migration.resources.getString(2131166165),
                migration.resources.getString(2131165875)
        );
        dialogFragment.showDialog(migration.fragmentManager, "mp_migration_dialog");
        // The listener keeps this object so it can reach its device and preference.
        dialogFragment.setOnClickListener(new DialogClickListener(this, subscriber));
    }
}

/*
 * Answers the migration dialog: a positive click emits the parent's device to the waiting
 * subscriber, any click completes it, and the parent's preference is set so the prompt counts as
 * answered.
 */
package com.bratelor.android.geofence;

import android.content.DialogInterface;

import rx.Subscriber;

class DialogClickListener implements DialogInterface.OnClickListener {
    final ShowMigrationDialogOnSubscribe parent;
    final Subscriber subscriber;

    DialogClickListener(
            final ShowMigrationDialogOnSubscribe parent,
            final Subscriber subscriber
    ) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        if (!subscriber.isUnsubscribed()) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                subscriber.onNext(parent.device);
            }
            subscriber.onCompleted();
        }
        // This runs even after unsubscribing, so the answer is stored either way.
        parent.preference.set(true);
    }
}

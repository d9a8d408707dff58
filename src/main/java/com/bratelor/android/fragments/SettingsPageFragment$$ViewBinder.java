/*
 * Connects the inflated settings layout to the fragment. bind looks up five views by id and stores
 * four of them in the fragment's fields. It also attaches click handlers that call logOut,
 * manageUsers, changeSound and changePassword. unbind clears those four fields.
 */
package com.bratelor.android.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bratelor.android.R;

public class SettingsPageFragment$$ViewBinder<T extends SettingsPageFragment> implements ButterKnife.ViewBinder<T> {

    @Override @SuppressWarnings("unchecked") 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when source lacks the id, and the description string names the
        // field and method in that failure.
        view = (View) finder.findRequiredView(source, R.id.logout, "field 'logoutButton' and method 'logOut'");
        target.logoutButton = (android.widget.Button) finder.castView(view, R.id.logout, "field 'logoutButton'");
        // DebouncingOnClickListener ignores a click that arrives before its re-enable has run on
        // the main thread, so a quick double tap calls logOut once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.logOut();
            }
        });

        view = (View) finder.findRequiredView(source, R.id.change_notification_vibrate_switch, "field 'vibrateSwitch'");
        target.vibrateSwitch = (android.widget.Switch) finder.castView(view, R.id.change_notification_vibrate_switch, "field 'vibrateSwitch'");

        view = (View) finder.findRequiredView(source, R.id.manage_users, "field 'manageUsersView' and method 'manageUsers'");
        target.manageUsersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.manageUsers();
            }
        });

        view = (View) finder.findRequiredView(source, R.id.manage_users_divider, "field 'manageUsersDivider'");
        target.manageUsersDivider = view;

        // The sound and password rows get only a listener and no field, so unbind has nothing to
        // clear for them.
        view = (View) finder.findRequiredView(source, R.id.change_notification_sound, "method 'changeSound'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.changeSound();
            }
        });

        view = (View) finder.findRequiredView(source, R.id.change_password, "method 'changePassword'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.changePassword();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled; the listeners set in bind stay on the views.
        target.logoutButton = null;
        target.vibrateSwitch = null;
        target.manageUsersView = null;
        target.manageUsersDivider = null;
    }

}

/*
 * Connects a SettingsFragment to its inflated layout: each required view is looked up in source
 * and stored in the fragment's field, and each clickable row gets one of the numbered listeners
 * that forward to a fragment method. The returned InnerUnbinder records every view that received a
 * listener so unbind can detach them later. newUnbinder is the single place the unbinder is built.
 */
package com.bratelor.android.fragments;

import android.view.View;

import com.bratelor.android.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SettingsFragment$$ViewBinder<T extends SettingsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(final Finder finder, final T target, Object source) {
    // Created before any lookup so each listener view can be recorded on it right after its
    // listener is set.
    SettingsFragment$$ViewBinder$InnerUnbinder<T> unbinder = newUnbinder(target);
    View view;
    // The description names the field and method that need this id and is used in the error
    // findRequiredView reports when the view is absent.
    view = finder.findRequiredView(source, R.id.fragment_settings_logout_button, "field 'logoutButton' and method 'logOut'");
    // castView converts to the field's declared type, Button here and Switch for the vibrate
    // field.
    target.logoutButton = finder.castView(view, R.id.fragment_settings_logout_button, "field 'logoutButton'");
    unbinder.logoutButton = view;
    view.setOnClickListener(new SettingsFragment$$ViewBinder$1(this, target));
    // The vibrate switch gets no click listener and is not recorded on the unbinder; onCreateView
    // adds its checked-change listener.
    view = finder.findRequiredView(source, R.id.fragment_settings_vibrate_switch, "field 'vibrateSwitch'");
    target.vibrateSwitch = finder.castView(view, R.id.fragment_settings_vibrate_switch, "field 'vibrateSwitch'");
    view = finder.findRequiredView(source, R.id.manage_users, "field 'manageUsersView' and method 'manageUsers'");
    target.manageUsersView = view;
    unbinder.manageUsers = view;
    view.setOnClickListener(new SettingsFragment$$ViewBinder$2(this, target));
    target.manageUsersDivider = finder.findRequiredView(source, R.id.manage_users_divider, "field 'manageUsersDivider'");
    view = finder.findRequiredView(source, R.id.payment_info, "field 'paymentInfoView' and method 'paymentInfo'");
    target.paymentInfoView = view;
    unbinder.paymentInfo = view;
    view.setOnClickListener(new SettingsFragment$$ViewBinder$3(this, target));
    target.paymentInfoDivider = finder.findRequiredView(source, R.id.payment_info_divider, "field 'paymentInfoDivider'");
    view = finder.findRequiredView(source, R.id.purchase_history, "field 'purchaseHistoryView' and method 'purchaseHistory'");
    target.purchaseHistoryView = view;
    unbinder.purchaseHistory = view;
    view.setOnClickListener(new SettingsFragment$$ViewBinder$4(this, target));
    target.purchaseHistoryDivider = finder.findRequiredView(source, R.id.purchase_history_divider, "field 'purchaseHistoryDivider'");
    // Sound and password rows have no fragment field; only the unbinder keeps them, so clearFields
    // can drop their listeners.
    view = finder.findRequiredView(source, R.id.change_sound, "method 'changeSound'");
    unbinder.changeSound = view;
    view.setOnClickListener(new SettingsFragment$$ViewBinder$5(this, target));
    view = finder.findRequiredView(source, R.id.change_password, "method 'changePassword'");
    unbinder.changePassword = view;
    view.setOnClickListener(new SettingsFragment$$ViewBinder$6(this, target));
    return unbinder;
  }

  protected SettingsFragment$$ViewBinder$InnerUnbinder<T> newUnbinder(T target) {
    return new SettingsFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}

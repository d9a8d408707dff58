/*
 * Connects the settings fragment's fields to views in an inflated layout and attaches click
 * handlers that call the fragment's methods, then returns an object that undoes both. bindViews
 * looks up each view by resource id through the Finder and casts it to the field's type where the
 * field needs one. Every view that gets a listener is also stored on the InnerUnbinder, so unbind
 * can remove exactly those listeners. Binding must run on a fully inflated layout, and the
 * unbinder it returns must be kept and called at most once.
 */
package com.bratelor.android.myaccount.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingsFragment$$ViewBinder<T extends com.bratelor.android.myaccount.fragment.SettingsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Only forwards to bindViews, so both entry points return the same kind of unbinder, which the
    // caller must keep to release the views later.
    return bindViews(finder, target, source);
  }

  /**
   * target is final because each anonymous click listener below captures it and calls its methods
   * when a view is clicked.
   */
  public Unbinder bindViews(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = new InnerUnbinder<T>(target);

    // findRequiredView fails with the given description if the id is absent, so a missing view
    // stops binding here rather than leaving a null field that crashes later.
    target.root = finder.castView(finder.findRequiredView(source, 2131887121, "field 'root'"), 2131887121, "field 'root'");
    target.migrationBannerView = finder.castView(finder.findRequiredView(source, 2131887122, "field 'migrationBannerView'"), 2131887122, "field 'migrationBannerView'");
    // The field is a plain View, so no cast is needed.
    target.manageUsersViewContainer = finder.findRequiredView(source, 2131887125, "field 'manageUsersViewContainer'");
    target.changeVibrationView = finder.castView(finder.findRequiredView(source, 2131887128, "field 'changeVibrationView'"), 2131887128, "field 'changeVibrationView'");
    View view2131887129;
    // A single lookup serves both the field and the click method, and the description names both
    // uses so a failure message points at each of them.
    view2131887129 = finder.findRequiredView(source, 2131887129, "field 'monitoredRegionsView' and method 'showMonitoredRegions'");
    target.monitoredRegionsView = finder.castView(view2131887129, 2131887129, "field 'monitoredRegionsView'");
    ((unbinder).monitoredRegionsButton = view2131887129).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMonitoredRegions();
      }
    });
    View view2131887132;
    view2131887132 = finder.findRequiredView(source, 2131887132, "field 'logoutButton' and method 'logOut'");
    target.logoutButton = finder.castView(view2131887132, 2131887132, "field 'logoutButton'");
    ((unbinder).logoutButton = view2131887132).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logOut();
      }
    });
    View view2131887131;
    view2131887131 = finder.findRequiredView(source, 2131887131, "field 'changePassword' and method 'changePassword'");
    target.changePassword = finder.castView(view2131887131, 2131887131, "field 'changePassword'");
    ((unbinder).changePasswordButton = view2131887131).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
    View view2131887130;
    view2131887130 = finder.findRequiredView(source, 2131887130, "field 'manageAccountSettings' and method 'onManageAccountSettingsClicked'");
    target.manageAccountSettings = finder.castView(view2131887130, 2131887130, "field 'manageAccountSettings'");
    ((unbinder).manageAccountSettingsButton = view2131887130).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageAccountSettingsClicked();
      }
    });
    View view2131887126;
    view2131887126 = finder.findRequiredView(source, 2131887126, "field 'manageUsers' and method 'manageUsers'");
    target.manageUsers = finder.castView(view2131887126, 2131887126, "field 'manageUsers'");
    ((unbinder).manageUsersButton = view2131887126).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manageUsers();
      }
    });
    target.userNameTextView = finder.castView(finder.findRequiredView(source, 2131887123, "field 'userNameTextView'"), 2131887123, "field 'userNameTextView'");
    target.emailTextView = finder.castView(finder.findRequiredView(source, 2131887124, "field 'emailTextView'"), 2131887124, "field 'emailTextView'");
    // The sound row has no field on the fragment; only the unbinder keeps a reference, and only so
    // its listener can be removed.
    unbinder.changeSoundButton = finder.findRequiredView(source, 2131887127, "method 'changeSound'");
    unbinder.changeSoundButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeSound();
      }
    });
    return unbinder;
  }

  /**
   * Holds the bound fragment and every view that received a click listener; the fragment must not
   * be used through it after unbind.
   */
  protected static final class InnerUnbinder<T extends com.bratelor.android.myaccount.fragment.SettingsFragment> implements Unbinder {
    private T target;

    View monitoredRegionsButton;

    View logoutButton;

    View changePasswordButton;

    View manageAccountSettingsButton;

    View manageUsersButton;

    View changeSoundButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null at the end of unbind, so a second call throws instead of touching
      // views again.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      target.root = null;
      target.migrationBannerView = null;
      target.manageUsersViewContainer = null;
      target.changeVibrationView = null;
      // Clearing the listener drops the anonymous listener's reference to the fragment, which the
      // view would otherwise keep alive; it must run before the field is cleared while the view is
      // still reachable here.
      monitoredRegionsButton.setOnClickListener(null);
      target.monitoredRegionsView = null;
      logoutButton.setOnClickListener(null);
      target.logoutButton = null;
      changePasswordButton.setOnClickListener(null);
      target.changePassword = null;
      manageAccountSettingsButton.setOnClickListener(null);
      target.manageAccountSettings = null;
      manageUsersButton.setOnClickListener(null);
      target.manageUsers = null;
      target.userNameTextView = null;
      target.emailTextView = null;
      changeSoundButton.setOnClickListener(null);
      // Nulling the target marks this unbinder as used and releases the fragment.
      this.target = null;
    }
  }
}

/*
 * Finds each view the activity needs by resource id, casts it to the field's declared type and
 * assigns it. It also attaches debounced click listeners that call the activity's banner-dismiss
 * and coaching-tip handlers. bindViews returns an unbinder that holds the target and the two
 * clickable views; unbind nulls every bound field, detaches both listeners and can run only once.
 * Every lookup is required, so binding must come after the layout holding all these ids is set.
 */
package com.bratelor.android.main.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public final class PrimaryActivity$$ViewBinder<T extends PrimaryActivity> implements ViewBinder<T> {
  /**
   * Delegates to bindViews, which does all the work and builds the unbinder that undoes it.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    // The unbinder is created first so it can record the views whose click listeners it must later
    // remove.
    PrimaryActivity$$ViewBinder.InnerUnbinder<T> unbinder = new PrimaryActivity$$ViewBinder.InnerUnbinder<>(target);

    View view;
    // The third argument only labels the field in the error raised when the id is missing or the
    // view has the wrong type.
    view = finder.findRequiredView(source, R.id.wallpaper_image, "field 'backgroundImage'");
    target.backgroundImage = finder.castView(view, R.id.wallpaper_image, "field 'backgroundImage'");
    view = finder.findRequiredView(source, R.id.wallpaper_image_scrim, "field 'backgroundImageScrim'");
    // Scrims and the gradient are declared as plain View fields, so the found view is assigned
    // without a cast.
    target.backgroundImageScrim = view;
    view = finder.findRequiredView(source, R.id.gradient, "field 'customBackgroundGradient'");
    target.customBackgroundGradient = view;
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.migration_banner_scrim_view, "field 'migrationBannerScrim'");
    target.migrationBannerScrim = view;
    view = finder.findRequiredView(source, R.id.account_migration_banner_view, "field 'accountMigrationBannerView'");
    target.accountMigrationBannerView = finder.castView(view, R.id.account_migration_banner_view, "field 'accountMigrationBannerView'");
    view = finder.findRequiredView(source, R.id.device_health_banner, "field 'deviceHealthBanner'");
    target.deviceHealthBanner = finder.castView(view, R.id.device_health_banner, "field 'deviceHealthBanner'");
    view = finder.findRequiredView(source, R.id.device_health_text, "field 'deviceHealthTextView'");
    target.deviceHealthTextView = finder.castView(view, R.id.device_health_text, "field 'deviceHealthTextView'");
    // One lookup serves both the field and the click handler, so the label names both for the
    // error message.
    view = finder.findRequiredView(source, R.id.snackbar_dismiss, "field 'dismissButton' and method 'dismissDeviceHealthBanner'");
    target.dismissButton = finder.castView(view, R.id.snackbar_dismiss, "field 'dismissButton'");
    // The view is kept on the unbinder as well, because unbind clears the target's field before
    // removing the listener.
    unbinder.dismissButtonView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.dismissDeviceHealthBanner();
      }
    });
    // The coaching tip is assigned uncast and also gets a click handler, so the unbinder keeps its
    // view too.
    view = finder.findRequiredView(source, R.id.primary_coaching_tip, "field 'coachingTip' and method 'onAutomationsCoachingTipClick'");
    target.coachingTip = view;
    unbinder.coachingTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onAutomationsCoachingTipClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tab_content_wrapper, "field 'contentWrapper'");
    target.contentWrapper = finder.castView(view, R.id.tab_content_wrapper, "field 'contentWrapper'");
    view = finder.findRequiredView(source, R.id.snackbar_container, "field 'snackbarContainer'");
    target.snackbarContainer = finder.castView(view, R.id.snackbar_container, "field 'snackbarContainer'");
    view = finder.findRequiredView(source, R.id.app_migration_banner_view, "field 'appMigrationBannerView'");
    target.appMigrationBannerView = finder.castView(view, R.id.app_migration_banner_view, "field 'appMigrationBannerView'");
    view = finder.findRequiredView(source, R.id.app_migration_banner_text, "field 'appMigrationBannerTxt'");
    target.appMigrationBannerTxt = finder.castView(view, R.id.app_migration_banner_text, "field 'appMigrationBannerTxt'");

    return unbinder;
  }

  protected static final class InnerUnbinder<T extends PrimaryActivity> implements Unbinder {
    /**
     * Becomes null after the first unbind and serves as the guard against unbinding twice.
     */
    private T target;

    View dismissButtonView;

    View coachingTipView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind fails here instead of dereferencing a cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backgroundImage = null;
      target.backgroundImageScrim = null;
      target.customBackgroundGradient = null;
      target.drawerLayout = null;
      target.migrationBannerScrim = null;
      target.accountMigrationBannerView = null;
      target.deviceHealthBanner = null;
      target.deviceHealthTextView = null;
      target.dismissButton = null;
      target.coachingTip = null;
      target.contentWrapper = null;
      target.snackbarContainer = null;
      target.appMigrationBannerView = null;
      target.appMigrationBannerTxt = null;

      // These use the unbinder's own references, since the target's matching fields were nulled
      // just above.
      dismissButtonView.setOnClickListener(null);
      coachingTipView.setOnClickListener(null);
      target = null;
    }
  }
}

/*
 * Looks up each annotated view of a HomeBurgerDrawer inside the given source, stores it in the
 * drawer's fields, and wires click listeners that forward to the drawer's handler methods. bind
 * returns an InnerUnbinder that remembers each view given a listener, so that unbind can later
 * detach those listeners and null the drawer's view fields. bind must run only once the layout
 * holding all these ids is in place, because every lookup is required, and unbind works once per
 * bind.
 */
package com.bratelor.android.homeburger;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

@SuppressWarnings("unused")
public class HomeBurgerDrawer$$ViewBinder<T extends HomeBurgerDrawer> implements ViewBinder<T> {
  /**
   * Each required lookup throws if the id is absent from source, and castView throws if the found
   * view is not of the field's type; the quoted text names the field or method in that error.
   * Steps run in order, so a failure part-way leaves earlier fields set and returns no unbinder.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first, through the overridable factory, so that listener views can be recorded on it
    // as they are bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused for each view that needs both a field and a click listener, so the same instance is
    // cast into the field, remembered and given the listener.
    View view;
    target.hubInfoView = finder.castView(finder.findRequiredView(source, R.id.hub_info, "field 'hubInfoView'"), R.id.hub_info, "field 'hubInfoView'");
    target.content = finder.castView(finder.findRequiredView(source, R.id.drawer_content, "field 'content'"), R.id.drawer_content, "field 'content'");
    target.drawerLayout = finder.castView(finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'"), R.id.drawer_layout, "field 'drawerLayout'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.locationContainerView = finder.castView(finder.findRequiredView(source, R.id.location_container, "field 'locationContainerView'"), R.id.location_container, "field 'locationContainerView'");
    target.headerView = finder.castView(finder.findRequiredView(source, R.id.header_view, "field 'headerView'"), R.id.header_view, "field 'headerView'");
    // The found view plays three roles: it is cast into the field, kept on the unbinder so its
    // listener can be removed, and given a listener that calls the drawer.
    view = finder.findRequiredView(source, R.id.contacts_drawer_item_button, "field 'contactsDrawerItem' and method 'onContactsClick'");
    target.contactsDrawerItem = finder.castView(view, R.id.contacts_drawer_item_button, "field 'contactsDrawerItem'");
    unbinder.contactsDrawerItemButton2131887575 = view;
    // Butter Knife's debouncing listener ignores clicks that arrive before its re-enable runs on
    // the main thread, so a burst of taps triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is captured by the listener, so the view keeps the drawer reachable until
        // clearBindings removes this listener.
        target.onContactsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.cta_list_drawer_item_button, "field 'ctaListDrawerItem' and method 'onRecommendationsClick'");
    target.ctaListDrawerItem = finder.castView(view, R.id.cta_list_drawer_item_button, "field 'ctaListDrawerItem'");
    unbinder.cta_list_drawer_item_button2131887572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRecommendationsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.support_drawer_item_button, "field 'supportDrawerItem' and method 'onSupportButtonClick'");
    target.supportDrawerItem = finder.castView(view, R.id.support_drawer_item_button, "field 'supportDrawerItem'");
    unbinder.drawer_item_button2131887579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSupportButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.location_sharing_drawer_item_button, "field 'locationSharingItem' and method 'onLocationSharingClick'");
    target.locationSharingItem = finder.castView(view, R.id.location_sharing_drawer_item_button, "field 'locationSharingItem'");
    unbinder.drawer_item_button2131887571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLocationSharingClick();
      }
    });
    target.canopyMenuView = finder.castView(finder.findRequiredView(source, R.id.drawer_canopy_menu_view, "field 'canopyMenuView'"), R.id.drawer_canopy_menu_view, "field 'canopyMenuView'");
    view = finder.findRequiredView(source, R.id.whats_new_item_button, "field 'whatsNewView' and method 'onWhatsNewButtonClick'");
    // No castView here because whatsNewView is declared as a plain View, so the lookup result is
    // assigned directly.
    target.whatsNewView = view;
    unbinder.whatsNewView2131887578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onWhatsNewButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.device_health_item_button, "field 'deviceHealthView' and method 'onDeviceHealthClick'");
    target.deviceHealthView = finder.castView(view, R.id.device_health_item_button, "field 'deviceHealthView'");
    unbinder.deviceHealthView2131887573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDeviceHealthClick();
      }
    });
    view = finder.findRequiredView(source, R.id.fingerprint_item_button, "field 'fingerprintView' and method 'onFingerprintClick'");
    target.fingerprintView = finder.castView(view, R.id.fingerprint_item_button, "field 'fingerprintView'");
    unbinder.fingerprintView2131887576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFingerprintClick();
      }
    });
    view = finder.findRequiredView(source, R.id.new_smart_things_container, "field 'newBrateLorView' and method 'onTheNewBrateLorButtonClick'");
    target.newBrateLorView = finder.castView(view, R.id.new_smart_things_container, "field 'newBrateLorView'");
    unbinder.newBrateLorDrawerView2131887577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTheNewBrateLorButtonClick();
      }
    });
    // No drawer field exists for this id; only the handler is attached, so the view is kept just
    // on the unbinder to detach its listener later.
    view = finder.findRequiredView(source, R.id.notifications_drawer_item_button, "method 'onNotificationsClick'");
    unbinder.drawer_item_button2131887570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNotificationsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.account_drawer_item_button, "method 'onAccountButtonClick'");
    unbinder.drawer_item_button2131887574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAccountButtonClick();
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook that lets a subclass of this binder return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the drawer and each view that received a listener in bind; the view fields are
   * package-visible so bind can fill them directly.
   */
  protected static class InnerUnbinder<T extends HomeBurgerDrawer> implements Unbinder {
    /**
     * Set to null by the first unbind; that null is how a second unbind is detected.
     */
    private T target;

    /**
     * Each of these views got a listener in bind; keeping them here lets clearBindings reach them,
     * including the two that have no field on the drawer.
     */
    View contactsDrawerItemButton2131887575;

    View cta_list_drawer_item_button2131887572;

    View drawer_item_button2131887579;

    View drawer_item_button2131887571;

    View whatsNewView2131887578;

    View deviceHealthView2131887573;

    View fingerprintView2131887576;

    View newBrateLorDrawerView2131887577;

    View drawer_item_button2131887570;

    View drawer_item_button2131887574;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing must come before target is nulled, since clearBindings needs the drawer to reset
      // its fields.
      clearBindings(target);
      target = null;
    }

    protected void clearBindings(T target) {
      target.hubInfoView = null;
      target.content = null;
      target.drawerLayout = null;
      target.toolbar = null;
      target.locationContainerView = null;
      target.headerView = null;
      // Removing the listener drops its hold on the drawer; the matching field is then nulled so
      // the drawer no longer holds the view.
      contactsDrawerItemButton2131887575.setOnClickListener(null);
      target.contactsDrawerItem = null;
      cta_list_drawer_item_button2131887572.setOnClickListener(null);
      target.ctaListDrawerItem = null;
      drawer_item_button2131887579.setOnClickListener(null);
      target.supportDrawerItem = null;
      drawer_item_button2131887571.setOnClickListener(null);
      target.locationSharingItem = null;
      target.canopyMenuView = null;
      whatsNewView2131887578.setOnClickListener(null);
      target.whatsNewView = null;
      deviceHealthView2131887573.setOnClickListener(null);
      target.deviceHealthView = null;
      fingerprintView2131887576.setOnClickListener(null);
      target.fingerprintView = null;
      newBrateLorDrawerView2131887577.setOnClickListener(null);
      target.newBrateLorView = null;
      // These two views have no drawer field, so only their listeners are removed.
      drawer_item_button2131887570.setOnClickListener(null);
      drawer_item_button2131887574.setOnClickListener(null);
    }
  }
}

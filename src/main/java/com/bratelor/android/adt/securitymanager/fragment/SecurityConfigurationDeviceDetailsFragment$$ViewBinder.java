/*
 * Wires the device-details fragment's layout to its fields and click handlers, and undoes that
 * wiring later. bindViews looks up each view by id through the Finder and casts it into the
 * matching fragment field. For the five clickable rows it also records the view on an
 * InnerUnbinder and attaches a listener that calls the fragment's handler. The returned
 * InnerUnbinder holds those recorded views, so unbind has to come after bindViews and may run only
 * once.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class SecurityConfigurationDeviceDetailsFragment$$ViewBinder<T extends SecurityConfigurationDeviceDetailsFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be recorded on it as soon as it is found;
    // unbindViews later needs those references to remove the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if source has no view with this id, and the quoted text names the
    // field in the error message; castView then converts the view to the field's declared type.
    target.chimeContainer = finder.castView(finder.findRequiredView(source, R.id.security_manager_chime_container, "field 'chimeContainer'"), R.id.security_manager_chime_container, "field 'chimeContainer'");
    target.deviceTypeName = finder.castView(finder.findRequiredView(source, R.id.security_manager_device_type_name, "field 'deviceTypeName'"), R.id.security_manager_device_type_name, "field 'deviceTypeName'");
    View view;
    // This view backs both a field and a click handler, so it is looked up once into the shared
    // local and reused for the cast, the unbinder record and the listener.
    view = finder.findRequiredView(source, R.id.security_manager_device_zone_type, "field 'deviceZoneType' and method 'onDeviceZoneItemClick'");
    target.deviceZoneType = finder.castView(view, R.id.security_manager_device_zone_type, "field 'deviceZoneType'");
    unbinder.zoneTypeView = view;
    // The debouncing listener ignores further clicks until the main thread has run again after the
    // first one, so a fast double tap calls the handler once. The anonymous class captures target,
    // which is why unbindViews removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onDeviceZoneItemClick(
        );
      }
    });
    target.zoneContainer = finder.castView(finder.findRequiredView(source, R.id.security_manager_zone_container, "field 'zoneContainer'"), R.id.security_manager_zone_container, "field 'zoneContainer'");
    view = finder.findRequiredView(source, R.id.security_manager_device_for_location_view, "field 'forLocationView' and method 'onSecurityDeviceLocationItemClick'");
    target.forLocationView = finder.castView(view, R.id.security_manager_device_for_location_view, "field 'forLocationView'");
    unbinder.locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onSecurityDeviceLocationItemClick(
        );
      }
    });
    view = finder.findRequiredView(source, R.id.security_manager_device_for_room_view, "field 'forRoomView' and method 'onSecurityDeviceRoomItemClick'");
    target.forRoomView = finder.castView(view, R.id.security_manager_device_for_room_view, "field 'forRoomView'");
    unbinder.roomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onSecurityDeviceRoomItemClick(
        );
      }
    });
    view = finder.findRequiredView(source, R.id.security_manager_device_for_device_view, "field 'forDeviceView' and method 'onSecurityDeviceDeviceItemClick'");
    target.forDeviceView = finder.castView(view, R.id.security_manager_device_for_device_view, "field 'forDeviceView'");
    unbinder.deviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onSecurityDeviceDeviceItemClick(
        );
      }
    });
    view = finder.findRequiredView(source, R.id.security_manager_device_for_chime_view, "field 'chimeView' and method 'onAudibleItemClicked'");
    target.chimeView = finder.castView(view, R.id.security_manager_device_for_chime_view, "field 'chimeView'");
    unbinder.chimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onAudibleItemClicked(
        );
      }
    });
    // Last lookup. If any lookup above throws, the fields already assigned stay set and no
    // unbinder is returned.
    target.locationOptions = finder.castView(finder.findRequiredView(source, R.id.security_manager_location_options, "field 'locationOptions'"), R.id.security_manager_location_options, "field 'locationOptions'");
    return unbinder;
  }

  /** Create the unbinder for target. Override for custom inner unbinder implementation. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target and the five clickable views so the bindings can be torn down; a null target
   * marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends SecurityConfigurationDeviceDetailsFragment> implements Unbinder {
    private T target;

    View zoneTypeView;

    View locationView;

    View roomView;

    View deviceView;

    View chimeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and fails here instead of running unbindViews
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Releases the fragment and arms the check above.
      target = null;
    }

    /**
     * Clears every field that bindViews set and detaches the five listeners through the recorded
     * views, because each of those listeners holds a reference to the fragment.
     */
    protected void unbindViews(T target) {
      target.chimeContainer = null;
      target.deviceTypeName = null;
      zoneTypeView.setOnClickListener(null);
      target.deviceZoneType = null;
      target.zoneContainer = null;
      locationView.setOnClickListener(null);
      target.forLocationView = null;
      roomView.setOnClickListener(null);
      target.forRoomView = null;
      deviceView.setOnClickListener(null);
      target.forDeviceView = null;
      chimeView.setOnClickListener(null);
      target.chimeView = null;
      target.locationOptions = null;
    }
  }
}

/*
 * Wires a HelpUsDebugFragment to its inflated layout. bindViews looks up each required view by
 * resource id, stores the checkboxes, containers and button on the fragment, and attaches one
 * debouncing click listener per action. Every clickable view is also recorded on an InnerUnbinder,
 * which is returned so that a later unbind can clear those fields and listeners. The fragment's
 * bound fields are therefore usable only between bind and unbind.
 */
package com.bratelor.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HelpUsDebugFragment$$ViewBinder<T extends HelpUsDebugFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }
  
  public Unbinder bindViews(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found. createUnbinder is the overridable point for supplying a different
    // InnerUnbinder.
    HelpUsDebugFragment$$ViewBinder$InnerUnbinder<T> innerUnbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent from source, and castView fails when the view
    // is not a CheckBox. In both cases the description string names the field in the error.
    target.extraEventsCBox = (CheckBox)finder.castView((View)finder.findRequiredView(source, 2131689983, "field 'extraEventsCBox'"), 2131689983, "field 'extraEventsCBox'");
    target.geofenceLogButtonContainer = (View)finder.findRequiredView(source, 2131689985, "field 'geofenceLogButtonContainer'");
    target.geofenceLoggingCheckbox = (CheckBox)finder.castView((View)finder.findRequiredView(source, 2131689984, "field 'geofenceLoggingCheckbox'"), 2131689984, "field 'geofenceLoggingCheckbox'");
    // This view is both a field and a click target. It is looked up once, cast for the field, and
    // the same reference is kept on the unbinder so its listener can be removed later.
    View view = (View)finder.findRequiredView(source, 2131689908, "field 'moreGeofenceToolsButton' and method 'showMoreGeofenceTools'");
    target.moreGeofenceToolsButton = (Button)finder.castView(view, 2131689908, "field 'moreGeofenceToolsButton'");
    innerUnbinder.moreGeofenceToolsView = view;
    view.setOnClickListener(new HelpUsDebugFragment$$ViewBinder$1(this, target));
    target.videoLogButtonContainer = (View)finder.findRequiredView(source, 2131689993, "field 'videoLogButtonContainer'");
    target.videoLoggingCheckbox = (CheckBox)finder.castView((View)finder.findRequiredView(source, 2131689992, "field 'videoLoggingCheckbox'"), 2131689992, "field 'videoLoggingCheckbox'");
    target.gseLogButtonContainer = (View)finder.findRequiredView(source, 2131689989, "field 'gseLogButtonContainer'");
    target.gseLoggingCheckbox = (CheckBox)finder.castView((View)finder.findRequiredView(source, 2131689988, "field 'gseLoggingCheckbox'"), 2131689988, "field 'gseLoggingCheckbox'");
    target.oauthLogButtonContainer = (View)finder.findRequiredView(source, 2131689997, "field 'oauthLogButtonContainer'");
    target.oauthLoggingCheckbox = (CheckBox)finder.castView((View)finder.findRequiredView(source, 2131689996, "field 'oauthLoggingCheckbox'"), 2131689996, "field 'oauthLoggingCheckbox'");
    // The remaining eight views are click targets only. Each one is found, recorded on the
    // unbinder for clearFields, and given its own listener class that calls a single fragment
    // method.
    view = (View)finder.findRequiredView(source, 2131689986, "method 'emailGeofenceLog'");
    innerUnbinder.emailGeofenceLogView = view;
    view.setOnClickListener(new HelpUsDebugFragment$$ViewBinder$2(this, target));
    view = (View)finder.findRequiredView(source, 2131689987, "method 'displayGeofenceLog'");
    innerUnbinder.displayGeofenceLogView = view;
    view.setOnClickListener(new HelpUsDebugFragment$$ViewBinder$3(this, target));
    view = (View)finder.findRequiredView(source, 2131689990, "method 'emailGseLog'");
    innerUnbinder.emailGseLogView = view;
    view.setOnClickListener(new HelpUsDebugFragment$$ViewBinder$4(this, target));
    view = (View)finder.findRequiredView(source, 2131689991, "method 'displayGseLog'");
    innerUnbinder.displayGseLogView = view;
    view.setOnClickListener(new HelpUsDebugFragment$$ViewBinder$5(this, target));
    view = (View)finder.findRequiredView(source, 2131689994, "method 'emailVideoLog'");
    innerUnbinder.emailVideoLogView = view;
    view.setOnClickListener(new HelpUsDebugFragment$$ViewBinder$6(this, target));
    view = (View)finder.findRequiredView(source, 2131689995, "method 'displayVideoLog'");
    innerUnbinder.displayVideoLogView = view;
    view.setOnClickListener(new HelpUsDebugFragment$$ViewBinder$7(this, target));
    view = (View)finder.findRequiredView(source, 2131689998, "method 'emailOauthLog'");
    innerUnbinder.emailOauthLogView = view;
    view.setOnClickListener(new HelpUsDebugFragment$$ViewBinder$8(this, target));
    view = (View)finder.findRequiredView(source, 2131689999, "method 'displayOauthLog'");
    innerUnbinder.displayOauthLogView = view;
    view.setOnClickListener(new HelpUsDebugFragment$$ViewBinder$9(this, target));
    return innerUnbinder;
  }
  
  protected HelpUsDebugFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new HelpUsDebugFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}

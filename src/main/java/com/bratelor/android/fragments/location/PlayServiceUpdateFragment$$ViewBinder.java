/*
 * Binds a PlayServiceUpdateFragment's views from an inflated source. It finds the label and the
 * handle button by id, casts them into the fragment's fields, wires the button's click to
 * playServiceUpdateButtonPressed, and returns an unbinder that remembers the button view.
 */
package com.bratelor.android.fragments.location;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class PlayServiceUpdateFragment$$ViewBinder<T extends PlayServiceUpdateFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    PlayServiceUpdateFragment$$ViewBinder$InnerUnbinder<T> innerUnbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent, and the description string names the missing
    // field in the message.
    view = (View) finder.findRequiredView(source, R.id.label, "field 'label'");
    target.label = (TextView) finder.castView(view, R.id.label, "field 'label'");
    view = (View) finder.findRequiredView(source, R.id.handle_button, "field 'handleButton' and method 'playServiceUpdateButtonPressed'");
    target.handleButton = (Button) finder.castView(view, R.id.handle_button, "field 'handleButton'");
    // The raw view is stored in the unbinder so its listener can still be removed on unbind, after
    // the fragment's field has been cleared.
    innerUnbinder.handleButtonView = view;
    view.setOnClickListener(new PlayServiceUpdateFragment$$ViewBinder$1(this, target));
    return innerUnbinder;
  }

  protected PlayServiceUpdateFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new PlayServiceUpdateFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}

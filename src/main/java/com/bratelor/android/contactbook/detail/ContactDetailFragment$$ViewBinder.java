/*
 * Butter Knife binder for ContactDetailFragment. bindViews looks up each annotated view by id in
 * the source, casts it to its field type and stores it on the fragment. It also wires the edit
 * button so that a click calls editContact. The returned InnerUnbinder keeps the edit button and
 * the fragment, so unbind can null the four view fields and remove the click listener.
 * findRequiredView fails when an id is absent, so the layout must contain all five views.
 */
package com.bratelor.android.contactbook.detail;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.linearlistview.LinearListView;
import com.bratelor.android.contactbook.common.widget.ContactNameView;

public final class ContactDetailFragment$$ViewBinder<T extends ContactDetailFragment>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    return bindViews(finder, target, source);
  }
  
  public Unbinder bindViews(Finder finder, final T target, Object source)
  {
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    target.profiles = ((LinearListView)finder.castView((View)finder.findRequiredView(source, 2131886414, "field 'profiles'"), 2131886414, "field 'profiles'"));
    target.name = ((ContactNameView)finder.castView((View)finder.findRequiredView(source, 2131886413, "field 'name'"), 2131886413, "field 'name'"));
    target.locations = ((LinearListView)finder.castView((View)finder.findRequiredView(source, 2131886415, "field 'locations'"), 2131886415, "field 'locations'"));
    target.avatar = ((ImageView)finder.castView((View)finder.findRequiredView(source, 2131886412, "field 'avatar'"), 2131886412, "field 'avatar'"));
    unbinder.editButton = (View)finder.findRequiredView(source, 2131886416, "method 'editContact'");
    // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double tap
    // posts only one edit request.
    unbinder.editButton.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.editContact();
      }
    });
    return unbinder;
  }
  
  static protected final class InnerUnbinder<T extends ContactDetailFragment>
    implements Unbinder
  {
    View editButton;
    private T target;
    
    protected InnerUnbinder(T target)
    {
      this.target = target;
    }
    
    @Override
    public final void unbind()
    {
      // unbind may run only once. A second call throws because the first call ends by setting
      // target to null.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      target.profiles = null;
      target.name = null;
      target.locations = null;
      target.avatar = null;
      editButton.setOnClickListener(null);
      target = null;
    }
  }
}

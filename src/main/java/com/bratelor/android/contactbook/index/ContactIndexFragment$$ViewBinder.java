/*
 * Binds ContactIndexFragment's views from its layout and wires its two action buttons. bindViews
 * looks up each id and assigns the list, the empty view and the menu to the fragment's fields. It
 * sets click listeners that call addNewContact and importContact, and returns an InnerUnbinder
 * that undoes all of this.
 */
package com.bratelor.android.contactbook.index;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.github.clans.fab.FloatingActionMenu;
import com.bratelor.android.R;

public final class ContactIndexFragment$$ViewBinder<T extends ContactIndexFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object view) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    View view1;
    // findRequiredView fails with the quoted description if the id is absent from the layout.
    view1 = finder.findRequiredView(view, R.id.contact_list, "field 'contactList'");
    target.contactList = finder.castView(view1, R.id.contact_list, "field 'contactList'");
    view1 = finder.findRequiredView(view, R.id.empty_view, "field 'emptyView'");
    target.emptyView = view1;
    view1 = finder.findRequiredView(view, R.id.menu, "field 'menu'");
    target.menu = finder.castView(view1, R.id.menu, "field 'menu'");
    view1 = finder.findRequiredView(view, R.id.add_new_contact, "method 'addNewContact'");
    unbinder.addNewContactButton = view1;
    // The debouncing listener drops clicks that follow too quickly, so one tap starts one add.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewContact();
      }
    });
    view1 = finder.findRequiredView(view, R.id.import_contact, "method 'importContact'");
    unbinder.importContactButton = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.importContact();
      }
    });
    return unbinder;
  }

  /**
   * Holds the button views so their listeners can be cleared, since the fragment has no fields for
   * them.
   */
  protected static final class InnerUnbinder<T extends ContactIndexFragment> implements Unbinder {
    private T target;

    View addNewContactButton;

    View importContactButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled at the end, so a second unbind throws instead of touching the fragment
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.contactList = null;
      target.emptyView = null;
      target.menu = null;

      addNewContactButton.setOnClickListener(null);
      importContactButton.setOnClickListener(null);
      target = null;
    }
  }
}

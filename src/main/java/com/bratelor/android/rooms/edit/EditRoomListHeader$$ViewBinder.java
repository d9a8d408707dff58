/*
 * Binds an EditRoomListHeader's photoAndTextInputView field to the view with the room title id and
 * returns an unbinder that nulls that field once; a second unbind throws.
 */
package com.bratelor.android.rooms.edit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public final class EditRoomListHeader$$ViewBinder<T extends EditRoomListHeader> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);

    View view;
    view = (View) finder.findRequiredView(source, R.id.edit_room_title, "field 'photoAndTextInputView'");
    // castView fails if the found view is not a PhotoAndTextInputView.
    target.photoAndTextInputView = (PhotoAndTextInputView) finder.castView(view, R.id.edit_room_title, "field 'photoAndTextInputView'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends EditRoomListHeader> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // No listeners were attached, so clearing the field is all unbinding needs.
      target.photoAndTextInputView = null;

      this.target = null;
    }
  }
}

/*
 * Connects ContactEditFragment to its layout. bindViews looks up each required view in source,
 * stores it in the fragment's field, and attaches debounced click listeners that call
 * changeAvatar, addPhone and addEmail. The returned InnerUnbinder keeps the three clickable views,
 * so unbind can clear their listeners and null every bound field on the fragment. unbind may run
 * only once per bind.
 */
package com.bratelor.android.contactbook.edit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public final class ContactEditFragment$$ViewBinder<T extends com.bratelor.android.contactbook.edit.ContactEditFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = new InnerUnbinder<T>(target);
    View view;
    // findRequiredView fails with the given description when the id is missing, so every listed
    // view must exist in the layout. The avatar is both a field and a click target.
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'changeAvatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    unbinder.avatarView = view;
    // Butter Knife's debouncing listener ignores any debounced click, on this view or another one,
    // that arrives before the main thread has run the re-enable it posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeAvatar();
      }
    });
    view = finder.findRequiredView(source, R.id.phone_fields, "field 'phoneFields'");
    target.phoneFields = finder.castView(view, R.id.phone_fields, "field 'phoneFields'");
    view = finder.findRequiredView(source, R.id.email_fields, "field 'emailFields'");
    target.emailFields = finder.castView(view, R.id.email_fields, "field 'emailFields'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.contact_layout, "field 'formContainer'");
    // No cast is needed, since formContainer is declared as a plain View.
    target.formContainer = view;
    view = finder.findRequiredView(source, R.id.name, "field 'contactName'");
    target.contactName = finder.castView(view, R.id.name, "field 'contactName'");
    view = finder.findRequiredView(source, R.id.surname, "field 'contactSurname'");
    target.contactSurname = finder.castView(view, R.id.surname, "field 'contactSurname'");
    view = finder.findRequiredView(source, R.id.add_phone, "method 'addPhone'");
    // The add buttons are only click targets, so they are kept on the unbinder alone, for later
    // listener removal.
    unbinder.addPhoneButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addPhone();
      }
    });
    view = finder.findRequiredView(source, R.id.add_email, "method 'addEmail'");
    unbinder.addEmailButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addEmail();
      }
    });
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends com.bratelor.android.contactbook.edit.ContactEditFragment> implements Unbinder {
    /**
     * Set to null at the end of unbind, which makes a second call throw IllegalStateException.
     */
    private T target;

    View avatarView;
    View addPhoneButton;
    View addEmailButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Listeners are removed as well as fields cleared, so the views no longer reach the fragment
      // through their click callbacks.
      avatarView.setOnClickListener(null);
      target.avatar = null;
      target.phoneFields = null;
      target.emailFields = null;
      target.progressBar = null;
      target.formContainer = null;
      target.contactName = null;
      target.contactSurname = null;
      addPhoneButton.setOnClickListener(null);
      addEmailButton.setOnClickListener(null);
      target = null;
    }
  }
}

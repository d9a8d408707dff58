/*
 * Binds a ChangePasswordFragment to its view tree: each required view is looked up by id in
 * source, cast and stored in the matching fragment field. The submit button gets a click listener
 * that calls submitChangePassword. The returned unbinder keeps the submit view so that listener
 * can be detached later.
 */
package com.bratelor.android.fragments;

import android.view.View;

import com.bratelor.android.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ChangePasswordFragment$$ViewBinder<T extends ChangePasswordFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ChangePasswordFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;

        // findRequiredView fails with the quoted description when an id is missing, so the layout
        // must contain all five ids.
        view = finder.findRequiredView(source, R.id.old_password_entry, "field 'oldPasswordEntry'");
        target.oldPasswordEntry = finder.castView(view, R.id.old_password_entry, "field 'oldPasswordEntry'");
        view = finder.findRequiredView(source, R.id.new_password_entry, "field 'newPasswordEntry'");
        target.newPasswordEntry = finder.castView(view, R.id.new_password_entry, "field 'newPasswordEntry'");
        view = finder.findRequiredView(source, R.id.confirm_password_entry, "field 'confirmPasswordEntry'");
        target.confirmPasswordEntry = finder.castView(view, R.id.confirm_password_entry, "field 'confirmPasswordEntry'");
        view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
        target.progress = finder.castView(view, R.id.progress, "field 'progress'");
        view = finder.findRequiredView(source, R.id.submit_button, "method 'submitChangePassword'");
        // Kept on the unbinder, because unbindFields clears this view's listener and has no other
        // way to reach it.
        unbinder.submitView = view;
        view.setOnClickListener(new ChangePasswordFragment$$ViewBinder$1(this, target));
        return unbinder;
    }

    protected ChangePasswordFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new ChangePasswordFragment$$ViewBinder$InnerUnbinder<>(target);
    }
}

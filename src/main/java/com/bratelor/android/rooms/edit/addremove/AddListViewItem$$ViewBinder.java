/*
 * Connects an AddListViewItem's fields to its child views by id and wires the add icon's click to
 * removeClicked. bind finds three required views, stores them on the target and returns an
 * Unbinder that clears the same fields. The target's fields are only usable between bind and
 * unbind.
 */
package com.bratelor.android.rooms.edit.addremove;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.bratelor.android.R;

public class AddListViewItem$$ViewBinder<T extends com.bratelor.android.rooms.edit.addremove.AddListViewItem> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.add_device_item_name, "field 'deviceName'");
        // castView converts the found view to the TextView field type. progress and addButton are
        // plain Views, so they are assigned directly.
        target.deviceName = finder.castView(view, R.id.add_device_item_name, "field 'deviceName'");
        view = finder.findRequiredView(source, R.id.add_device_remove_progress, "field 'progress'");
        target.progress = view;
        view = finder.findRequiredView(source, R.id.add_device_remove_icon, "field 'addButton' and method 'removeClicked'");
        target.addButton = view;
        // The debouncing listener ignores a click that quickly follows another, so one tap does
        // not run removeClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.removeClicked();
            }
        });
        return new Unbinder() {
            @Override public void unbind() {
                AddListViewItem$$ViewBinder.this.unbind(target);
            }
        };
    }

    /**
     * After this all three fields are null, so removeClicked, reset or bindTo on the target would
     * fail.
     */
    public void unbind(T target) {
        target.deviceName = null;
        target.progress = null;
        target.addButton = null;
    }
}

/*
 * Connects MenuDrawerFragment's layout to its fields and click handlers. bind looks up each
 * required view by id in the given source, casts it to the field's type and assigns it. It then
 * attaches a DebouncingOnClickListener to five views, each forwarding to one package-private click
 * method on the fragment. findRequiredView fails if an id is absent, and the description string
 * names the field or method in that failure. unbind clears the five view fields, but the click
 * listeners stay attached to the views.
 */
package com.bratelor.android.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bratelor.android.R;
import com.bratelor.android.widgets.modeselector.ModeSelectorView;

public class MenuDrawerFragment$$ViewBinder<T extends MenuDrawerFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.menu_options_container, "field 'menuContainer'");
        // castView checks that the found view really is a ViewGroup before assigning it, so a
        // layout with the wrong widget type fails here rather than later.
        target.menuContainer = (ViewGroup) finder.castView(view, R.id.menu_options_container, "field 'menuContainer'");
        View view2 = (View) finder.findRequiredView(source, R.id.location_container, "field 'locationContainer'");
        // locationContainer is declared as a plain View, so no cast step is needed.
        target.locationContainer = view2;
        View view3 = (View) finder.findRequiredView(source, R.id.menu_drawer_location_list, "field 'locationListLayout'");
        target.locationListLayout = (LinearLayout) finder.castView(view3, R.id.menu_drawer_location_list, "field 'locationListLayout'");
        View view4 = (View) finder.findRequiredView(source, R.id.mode_selector, "field 'modeSelector'");
        target.modeSelector = (ModeSelectorView) finder.castView(view4, R.id.mode_selector, "field 'modeSelector'");
        View view5 = (View) finder.findRequiredView(source, R.id.shop, "method 'onShopClick'");
        // A debouncing listener ignores a click that arrives right after another, so a quick
        // double tap calls onShopClick only once.
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShopClick();
            }
        });
        View view6 = (View) finder.findRequiredView(source, R.id.settings, "method 'onSettingsClick'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSettingsClick();
            }
        });
        View view7 = (View) finder.findRequiredView(source, R.id.contact_book, "method 'onContactBookClick'");
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContactBookClick();
            }
        });
        View view8 = (View) finder.findRequiredView(source, R.id.support, "method 'onSupportClick'");
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSupportClick();
            }
        });
        // The method name is spelled onCreateLoctionClick here and in the fragment, and the two
        // must stay identical.
        View view9 = (View) finder.findRequiredView(source, R.id.create_location_button, "method 'onCreateLoctionClick'");
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreateLoctionClick();
            }
        });
        // R.id.contact_book is looked up a second time because the same view is both the
        // onContactBookClick target and the first array element. It is paired with its separator
        // so the fragment can show or hide both together.
        target.contactBookMenu = ButterKnife.Finder.arrayOf(new View[]{(View) finder.findRequiredView(source, R.id.contact_book, "field 'contactBookMenu'"), (View) finder.findRequiredView(source, R.id.contact_book_separator, "field 'contactBookMenu'")});
    }

    @Override
    public void unbind(T target) {
        // Dropping these references lets the fragment outlive its views without holding on to
        // them.
        target.menuContainer = null;
        target.locationContainer = null;
        target.locationListLayout = null;
        target.modeSelector = null;
        target.contactBookMenu = null;
    }
}

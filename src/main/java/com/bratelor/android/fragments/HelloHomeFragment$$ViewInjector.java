/*
 * Binds HelloHomeFragment's views from an inflated layout and wires its click handlers. inject
 * looks up each required view by id. The string passed with each lookup names the field or method
 * that needs the view, for the error raised when the view is missing. Five views are stored in
 * fields. The action list forwards item clicks by position, and the touch container and gear image
 * call fragment methods through debouncing click listeners. reset clears only the stored view
 * fields.
 */
package com.bratelor.android.fragments;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bratelor.android.R;

/**
 * T is bound to HelloHomeFragment so the generated code can write the fragment's package-private
 * fields and call its handlers directly.
 */
public class HelloHomeFragment$$ViewInjector<T extends com.bratelor.android.fragments.HelloHomeFragment> implements ButterKnife.Injector<T> {

    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.hello_home_main_listview, "field 'mainListView'");
        target.mainListView = finder.castView(view, R.id.hello_home_main_listview, "field 'mainListView'");
        // One lookup serves both the actionsListView field and the onActionClicked handler, which
        // is why its description names both.
        view = finder.findRequiredView(source, R.id.hello_home_actions_list_view, "field 'actionsListView' and method 'onActionClicked'");
        target.actionsListView = finder.castView(view, R.id.hello_home_actions_list_view, "field 'actionsListView'");
        ((AdapterView<?>) view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                        // Only the clicked row's position (p2) is passed on. The fragment uses it
                        // to read the Phrase from the list's adapter.
                        target.onActionClicked(p2);
                    }
                });
        view = finder.findRequiredView(source, R.id.hello_home_bottom_container, "field 'bottomContainer'");
        target.bottomContainer = view;
        view = finder.findRequiredView(source, R.id.hello_home_bottom_menu_arrow, "field 'arrowImageView'");
        target.arrowImageView = view;
        view = finder.findRequiredView(source, R.id.hello_home_progress, "field 'progress'");
        target.progress = view;
        // The touch container and the gear image are not stored in fields. They are used only to
        // attach click listeners.
        view = finder.findRequiredView(source, R.id.hello_home_bottom_touch_container, "method 'bottomContainerTouched'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.bottomContainerTouched();
                    }
                });
        view = finder.findRequiredView(source, R.id.hello_home_bottom_gear_image_view, "method 'bottomGearTouched'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.bottomGearTouched();
                    }
                });
    }

    /**
     * Only the view fields are nulled. The listeners stay on the views, which are discarded along
     * with the layout.
     */
    @Override public void reset(T target) {
        target.mainListView = null;
        target.actionsListView = null;
        target.bottomContainer = null;
        target.arrowImageView = null;
        target.progress = null;
    }
}

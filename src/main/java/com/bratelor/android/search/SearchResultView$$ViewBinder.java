/*
 * Binds SearchResultView's text and image children by id and returns an Unbinder whose unbind
 * clears both fields through this binder's own unbind method. Both lookups are required, so a
 * layout missing either id fails at bind time with the field named in the message.
 */
package com.bratelor.android.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class SearchResultView$$ViewBinder<T extends com.bratelor.android.search.SearchResultView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.search_result_text, "field 'searchText'");
        target.searchText = finder.castView(view, R.id.search_result_text, "field 'searchText'");
        view = finder.findRequiredView(source, R.id.search_result_image, "field 'searchImage'");
        target.searchImage = finder.castView(view, R.id.search_result_image, "field 'searchImage'");
        return new Unbinder() {
            @Override
            public void unbind() {
                SearchResultView$$ViewBinder.this.unbind(target);
            }
        };
    }

    /**
     * Called by the returned Unbinder; afterwards both fields stay null until the view is bound
     * again.
     */
    public void unbind(T target) {
        target.searchText = null;
        target.searchImage = null;
    }
}

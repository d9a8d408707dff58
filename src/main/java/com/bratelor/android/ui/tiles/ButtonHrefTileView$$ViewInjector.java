/*
 * Butter Knife injector that binds ButtonHrefTileView's icon and label fields to the href_image
 * and href_label views under source, and clears both in reset. findRequiredView fails when either
 * view is missing, naming the field in its message, and castView converts each found view to the
 * field's type.
 */
package com.bratelor.android.ui.tiles;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bratelor.android.R;

public class ButtonHrefTileView$$ViewInjector<T extends ButtonHrefTileView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, final Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.href_image, "field 'icon'");
      target.icon = finder.castView(view, R.id.href_image, "field 'icon'");
      view = finder.findRequiredView(source, R.id.href_label, "field 'label'");
      target.label = finder.castView(view, R.id.href_label, "field 'label'");
                       }

  @Override public void reset(final T target) {
    target.icon = null;
    target.label = null;
      }
}

/*
 * A vertical section header that inflates a fixed layout into itself, binds its divider and title
 * views, and then shows the given title. A null or empty title hides both the divider and the
 * title, so the section shows no header.
 */
package com.bratelor.android.pages.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;

public class BodySectionView extends LinearLayout {

  @BindView(R.id.header_divider) View divider;
  @BindView(R.id.title) TextView sectionTitle;

  public BodySectionView(Context context, String title) {
    super(context);
    setOrientation(LinearLayout.VERTICAL);
    LayoutInflater.from(context).inflate(2130903345, this, true);
    // Binding has to come after the inflate so the divider and title exist before setSectionTitle
    // uses them.
    ButterKnife.bind(this);

    setSectionTitle(title);
  }

  private void setSectionTitle(String title) {
    int visibility = !TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE;

    divider.setVisibility(visibility);
    sectionTitle.setVisibility(visibility);
    sectionTitle.setText(title);
  }
}

/*
 * A vertical section with a divider and a title, inflated from its own layout in the constructor.
 * A blank title hides both the divider and the title, and any other title shows both.
 */
package com.bratelor.android.widgets;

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

    @BindView(R.id.section_divider) View divider;

    @BindView(R.id.section_title) TextView sectionTitle;

    public BodySectionView(Context context) {
        super(context);
        setOrientation(VERTICAL);

        // Attaches the layout to this view before binding, because ButterKnife.bind(this) searches
        // this view's children.
        LayoutInflater.from(context).inflate(R.layout.view_item_body_section, this, true);
        ButterKnife.bind(this);
    }

    public void setSectionTitle(String title) {
        // Both null and "" count as empty, so either one hides the divider and title together.
        int visibility = TextUtils.isEmpty(title) ? GONE : VISIBLE;

        divider.setVisibility(visibility);
        sectionTitle.setVisibility(visibility);
        sectionTitle.setText(title);
    }

}

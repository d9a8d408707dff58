/*
 * A section header that inflates its layout into itself on construction and binds a single title
 * view. It does not receive any injection. bindHeader copies a SectionHeader's title into that
 * view and hides it when the title is empty.
 */
package com.bratelor.android.adt.securitymanager.view;

import com.bratelor.android.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.adt.securitymanager.model.SectionHeader;

public class SecurityManagerSectionHeaderView extends LinearLayout {
    @BindView(R.id.title) TextView sectionTitle;

    public SecurityManagerSectionHeaderView(Context context) {
        super(context);
        initViews();
    }

    public SecurityManagerSectionHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SecurityManagerSectionHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), 2130903329, this);
        ButterKnife.bind(this);
    }

    public void bindHeader(SectionHeader header) {
        // Both null and "" count as missing: a title of "" makes the view GONE, and the empty text
        // is still set on it.
        boolean titleExist = !TextUtils.isEmpty(header.getTitle());
        int visibility = titleExist ? VISIBLE : GONE;
        sectionTitle.setVisibility(visibility);
        sectionTitle.setText(header.getTitle());
    }
}

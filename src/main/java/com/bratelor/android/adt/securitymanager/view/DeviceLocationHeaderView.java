/*
 * A section header row whose text comes from a SectionHeader. Construction inflates the layout and
 * binds the text view. bindSection hides that view entirely when the title is null or has no
 * characters, and shows it otherwise.
 */
package com.bratelor.android.adt.securitymanager.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.adt.securitymanager.model.SectionHeader;

public class DeviceLocationHeaderView extends LinearLayout {
    @BindView(2131887462) TextView header;

    public DeviceLocationHeaderView(Context context) {
        super(context);
        init();
    }

    public DeviceLocationHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DeviceLocationHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DeviceLocationHeaderView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
    }

    private void init() {
        View.inflate(getContext(), 2130903430, this);
        ButterKnife.bind(this);
    }

    /**
     * TextUtils.isEmpty treats null and zero-length titles alike, and both give GONE, which
     * removes the header from layout instead of leaving a blank gap. The text is still set in both
     * cases, so a reused row never keeps an old title.
     */
    public void bindSection(SectionHeader section) {
        int v = VISIBLE;
        if (TextUtils.isEmpty(section.getTitle())) {
            v = GONE;
        }
        header.setVisibility(v);
        header.setText(section.getTitle());
    }
}

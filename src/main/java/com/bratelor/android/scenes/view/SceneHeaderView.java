/*
 * Vertical header showing a scene title with an optional subtitle beneath it. initView sets the
 * orientation, inflates the layout into this view and binds both text views, which setTitle and
 * setSubtitle then update.
 */
package com.bratelor.android.scenes.view;

import com.bratelor.android.R;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SceneHeaderView extends LinearLayout {

    @BindView(R.id.subtitle)
    TextView subtitleView;

    @BindView(2131887663)
    TextView titleView;

    public SceneHeaderView(Context context) {
        super(context);
        initView();
    }

    public SceneHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SceneHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public SceneHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);

        inflate(getContext(), 2130903530, this);
        ButterKnife.bind(this);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * A null subtitle empties the text and removes the view from layout, so the header shrinks to
     * the title alone. Any non-null string, even an empty one, keeps the view visible.
     */
    public void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(subtitle != null ? VISIBLE : GONE);
    }
}

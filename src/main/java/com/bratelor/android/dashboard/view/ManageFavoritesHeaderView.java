/*
 * Header for the favorites-management list: a frame holding one title text view that every
 * constructor inflates and binds, with setTitle as its only behavior.
 */
package com.bratelor.android.dashboard.view;

import static android.os.Build.VERSION_CODES.LOLLIPOP;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;

public class ManageFavoritesHeaderView extends FrameLayout {

    @BindView(2131887626) TextView titleView;

    public ManageFavoritesHeaderView(Context context) {
        super(context);
        init();
    }

    public ManageFavoritesHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ManageFavoritesHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(LOLLIPOP) public ManageFavoritesHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Binding must follow inflation, since the title view exists only after the layout is
     * attached.
     */
    private void init() {
        inflate(getContext(), R.layout.layout_manage_favorites_header_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Works any time after construction because init has bound titleView; null shows empty text.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }
}

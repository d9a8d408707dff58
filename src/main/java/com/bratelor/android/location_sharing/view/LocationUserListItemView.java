/*
 * Row showing one user in the manage-users list: a RelativeLayout that inflates its layout and
 * binds a name, an optional extra-info line and a remove icon. Callers fill it through the setters
 * and attach the remove action. Every setter relies on the bindings made in initView.
 */
package com.bratelor.android.location_sharing.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;

public class LocationUserListItemView extends RelativeLayout {
    @BindView(R.id.user_name)
    TextView userName;

    @BindView(R.id.extra_info)
    TextView extraInfo;

    @BindView(R.id.remove_user_icon)
    ImageView removeUserIcon;

    public LocationUserListItemView(Context context) {
        super(context);
        initView();
    }

    public LocationUserListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LocationUserListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public LocationUserListItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.location_share_user_list_item, this);
        ButterKnife.bind(this);
    }

    public void setRemoveIconClickListener(View.OnClickListener listener) {
        removeUserIcon.setOnClickListener(listener);
    }

    public void setExtraInfoText(String infoText) {
        // A null text hides the line with GONE so it takes no space; any non-null text, even an
        // empty one, shows it.
        int visibility = infoText == null ? GONE : VISIBLE;
        extraInfo.setVisibility(visibility);
        extraInfo.setText(infoText);
    }

    public void setUsername(String username) {
        userName.setText(username);
    }

    public void setRemoveIconVisible(boolean visible) {
        // GONE lets neighbouring views reclaim the icon's space when removal is not offered.
        removeUserIcon.setVisibility(visible ? VISIBLE : GONE);
    }
}

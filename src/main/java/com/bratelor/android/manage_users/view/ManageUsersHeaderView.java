/*
 * Vertical header for the manage-users list that inflates its own layout into itself, binds two
 * children, and sets the add-user element's title and a COMPLETE state. Every constructor runs the
 * same init, so inflation and binding happen however the view is created. A tap on the add-user
 * element, wired by the binder with a debounced listener, is forwarded to the adapter listener's
 * onInviteClicked. The owner can hide or show the roles title with
 * setUserRolesTitleViewVisibility.
 */
package com.bratelor.android.manage_users.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.manage_users.adapter.ManageUsersAdapter;
import com.bratelor.android.pages.view.BasicSelectableElementView;
import com.bratelor.android.pages.view.ElementView;

public class ManageUsersHeaderView extends LinearLayout {

    @BindView(2131887631) BasicSelectableElementView addUserView;

    @BindView(2131887632) View userRolesTitleView;
    /**
     * Stays null until setManageUsersAdapterListener is called, so clicks made before then are
     * ignored.
     */
    private ManageUsersAdapter.ManageUsersAdapterListener adapterListener;

    public ManageUsersHeaderView(Context context) {
        super(context);
        init();
    }

    public ManageUsersHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ManageUsersHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public ManageUsersHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        // Passing this as the root attaches the inflated children directly to the header.
        inflate(getContext(), 2130903506, this);
        // Binding has to follow inflation, since the ids are looked up among the children just
        // added.
        ButterKnife.bind(this);

        // Runs after binding because addUserView is null before bind sets it.
        addUserView.setTitle(2131297417);
        addUserView.setState(ElementView.State.COMPLETE);
    }

    @OnClick(2131887631)
    void addUserPressed() {
        if (adapterListener != null) {
            adapterListener.onInviteClicked();
        }
    }

    public void setManageUsersAdapterListener(ManageUsersAdapter.ManageUsersAdapterListener listener) {
        this.adapterListener = listener;
    }

    public void setUserRolesTitleViewVisibility(boolean visible) {
        // GONE removes the title's space from the layout, where INVISIBLE would leave a blank gap.
        this.userRolesTitleView.setVisibility(visible ? VISIBLE : GONE);
    }
}

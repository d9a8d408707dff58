/*
 * Welcome screen for a location: a vertical, centred LinearLayout showing the location's picture
 * and name plus an add-user control. Construction inflates the layout, binds the views, and then
 * has the activity component inject Picasso and CircleTransform. Both the bindings and the
 * injection must be finished before setLocationProfile or setAddUserListner is used.
 */
package com.bratelor.android.location_sharing.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;
import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.picasso.CircleTransform;
import com.bratelor.android.widgets.CircleMaskImageView;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class WelcomeView extends LinearLayout {
    @Inject
    CircleTransform circleTransform;
    @Inject
    Picasso picasso;

    @BindView(R.id.location_image)
    CircleMaskImageView locationImage;
    @BindView(R.id.location_name)
    TextView locationName;
    @BindView(R.id.add_location_user)
    View addUserView;

    public WelcomeView(Context context) {
        super(context);
        initView();
    }

    public WelcomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WelcomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public WelcomeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        inflate(getContext(), R.layout.location_share_welcome, this);
        ButterKnife.bind(this);
        // Injection goes through the activity component reached from this view's context. It fills
        // the picasso and circleTransform fields that setLocationProfile uses.
        BaseActivity.get(getContext()).getActivityComponent().injectWelcomeView(this);
        // Gravity is set after inflation, which centres the inflated content within this layout.
        setGravity(Gravity.CENTER);
    }

    /**
     * Replaces any earlier listener on the add-user view.
     */
    public void setAddUserListner(OnClickListener listener) {
        addUserView.setOnClickListener(listener);
    }

    public void setLocationProfile(String name, String url) {
        locationName.setText(name);
        // Picasso loads the image asynchronously into locationImage after applying
        // circleTransform; an empty url (a location without a picture) is no image.
        picasso.load(Strings.emptyToNull(url)).transform(circleTransform).into(locationImage);
    }
}

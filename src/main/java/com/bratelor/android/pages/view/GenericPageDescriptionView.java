/*
 * A horizontal row showing a title, a description, an optional icon and a selector icon. It
 * implements ElementView with no value, state or name. Construction inflates the row layout, binds
 * the child views, injects Picasso and reads three dimension resources. onSizeChanged later uses
 * those dimensions to set equal top and bottom margins on the icon wrapper. The text setters and
 * icon setters hide their view when given empty input.
 */
package com.bratelor.android.pages.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.compat.R;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.util.Strings;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class GenericPageDescriptionView extends LinearLayout implements ElementView<Void> {

    @BindView(R.id.title) TextView titleView;
    @BindView(2131886668) TextView descriptionView;
    @BindView(2131887558) View iconWrapper;
    @BindView(R.id.icon) ImageView iconView;
    @BindView(2131886529) ImageView selectorIcon;

    /**
     * Set by the activity component's injection in initView; it is not set in edit mode.
     */
    @Inject Picasso picasso;

    private int maxIconMargin;
    private int minIconMargin;
    private int verticalPadding;

    public GenericPageDescriptionView(Context context) {
        this(context, null);
    }

    public GenericPageDescriptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GenericPageDescriptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GenericPageDescriptionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int maxIconHeight = h - verticalPadding;
        // The margin is half the height available for the icon, clamped between the minimum and
        // maximum. For example, with h = 100, verticalPadding = 20, min = 8 and max = 24: 80 / 2 =
        // 40, which is clamped to 24.
        int iconMargin = Math.max(minIconMargin, Math.min(maxIconMargin, maxIconHeight / 2));
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) iconWrapper.getLayoutParams();
        // Margins are changed, and another layout requested, only when they differ, which avoids a
        // needless layout pass when they already match.
        if (marginParams.bottomMargin != iconMargin || marginParams.topMargin != iconMargin) {
            marginParams.bottomMargin = iconMargin;
            marginParams.topMargin = iconMargin;
            iconWrapper.requestLayout(); //triggers onMeasure/onLayout again
        }
    }

    private void initView() {
        setBackgroundResource(2130838075);
        setOrientation(LinearLayout.HORIZONTAL);
        inflate(getContext(), 2130903465, this);

        // In edit mode, binding and injection are skipped, so the bound views and picasso stay
        // null there.
        if(!isInEditMode()) {
            ButterKnife.bind(this);
            BaseActivity.get(getContext()).getActivityComponent().injectGenericPageDescriptionView(this);
        }

        Resources resources = getResources();
        maxIconMargin = resources.getDimensionPixelSize(2131428332);
        minIconMargin = resources.getDimensionPixelSize(2131428333);
        verticalPadding = resources.getDimensionPixelSize(2131428334);
    }

    @Override
    public Void getValue() {
        return null;
    }

    @Override
    public void setValue(Void value) {
        // noop
    }

    public void setTitle(String title) {
        // A null or empty title hides the title view instead of leaving an empty gap.
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        titleView.setText(title);
    }

    public void setDescription(String description) {
        descriptionView.setVisibility(TextUtils.isEmpty(description) ? GONE : VISIBLE);
        descriptionView.setText(description);
    }

    @Override
    public void setState(State state) {
        // noop
    }

    @Override
    public String getElementName() {
        return null;
    }

    /**
     * The string resource is resolved first, so it follows the same empty-hides rule as the String
     * overload.
     */
    public void setDescription(@StringRes int description) {
        setDescription(getResources().getString(description));
    }

    public void setIcon(String iconUrl) {
        // A null or empty URL clears any previous image and hides the icon. Otherwise Picasso
        // loads the image scaled to fit inside the view.
        if (Strings.isNullOrEmpty(iconUrl)) {
            iconView.setImageDrawable(null);
            iconView.setVisibility(GONE);
        } else {
            iconView.setVisibility(VISIBLE);
            picasso.load(iconUrl)
                    .fit()
                    .centerInside()
                    .into(iconView);
        }
    }

    public void setIcon(Bitmap bitmap) {
        // A null bitmap hides the icon.
        iconView.setVisibility(bitmap != null ? VISIBLE : GONE);
        iconView.setImageBitmap(bitmap);
    }

    public void setIcon(@DrawableRes int resId) {
        iconView.setVisibility(VISIBLE);
        iconView.setImageResource(resId);
    }

    public void setSelectorVisible(boolean selectorVisible) {
        selectorIcon.setVisibility(selectorVisible ? VISIBLE : GONE);
    }
}

/*
 * Abstract base for page elements drawn as a row with an optional title, an icon, a text line, a
 * right-hand selector icon and a slot for an extra view on the left. Construction inflates the
 * row, binds its views, injects Picasso unless in edit mode, hides the optional parts, and then
 * applies the title, required flag and state from XML attributes. The text line serves two roles:
 * text goes in as the TextView's text and the description as its hint. The string setters hide the
 * line only when both the text and the hint are empty. Icons come from a bitmap, a file or a URL;
 * file and URL loads go through Picasso with one shared transformation.
 */
package com.bratelor.android.pages.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.pages.PageStyle;
import com.bratelor.android.picasso.HeightTransformation;
import com.bratelor.android.util.Strings;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.File;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class SelectableElementView extends StatusIndicatorFrameLayout {

    /**
     * One static instance, shared by all views and reused for both URL and file icon loads.
     */
    private static final Transformation iconTransformation = new HeightTransformation(120, false);

    /**
     * Injected during initView; it stays null in edit mode, where injection is skipped.
     */
    @Inject
    Picasso picasso;

    @BindView(R.id.title)
    TextView titleView;
    @BindView(R.id.icon)
    ImageView iconView;
    @BindView(2131886527)
    TextView selectionsTextView;
    @BindView(2131886529)
    ImageView selectorIconView;
    @BindView(2131886526)
    FrameLayout extraContainerView;
    /**
     * Updated only by non-empty URLs, so clearing the icon leaves the last URL here.
     */
    private String iconUrl;
    private boolean required = false;

    public SelectableElementView(Context context) {
        super(context);
        initView(null, 0, 0);
    }

    public SelectableElementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0, 0);
    }

    public SelectableElementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SelectableElementView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Every constructor funnels here with whatever style arguments it received. The one-argument
     * constructor passes no attributes, so only the defaults below apply.
     */
    private void initView(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        inflate(getContext(), 2130903156, this);
        ButterKnife.bind(this);
        // The layout editor runs in edit mode, where injection is skipped and picasso is left
        // unset.
        if (!isInEditMode()) {
            BaseActivity.get(getContext()).getActivityComponent().injectSelectableElementView(this);
        }

        // The title and text line start hidden and their setters reveal them. The selector icon
        // stays hidden until showSelectorIcon is called.
        titleView.setVisibility(View.GONE);
        selectionsTextView.setVisibility(View.GONE);
        hideSelectorIcon();
        setBackgroundResource(2130838075);

        if (attrs != null) {
            // Index 0 gives the title, 1 the required flag (default false) and 2 the state
            // ordinal. The typed array is recycled once all three are read.
            final TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.SelectableElementView, defStyleAttr, defStyleRes);
            setTitle(a.getString(0));
            setRequired(a.getBoolean(1, false));

            // -1 means the attribute is absent. Any other value indexes
            // ElementView.State.values(), so it must be a valid ordinal or the lookup throws.
            int stateId = a.getInt(2, -1);
            if (stateId != -1) {
                setState(ElementView.State.values()[stateId]);
            }
            a.recycle();
        }
    }

    public void setPageStyle(PageStyle style) {

    }

    /**
     * @return the last non-empty icon URL that was set, or null if none was set
     */
    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isRequired() {
        return required;
    }

    /**
     * A null bitmap clears and hides the icon. setImage, by contrast, always shows the icon view.
     */
    public void setIconWithBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageBitmap(bitmap);
        } else {
            iconView.setVisibility(View.GONE);
            iconView.setImageBitmap(null);
        }
    }

    /**
     * Removes any previous extra view first. Passing null just leaves the slot empty and hidden.
     */
    public void setExtraLeftHandView(View view) {
        extraContainerView.removeAllViews();
        if (view != null) {
            extraContainerView.addView(view);
            extraContainerView.setVisibility(View.VISIBLE);
        } else {
            extraContainerView.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    public void setTitle(@StringRes int titleResId) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(titleResId);
    }

    public void setTitleColor(@ColorInt int color) {
        titleView.setTextColor(color);
    }

    /**
     * The line stays visible if either the new description or the current text is non-empty. For
     * example, a null description with the text 'Red' keeps the line shown while the hint becomes
     * null.
     */
    public void setDescription(String descriptiveText) {
        final boolean hideDescription = (Strings.isNullOrEmpty((CharSequence) descriptiveText) &&
                Strings.isNullOrEmpty(selectionsTextView.getText()));
        selectionsTextView.setVisibility(hideDescription ? View.GONE : View.VISIBLE);
        selectionsTextView.setHint(descriptiveText);
    }

    public void setDescriptionColor(@ColorInt int color) {
        selectionsTextView.setHintTextColor(color);
    }

    /**
     * Mirrors setDescription: the line is hidden only when both the new text and the current hint
     * are empty. The resource-id overload below always shows the line.
     */
    public void setText(String text) {
        final boolean hideText = (Strings.isNullOrEmpty((CharSequence) text) && Strings.isNullOrEmpty(selectionsTextView.getHint()));
        selectionsTextView.setVisibility(hideText ? View.GONE : View.VISIBLE);
        selectionsTextView.setText(text);
    }
    public void setText(@StringRes int textResId) {
        selectionsTextView.setVisibility(View.VISIBLE);
        selectionsTextView.setText(textResId);
    }

    public void setTextColor(@ColorInt int color) {
        selectionsTextView.setTextColor(color);
    }

    /**
     * A non-empty URL is remembered, made visible and loaded with the shared transformation. A
     * null or empty one cancels any pending load into the icon view so a late result cannot fill
     * it, then clears the image. The view's visibility and the remembered URL are left unchanged.
     */
    public void setIconUrl(String iconUrl) {
        if (!Strings.isNullOrEmpty((CharSequence) iconUrl)) {
            this.iconUrl = iconUrl;
            iconView.setVisibility(VISIBLE);
            picasso.load(iconUrl)
                .transform(iconTransformation)
                .into(iconView);
        } else {
            picasso.cancelRequest(iconView);
            iconView.setImageDrawable(null);
        }
    }

    /**
     * Always shows the icon view before loading, using the same transformation as URL loads;
     * iconUrl is not touched.
     */
    public void setIconFile(final File file) {
        iconView.setVisibility(VISIBLE);
        picasso.load(file)
            .transform(iconTransformation)
            .into(iconView);
    }

    TextView getSelectionsTextView() {
        return selectionsTextView;
    }

    public void hideSelectorIcon() {
        selectorIconView.setVisibility(View.GONE);
    }

    public void showSelectorIcon() {
        selectorIconView.setVisibility(View.VISIBLE);
    }

    public void setImage(Bitmap bitmap) {
        iconView.setVisibility(VISIBLE);
        iconView.setImageBitmap(bitmap);
    }

    /**
     * The id is applied only when getIdentifier finds a drawable for the resource's name.
     * Otherwise an error is logged. An unknown id makes getResourceName throw NotFoundException,
     * which is logged at debug level and ignored.
     */
    public void setSelectorIcon(@DrawableRes int id) {
        try {
            final String resourceName = getResources().getResourceName(id);
            if (getResources().getIdentifier(resourceName, "drawable", getContext().getPackageName()) == 0) {
                Timber.e("Specified resource id is not a drawable.");
            } else {
                selectorIconView.setImageResource(id);
            }
        } catch (Resources.NotFoundException e) {
            Timber.d(e, "Resource id is not found.");
        }
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    @Override
    public void setState(int state) {
        super.setState(state);
        setDescriptionColor(state);
    }
}

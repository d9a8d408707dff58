/*
 * A read-only paragraph element. It wraps a page description view, hides its selector, tightens
 * the spacing between title and description, and forwards title, description and icon to it. It
 * meets the element value contract but holds no value: getValue always returns an empty string,
 * setValue ignores its argument, and the element name is null. setPageStyle restyles the view for
 * particular page styles.
 */
package com.bratelor.android.pages.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.pages.PageStyle;
import com.bratelor.android.widgets.Fonts;

public class ParagraphInputElementView extends StatusIndicatorFrameLayout implements ElementView<String> {

    @BindView(2131887643)
    GenericPageDescriptionView contentView;

    public ParagraphInputElementView(Context context) {
        this(context, null);
    }

    public ParagraphInputElementView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParagraphInputElementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates with this as the root, then binds. The margin changes below cast the content
        // view's title and description layout params to margin params, so those views must sit in
        // a parent that gives them margin params or the casts throw.
        inflate(getContext(), 2130903518, this);
        ButterKnife.bind(this);
        contentView.setSelectorVisible(false);
        ((ViewGroup.MarginLayoutParams)contentView.titleView.getLayoutParams()).bottomMargin = getResources()
                .getDimensionPixelSize(2131428343);
        ((ViewGroup.MarginLayoutParams)contentView.descriptionView.getLayoutParams()).topMargin = 0;
    }

    @Override
    public String getValue() {
        return "";
    }

    @Override
    public void setValue(String value) {

    }

    public void setTitle(String title) {
        contentView.setTitle(title);
    }

    public void setDescription(String description) {
        contentView.setDescription(description);
    }

    @Override
    public String getElementName() {
        return null;
    }

    public void setIconWithUrl(String iconUrl) {
        contentView.setIcon(iconUrl);
    }

    public void setPageStyle(PageStyle style) {
        // GSE makes the background transparent and gives the title its own color, size and title
        // font. PLUS_NODE_CHILD recolors only the description. Every other style leaves the view
        // as it is.
        switch (style) {
            case GSE:
                setBackgroundColor(Color.TRANSPARENT);
                contentView.titleView.setTextColor(ContextCompat.getColor(getContext(), 2131689845));
                // The size is given in pixels because getDimensionPixelSize has already converted
                // the dimension.
                contentView.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                        .getDimensionPixelSize(2131428129));
                contentView.titleView.setTypeface(Fonts.getTitleTypeface(getContext()));
                break;
            case PLUS_NODE_CHILD:
                contentView.descriptionView.setTextColor(ContextCompat.getColor(getContext(), 2131689666));
            default:
                break;
        }
    }
}

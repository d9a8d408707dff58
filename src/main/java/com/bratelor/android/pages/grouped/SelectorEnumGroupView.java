/*
 * A group header for generic choices, inflated from its own layout. It holds an image, a title
 * inside a container, and a list of option rows. bindGroup sets the title and hides its container
 * when the title is empty. GroupedEnumSelectAdapter controls the image through getImage and
 * showImage.
 */
package com.bratelor.android.pages.grouped;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.linearlistview.LinearListView;
import com.bratelor.android.R;

import fenrero.models.smartapp.OptionGroup;

public class SelectorEnumGroupView extends FrameLayout implements SelectorGroupView  {
    private final TextView title;
    private final LinearListView optionsList;
    private final View titleContainer;
    private final ImageView image;

    public SelectorEnumGroupView(Context context) {
        this(context, null, 0);
    }

    public SelectorEnumGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectorEnumGroupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout is inflated into this frame before the child lookups, so they find the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_selector_enum_group, this);
        image = (ImageView) findViewById(R.id.view_selector_enum_group_image);
        title = (TextView) findViewById(R.id.view_selector_enum_title);
        optionsList = (LinearListView) findViewById(R.id.view_selector_enum_options_list);
        titleContainer = findViewById(R.id.view_selector_enum_title_container);
    }

    @Override
    public void bindGroup(OptionGroup group) {
        // TextUtils.isEmpty treats null as empty, so a null or "" title collapses the whole title
        // container, not just the text.
        titleContainer.setVisibility(!TextUtils.isEmpty(group.getTitle()) ? VISIBLE : GONE);
        title.setText(group.getTitle());
    }

    public final ImageView getImage() {
        return image;
    }

    public final void showImage() {
        // There is no matching hide method. GroupedEnumSelectAdapter sets GONE on the image view
        // directly.
        this.image.setVisibility(VISIBLE);
    }

    @Override public void setOptionsAdapter(ListAdapter adapter) {
        optionsList.setAdapter(adapter);
    }
}

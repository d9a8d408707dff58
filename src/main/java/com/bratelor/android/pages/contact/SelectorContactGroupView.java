/*
 * A group header for contacts, inflated from its own layout. It holds an image, a title and a list
 * of option rows. ContactSelectAdapter binds the title through bindGroup, then reads it back with
 * getTitle to build initials. It fills the image itself and reveals it with showImage.
 */
package com.bratelor.android.pages.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.linearlistview.LinearListView;
import com.bratelor.android.R;
import com.bratelor.android.pages.grouped.SelectorGroupView;

import fenrero.models.smartapp.OptionGroup;

public class SelectorContactGroupView extends FrameLayout implements SelectorGroupView  {
    private final TextView title;
    private final LinearListView optionsList;
    private final ImageView image;

    public SelectorContactGroupView(Context context) {
        this(context, null, 0);
    }

    public SelectorContactGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here. The layout is inflated into this frame before the child
     * lookups, which would otherwise return null.
     */
    public SelectorContactGroupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.view_selector_contact_group, this);
        // These view ids match the ones SelectorEnumGroupView looks up, so both layouts must
        // define them.
        image = (ImageView) findViewById(R.id.view_selector_enum_group_image);
        title = (TextView) findViewById(R.id.view_selector_enum_title);
        optionsList = (LinearListView) findViewById(R.id.view_selector_enum_options_list);
    }

    @Override public void bindGroup(OptionGroup group) {
        // Unlike the enum group view, an empty title leaves no container hidden here.
        title.setText(group.getTitle());
    }

    public final ImageView getImage() {
        return image;
    }

    /**
     * ContactSelectAdapter reads the text from this view, so it only gives the group's title after
     * bindGroup has run.
     */
    public final TextView getTitle() {
        return this.title;
    }

    public final void showImage() {
        this.image.setVisibility(VISIBLE);
    }

    @Override public void setOptionsAdapter(ListAdapter adapter) {
        optionsList.setAdapter(adapter);
    }
}

/*
 * Binds one contact group. The base class sets the title and attaches the group's option list.
 * This subclass then shows a picture loaded through the endpoint, falling back to a circle with
 * the first letter of the title. It reports itself as not selectable.
 */
package com.bratelor.android.pages.contact;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.drawables.TextCircleDrawable;
import com.bratelor.android.pages.ConfigItemFactory;
import com.bratelor.android.pages.grouped.GroupedSelectAdapter;
import com.bratelor.android.pages.grouped.SelectAdapterFactory;
import com.squareup.picasso.Picasso;

import java.util.List;

import fenrero.Endpoint;
import fenrero.models.smartapp.OptionGroup;

class ContactSelectAdapter extends GroupedSelectAdapter {
    private final Picasso picasso;
    private final Endpoint endpoint;

    public ContactSelectAdapter(Context context, SelectAdapterFactory factory, ConfigItemFactory itemFactory, ContactMetaDataAdapter metaDataAdapter, Picasso picasso, Endpoint endpoint, List<OptionGroup> groups, boolean multiSelect) {
        super(context, factory, itemFactory, metaDataAdapter, R.layout.view_selector_contact_group_list_item, groups, multiSelect);
        this.picasso = picasso;
        this.endpoint = endpoint;
    }

    @Override
    public void bindGroupView(OptionGroup group, int position, View view) {
        // The base call writes the group title into the view first, so reading it back below gives
        // this group's title and not a stale one.
        super.bindGroupView(group, position, view);
        SelectorContactGroupView groupView = (SelectorContactGroupView) view;
        final String title = groupView.getTitle().getText().toString();
        // TextUtils.isEmpty also catches null. For example, the title "Anna" gives "A" and an
        // empty title gives "?".
        final String initials = (!TextUtils.isEmpty(title)) ?  title.substring( 0, 1 ) : "?";
        // One initials drawable serves as both placeholder and error image, so the circle shows
        // while loading, on failure, and when there is no image.
        final TextCircleDrawable textDrawable = new TextCircleDrawable(
                initials,
                view.getResources().getDimensionPixelSize(R.dimen.pages_groups_member_icon_text_size),
                view.getResources().getDimensionPixelSize(R.dimen.pages_groups_member_icon_size),
                ContextCompat.getColor(view.getContext(), R.color.pages_groups_member_icon_circle_color),
                ContextCompat.getColor(view.getContext(), R.color.pages_groups_member_icon_text_color),
                ContextCompat.getColor(view.getContext(), R.color.pages_groups_member_icon_text_color));
        final ImageView imageView = groupView.getImage();
        final Optional<String> image = group.getImage();
        // With no image the path is null. Picasso makes no request for a null path and just sets
        // the placeholder, so the initials circle appears.
        String imageUrl = (image.isPresent()) ? endpoint.getContactImagePath(image.get()) : null;
        picasso.load(imageUrl)
                .placeholder(textDrawable)
                .error(textDrawable)
                .into(imageView);
        // The image view is always made visible here, because the initials circle covers the case
        // with no picture.
        groupView.showImage();
    }

    @Override
    public boolean isSelectable() {
        return false;
    }
}

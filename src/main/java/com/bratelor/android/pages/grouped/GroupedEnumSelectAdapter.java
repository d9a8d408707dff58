/*
 * Binds a generic grouped-choice header. The base class sets the title and attaches the group's
 * options. This subclass then loads the group image straight from its stored path, or hides the
 * image view when the group has none. It reports itself as not selectable.
 */
package com.bratelor.android.pages.grouped;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.pages.ConfigItemFactory;
import com.squareup.picasso.Picasso;

import java.util.List;

import fenrero.Endpoint;
import fenrero.models.smartapp.OptionGroup;

public class GroupedEnumSelectAdapter extends GroupedSelectAdapter {
    private final Picasso picasso;
    private final Endpoint endpoint;

    public GroupedEnumSelectAdapter(Context context, SelectAdapterFactory factory, ConfigItemFactory itemFactory, GroupMetaDataAdapter metaDataAdapter, Picasso picasso, Endpoint endpoint, List<OptionGroup> groups, boolean multiSelect) {
        super(context, factory, itemFactory, metaDataAdapter, R.layout.view_selector_enum_group_list_item, groups, multiSelect);
        this.picasso = picasso;
        this.endpoint = endpoint;
    }

    @Override
    public void bindGroupView(OptionGroup group, int position, View view) {
        super.bindGroupView(group, position, view);
        SelectorEnumGroupView groupView = (SelectorEnumGroupView) view;
        final ImageView imageView = groupView.getImage();
        final Optional<String> image = group.getImage();
        final boolean imagePresent = group.getImage().isPresent();
        if (imagePresent) {
            // The stored string goes to Picasso as is, without the endpoint path mapping that the
            // contact adapter applies.
            String imageUrl = image.get();

            picasso.load(imageUrl)
                    .into(imageView);

            // The image is shown only on this branch. The else branch hides it, so a group without
            // an image leaves no empty image area.
            groupView.showImage();
        } else {
            // With GONE the view takes no layout space, unlike INVISIBLE.
            groupView.getImage().setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isSelectable() {
        // Overrides the base value of true, as the contact adapter does.
        return false;
    }

}

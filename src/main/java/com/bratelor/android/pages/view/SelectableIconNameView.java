/*
 * A selectable element whose value is an icon name. Setting the value normalizes the name, builds
 * an icon URL from an injected base URL and loads it into the icon view over a text circle
 * placeholder. When the icon chooser reports a choice, the top back stack entry is popped and the
 * new name applied. A successful load marks the element complete; a failed one marks it required
 * or unfinished, depending on the required flag.
 */
package com.bratelor.android.pages.view;

import android.content.Context;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.drawables.TextCircleDrawable;
import com.bratelor.android.fragments.IconChooserFragment;
import com.bratelor.android.util.Strings;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class SelectableIconNameView extends SelectableElementView implements IconChooserFragment.IconSelectedListener, ElementView<String> {

    @Inject
    String iconBaseUrl;
    @Inject
    FragmentManager fragmentManager;
    /**
     * Separate from the parent's picasso field; updateIcon uses only this one.
     */
    @Inject
    Picasso picasso2;
    private String iconName;

    public SelectableIconNameView(Context context) {
        super(context);
        // Runs after the parent constructor has inflated and bound the views, so these injected
        // fields are still unset while the parent is being constructed.
        BaseActivity.get(context).getActivityComponent().injectSelectableIconNameView(this);
    }

    @Override
    public String getValue() {
        return iconName;
    }

    @Override
    public void setValue(String iconName) {
        // Null becomes empty, and any name without '-icn' has it appended. So 'star' becomes
        // 'star-icn', and null becomes '-icn'.
        if (iconName == null) {
            iconName = "";
        }

        if (!iconName.contains("-icn")) {
            iconName = iconName + "-icn";
        }

        this.iconName = iconName;
        updateIcon();
    }

    @Override
    public String getElementName() {
        return null;
    }

    @Override
    public void onIconSelected(String iconName) {
        fragmentManager.popBackStack();
        setValue(iconName);
    }

    private void updateIcon() {
        iconView.setVisibility(View.VISIBLE);
        final TextCircleDrawable placeholderDrawable = new TextCircleDrawable(
            getResources().getString(2131297505),
            getResources().getDimensionPixelSize(2131428347),
            getResources().getDimensionPixelSize(2131427758),
            ContextCompat.getColor(getContext(), 2131689748),
            ContextCompat.getColor(getContext(), 2131689745),
            ContextCompat.getColor(getContext(), 2131689745));
        // An empty name or a bare '-icn' means no icon, so the URL is null. Otherwise the name is
        // appended as a path segment to the base URL, so 'star-icn' becomes the base URL with
        // '/star-icn' added.
        String iconUrl = Strings.isNullOrEmpty((CharSequence) iconName) || "-icn".equals(iconName) ? null : Uri.parse(iconBaseUrl).buildUpon().appendPath(iconName).build().toString();
        picasso2
            .load(iconUrl)
            .fit()
            .centerInside()
            .placeholder(placeholderDrawable)
            .noFade()
            .into(iconView, new Callback() {
                @Override
                public void onSuccess() {
                    setState(State.COMPLETE);
                }

                @Override
                public void onError() {
                    setState(isRequired() ? State.REQUIRED : State.UNFINISHED);
                }
            });
    }

}

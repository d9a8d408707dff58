/*
 * Renders one search result row. bindView loads the Body's image with Picasso, or clears the image
 * when there is none, and shows the Body's description, falling back to its title when the
 * description is blank.
 */
package com.bratelor.android.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.util.Strings;
import com.squareup.picasso.Picasso;

import fenrero.models.smartapp.Body;

import timber.log.Timber;

public class SearchResultView extends RelativeLayout {
    @BindView(R.id.search_result_text) TextView searchText;
    @BindView(R.id.search_result_image) ImageView searchImage;

    public SearchResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child fields are null until this binding runs after inflation.
        ButterKnife.bind(this);
    }

    public void bindView(Body body, Picasso picasso) {
        Timber.d("Body %s, Picasso %s", body, picasso);
        if (body.getImage().isPresent()) {
            // fit() sizes the image to the view's measured bounds.
            picasso
                    .load(body.getImage().get())
                    .fit()
                    .into(searchImage);
        } else {
            // Cancelling matters for recycled rows, since a load started for an earlier item could
            // finish later and put its image on this row.
            picasso.cancelRequest(searchImage);
            searchImage.setImageDrawable(null);
        }
        // For example, a blank description shows the title, while any non-blank description is
        // shown in place of the title.
        final String bestText = Strings.isBlank(body.getDescription()) ? body.getTitle().get() : body.getDescription();
        searchText.setText(bestText);
    }

}

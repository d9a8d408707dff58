/*
 * A compound view pairing a text label with an image loaded by URL through Picasso. It falls back
 * to an optional placeholder drawable from XML, or hides the image when there is none. Every
 * constructor inflates the layout into itself and binds the children before reading attributes.
 * Each bindModel call sets the text, cancels any load started by the previous bind, and then picks
 * one of three image cases; the Picasso used last is remembered so that its pending request can be
 * cancelled.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.transition.TransitionManager;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.picasso.ColorizeTransformation;
import com.bratelor.android.picasso.TransparencyCropTransformation;
import com.bratelor.android.util.Strings;
import com.squareup.picasso.Picasso;

public final class MultiSecondaryView extends RelativeLayout {

    public static class ViewModel {
        public final Picasso picasso;
        public final String text;
        public final String imageUrl;
        public final boolean animated;

        public ViewModel(Picasso picasso, String text, String imageUrl, boolean animated) {
            this.picasso = picasso;
            this.text = text;
            this.imageUrl = imageUrl;
            this.animated = animated;
        }
    }

    private Drawable placeholderDrawable;
    /**
     * The Picasso that started the most recent load; null until a model with a non-empty URL is
     * bound.
     */
    private Picasso imagePicasso;
    @BindView(2131887633) ImageView secondaryImage;
    @BindView(2131887634) TextView secondaryText;

    public MultiSecondaryView(Context context) {
        super(context);
        initAttributes(null, 0, 0);
    }

    public MultiSecondaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0, 0);
    }

    public MultiSecondaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MultiSecondaryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(attrs, defStyleAttr, defStyleRes);
    }

    private void initAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Inflation and binding come first because the placeholder step below writes to
        // secondaryImage.
        inflate(getContext(), 2130903511, this);
        ButterKnife.bind(this);
    if (attrs != null) {
      final TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.MultiSecondaryView, defStyleAttr, defStyleRes);
      final int placeholder = typedArray.getResourceId(0, 0);
      // Resource id 0 means the attribute was not set, so no placeholder is stored and the image
      // keeps whatever the layout gave it.
      if (placeholder != 0) {
        placeholderDrawable = AppCompatResources.getDrawable(getContext(), placeholder);
        secondaryImage.setImageDrawable(placeholderDrawable);
      }
      typedArray.recycle();
    }
  }

  public void bindModel(ViewModel model) {
    if (model.animated) {
      // Started before any change, so the text and image visibility changes below animate
      // together.
      TransitionManager.beginDelayedTransition(this);
    }

    secondaryText.setText(model.text);

    // Cancelling on the remembered instance stops an earlier load from landing after this bind.
    // For example, binding URL A and then an empty URL would otherwise let A's image overwrite the
    // placeholder.
    if (imagePicasso != null) {
      imagePicasso.cancelRequest(secondaryImage);
    }

    if (!Strings.isNullOrEmpty(model.imageUrl)) {
      secondaryImage.setVisibility(VISIBLE);
      // Stored so that the next bind can cancel this request even if its model carries a different
      // Picasso.
      imagePicasso = model.picasso;
      // The transformations run in order: transparency crop first, then colourise with a colour
      // resource.
      model.picasso
          .load(model.imageUrl)
          .transform(new TransparencyCropTransformation())
          .transform(new ColorizeTransformation(getContext(), 2131689845))
          .into(secondaryImage);
    } else if (placeholderDrawable != null) {
      secondaryImage.setVisibility(VISIBLE);
      secondaryImage.setImageDrawable(placeholderDrawable);
    } else {
      secondaryImage.setVisibility(GONE);
      secondaryImage.setImageDrawable(null);
    }
  }
}

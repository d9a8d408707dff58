/*
 * A form element combining a photo and a text field under a title, built on
 * StatusIndicatorFrameLayout. Construction inflates the layout, shows a circular placeholder in
 * the photo slot, watches the text, then applies title, hint and required from XML attributes.
 * bindTo must be called before setPhotoUrl, which loads the image through Picasso with the
 * placeholder. The indicator state depends on two inputs, required and whether the text is empty,
 * and is recomputed both on each text change and on setRequired.
 */
package com.bratelor.android.rooms.edit;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.adapter.TextWatcherAdapter;
import com.bratelor.android.drawables.TextCircleDrawable;
import com.bratelor.android.pages.view.ElementView;
import com.bratelor.android.pages.view.StatusIndicatorFrameLayout;
import com.bratelor.android.picasso.TransparencyCropTransformation;
import com.squareup.picasso.Picasso;

import rx.functions.Action0;
import rx.functions.Actions;

import timber.log.Timber;

public class PhotoAndTextInputView extends StatusIndicatorFrameLayout {

   @BindView(R.id.hub_image) ImageView photoView;
   @BindView(R.id.hub_name) EditText textInputView;
   @BindView(R.id.hub_title) TextView titleView;

   private Drawable placeholderDrawable;
   private Picasso picasso;
   /**
    * No-op default so a tap before bindTo does nothing.
    */
   private Action0 photoSelectAction = Actions.empty();
   /**
    * Read by the text watcher on every change, so changing it alters how later edits are shown.
    */
   private boolean required;

   public PhotoAndTextInputView(Context context) {
      super(context);
      // No attributes exist in code-only construction, so init skips the XML part.
      init(null);
   }

   public PhotoAndTextInputView(Context context, AttributeSet attrs) {
      super(context, attrs);
      init(attrs);
   }

   public PhotoAndTextInputView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      init(attrs);
   }

   @TargetApi(21)
   public PhotoAndTextInputView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      init(attrs);
   }

   @OnClick(R.id.hub_photo_selection) void onPhotoSelectClicked() {
      photoSelectAction.call();
   }

   public void bindTo(Picasso picasso, Action0 photoSelectAction) {
      this.picasso = picasso;
      this.photoSelectAction = photoSelectAction;
   }

   public String getText() {
      return textInputView.getText().toString();
   }

   private void init(AttributeSet attrs) {
      // Views are bound before initPlaceholder and initTextWatcher, which use photoView and
      // textInputView.
      inflate(getContext(), R.layout.view_photo_and_text_field, this);
      ButterKnife.bind(this);

      initPlaceholder();
      initTextWatcher();

      if (attrs != null) {
         TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.TextInputElementView);
         if (attributes != null) {
            // Attribute indices: 0 = title, 1 = hint, 2 = required.
            setTitle(attributes.getString(0));
            setHint(attributes.getString(1));
            setRequired(attributes.getBoolean(2, false));

            attributes.recycle();
         }
      }
   }

   public void setHint(String hint) {
      textInputView.setHint(hint);
   }

   public void setPhotoUrl(
      String photoUrl) {
      // Without bindTo there is no Picasso, so the call only logs an error and the current image
      // stays.
      if (picasso == null) {
         Timber.e("setPhotoUrl should not be called before bindTo");
      } else {
         picasso.load(photoUrl)
            .fit()
            .centerInside()
            .placeholder(placeholderDrawable)
            .placeholder(placeholderDrawable)
            .transform(new TransparencyCropTransformation())
            .noFade()
            .into(photoView);
      }
   }

   public void setRequired(boolean required) {
      this.required = required;
      // Nonempty and required gives COMPLETE, nonempty gives FINISHED, empty and required gives
      // REQUIRED, and empty gives UNFINISHED.
      setState(textInputView.getText().toString().length() > 0
         ? (required ? ElementView.State.COMPLETE : ElementView.State.FINISHED)
         : (required ? ElementView.State.REQUIRED : ElementView.State.UNFINISHED));
   }

   public void setText(String text) {
      textInputView.setText(text);
   }

   public void setTitle(String title) {
      titleView.setText(title);
   }

   private void initPlaceholder() {
      int ringWidth = getResources().getDimensionPixelSize(R.dimen.hub_image_ring_width);
      int size = getResources().getDimensionPixelSize(R.dimen.foundation_unit_5);

      String placeholderText = getResources().getString(R.string.room_hub_image_material_icon_text);
      int textColor = ContextCompat.getColor(getContext(), R.color.room_hub_image_material_icon_text_color);
      int solidColor = ContextCompat.getColor(getContext(), R.color.room_hub_image_ring_color);
      int strokeColor = ContextCompat.getColor(getContext(), R.color.room_hub_image_ring_color);
      placeholderDrawable = new TextCircleDrawable(placeholderText, ringWidth, size, textColor, solidColor,
         strokeColor);

      // Shown right away, so the photo slot is not blank before any URL is loaded.
      photoView.setImageDrawable(placeholderDrawable);
   }

   private void initTextWatcher() {
      textInputView.addTextChangedListener(new TextWatcherAdapter() {
         @Override
         public void afterTextChanged(Editable s) {
            ElementView.State emptyState;
            ElementView.State filledState;
            if (required) {
               emptyState = ElementView.State.REQUIRED;
               filledState = ElementView.State.COMPLETE;
            } else {
               emptyState = ElementView.State.UNFINISHED;
               filledState = ElementView.State.FINISHED;
            }
            // Same mapping as setRequired: required with "" gives REQUIRED, and typing "a" turns
            // it COMPLETE.
            setState(s.length() > 0 ? filledState : emptyState);
         }
      });
   }
}

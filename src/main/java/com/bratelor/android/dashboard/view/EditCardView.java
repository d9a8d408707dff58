/*
 * Lays out an icon, a title and a drag handle in a horizontal LinearLayout. Each constructor sets
 * the background, gravity and orientation, then inflates and binds the children. After XML
 * inflation, onFinishInflate offsets the margins by the background's padding, and bindData fills
 * the row from an EditCardData.
 */
package com.bratelor.android.dashboard.view;

import com.bratelor.android.R;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.dashboard.model.main.internal.EditCardData;

public class EditCardView extends LinearLayout {
   @BindView(R.id.icon) ImageView icon;
   @BindView(2131887495) TextView title;
   @BindView(R.id.handle) View dragIconView;

   public EditCardView(Context context) {
      super(context);
      initView();
   }

   public EditCardView(Context context, AttributeSet attrs) {
      super(context, attrs);
      initView();
   }

   public EditCardView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      initView();
   }

   public EditCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      initView();
   }

   @Override protected void onFinishInflate() {
      super.onFinishInflate();
      // Pull the margins out by the background's padding so the visible card keeps its place
      final Rect padding = new Rect();
      // The background comes from initView, which each constructor ran earlier. Example: padding
      // of 8 on all sides turns a left margin of 16 into 8 and an exact height of 100 into 116.
      getBackground().getPadding(padding);

      // Throws ClassCastException unless these params support margins.
      final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();

      layoutParams.leftMargin -= padding.left;
      layoutParams.topMargin -= padding.top;
      layoutParams.rightMargin -= padding.right;
      layoutParams.bottomMargin -= padding.bottom;
      layoutParams.height += padding.top + padding.bottom;

      // setLayoutParams requests a new layout with the changed values.
      setLayoutParams(layoutParams);
   }

   public void bindData(final EditCardData data) {
      // The label fills a format argument of a string resource. The icon falls back to a fixed
      // drawable when getSortOrder holds no value.
      title.setText(getResources().getString(2131296944, data.getLabel()));
      icon.setImageResource(data.getSortOrder().or(2130837993));
   }

   public View getDragIconView() {
      return dragIconView;
   }

   private void initView() {
      setBackgroundResource(2130837732);
      setGravity(Gravity.CENTER_VERTICAL);
      setOrientation(HORIZONTAL);

      inflate(getContext(), 2130903441, this);
      ButterKnife.bind(this);
   }
}

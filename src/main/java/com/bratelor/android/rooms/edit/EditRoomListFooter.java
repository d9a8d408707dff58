/*
 * A vertical footer for the room editing list that holds a remove-room button and an add-devices
 * control and forwards their clicks to actions set by the caller. When pinning is enabled, each
 * layout pass may grow the remove button's top margin so the button reaches the parent's bottom
 * edge, but only while the parent cannot scroll and the footer ends above it. Translation then
 * keeps the button at that edge while the footer itself is translated, re-checking on every
 * animation frame until the footer's translation returns to zero.
 */
package com.bratelor.android.rooms.edit;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;

import rx.functions.Action0;
import rx.functions.Actions;

public class EditRoomListFooter extends LinearLayout {

   /**
    * Read as a LinearLayout child, since its layout params are cast to LinearLayout.LayoutParams.
    */
   @BindView(R.id.edit_room_remove) View removeButton;

   /**
    * The top margin the button has without pinning, read from a dimension at init; any amount
    * above it is pinning margin.
    */
   private int baseRemoveButtonMargin;
   private boolean removeButtonPinningEnabled = true;
   /**
    * No-op defaults let clicks arrive before setClickActions without a null check.
    */
   private Action0 addDevicesAction = Actions.empty();
   private Action0 removeRoomAction = Actions.empty();

   public EditRoomListFooter(Context context) {
      super(context);
      initView();
   }

   public EditRoomListFooter(Context context, AttributeSet attrs) {
      super(context, attrs);
      initView();
   }

   public EditRoomListFooter(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      initView();
   }

   @TargetApi(21)
   public EditRoomListFooter(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      initView();
   }

   @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      if (removeButtonPinningEnabled) {
         updateRemoveButtonLayout();
      }
   }

   @OnClick(R.id.edit_room_add_devices) void onAddDevicesClick() {
      addDevicesAction.call();
   }

   @OnClick(R.id.edit_room_remove) void onRemoveRemoveClick() {
      removeRoomAction.call();
   }

   public void setClickActions(Action0 addDevices, Action0 removeRoom) {
      addDevicesAction = Preconditions.checkNotNull(addDevices, "Add Devices click action may not be null");
      removeRoomAction = Preconditions.checkNotNull(removeRoom, "Remove Room click action may not be null");
   }

   /**
    * Pinning margin currently applied, e.g. topMargin 248 with base 48 gives 200.
    */
   private int getAdditionalRemoveButtonMargin() {
      return ((LinearLayout.LayoutParams) removeButton.getLayoutParams()).topMargin - baseRemoveButtonMargin;
   }

   private void updateRemoveButtonLayout() {
      // Deferring the first margin change to a later pass keeps it out of the layout pass in
      // progress; the early return stops positionRemoveButton from also running now.
      if (!hasAdditionalRemoveButtonMargin() && isParentScrollLocked()) {
         // Trigger a layout pass after the current one is done to create the remove button margin.
         post(new Runnable() {
            @Override public void run() {
               positionRemoveButton();
            }
         });
         return;
      }
      positionRemoveButton();
   }

   private void initView() {
      setOrientation(LinearLayout.VERTICAL);
      inflate(getContext(), R.layout.view_edit_room_list_footer, this);
      ButterKnife.bind(this);

      baseRemoveButtonMargin = getResources().getDimensionPixelSize(R.dimen.edit_room_padding_large);
   }

   private boolean hasAdditionalRemoveButtonMargin() {
      return getAdditionalRemoveButtonMargin() != 0;
   }

   public void setRemoveButtonPinningEnabled(boolean enabled) {
      removeButtonPinningEnabled = enabled;
   }

   /**
    * Detects when scrolling is locked by the scroll parent.
    *
    * @return True if scrolling is locked.
    */
   private boolean isParentScrollLocked() {
      final View parent = (View) getParent();

      // The pinning margin is subtracted so the test measures the footer's natural bottom, not the
      // bottom the margin has already stretched.
      boolean noExtraContentBelow = getBottom() - getAdditionalRemoveButtonMargin() < parent.getBottom();
      boolean scrollingPossible = parent.canScrollVertically(1) || parent.canScrollVertically(-1);

      return noExtraContentBelow && !scrollingPossible;
   }

   private void positionRemoveButton() {
      final View parent = (View) getParent();

      final LinearLayout.LayoutParams removeButtonLayoutParams =
         (LinearLayout.LayoutParams) removeButton.getLayoutParams();

      // Locked: add the gap to the parent's bottom, e.g. parent bottom 1000 and footer bottom 800
      // add 200. Unlocked: return to the base, e.g. base 48 and margin 248 give -200.
      int marginVerticalDelta = isParentScrollLocked()
         ? parent.getBottom() - getBottom()
         : baseRemoveButtonMargin - removeButtonLayoutParams.topMargin;
      // Skipping a zero delta avoids calling setLayoutParams, which would request another layout.
      if (marginVerticalDelta != 0) {
         removeButtonLayoutParams.topMargin += marginVerticalDelta;
         removeButton.setLayoutParams(removeButtonLayoutParams);
      }

      updateRemoveButtonTranslation();
   }

   private void updateRemoveButtonTranslation() {
      // Offset that would place the button at the parent's bottom, with the footer's own
      // translation taken out.
      final float targetTranslationY = ((View) getParent()).getBottom() - getBottom() - getTranslationY();
      final float additionalButtonMargin = getAdditionalRemoveButtonMargin();
      float adjustedTargetTranslationY = targetTranslationY;
      float additionalButtonTopMargin = additionalButtonMargin + targetTranslationY;
      // Caps upward movement at the pinning margin: margin 200 and target -250 sum to -50, so the
      // adjusted value is -200 and the button stops at its base position.
      if (additionalButtonTopMargin < 0) {
         adjustedTargetTranslationY = targetTranslationY - additionalButtonTopMargin;
      }
      // Without pinning the button follows the footer unchanged.
      float removeButtonTranslationY = isParentScrollLocked() || hasAdditionalRemoveButtonMargin()
         ? adjustedTargetTranslationY
         : 0;

      removeButton.setTranslationY(removeButtonTranslationY);

      if (getTranslationY() != 0) {
         // Keep following the footer's translation on the next animation frame.
         ViewCompat.postOnAnimation(this, new Runnable() {
            @Override public void run() {
               updateRemoveButtonTranslation();
            }
         });
      }
   }
}

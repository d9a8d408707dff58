/*
 * A vertical header for the room editing list that wraps one PhotoAndTextInputView showing the
 * room's photo and editable name. bindRoom fills it from a room tile, the setters replace the
 * photo or name afterwards, and getName reads back whatever the user typed.
 */
package com.bratelor.android.rooms.edit;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.squareup.picasso.Picasso;

import rx.functions.Action0;

import fenrero.Endpoint;
import fenrero.models.tiles.RoomTile;

public final class EditRoomListHeader extends LinearLayout {
   @BindView(R.id.edit_room_title) PhotoAndTextInputView photoAndTextInputView;

   public EditRoomListHeader(Context context) {
      super(context);
      initView();
   }

   public EditRoomListHeader(Context context, AttributeSet attrs) {
      super(context, attrs);
      initView();
   }

   public EditRoomListHeader(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      initView();
   }

   @TargetApi(21)
   public EditRoomListHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      initView();
   }

   /**
    * tile must be non-null; endpoint is only used when the tile has a background image.
    */
   final void bindRoom(Endpoint endpoint, RoomTile tile, Picasso picasso, Action0 onPhotoSelected) {
      Preconditions.checkNotNull(tile, "Room tile may not be null.");

      // bindTo runs first because setPhotoUrl only loads when a Picasso instance is already set.
      photoAndTextInputView.bindTo(picasso, onPhotoSelected);
      // A null URL is passed when the tile has no background image.
      photoAndTextInputView.setPhotoUrl(tile.getBackgroundImage().isPresent()
         ? endpoint.getRoomImagePath(tile.getBackgroundImage().get())
         : null);
      // The label is preferred; the name is the fallback when the label is absent.
      photoAndTextInputView.setText(tile.getLabel().or(tile.getName()));
   }

   final String getName() {
      // Returns the current edited text, not the tile's original name.
      return photoAndTextInputView.getText();
   }

   private void initView() {
      setOrientation(LinearLayout.VERTICAL);
      inflate(getContext(), R.layout.view_edit_room_list_header, this);
      ButterKnife.bind(this);
   }

   void setRoomImage(String imagePath) {
      photoAndTextInputView.setPhotoUrl(imagePath);
   }

   void setRoomName(String roomName) {
      photoAndTextInputView.setText(roomName);
   }
}

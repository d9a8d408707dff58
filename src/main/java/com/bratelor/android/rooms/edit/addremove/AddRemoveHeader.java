package com.bratelor.android.rooms.edit.addremove;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Section header of the add/remove device list: shows the title the adapter binds.
 */
public final class AddRemoveHeader extends TextView implements AddRemoveListViewItem {

   public AddRemoveHeader(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   void bindTo(String title) {
      setText(title);
   }

   @Override public void reset() {
      setText(null);
   }
}

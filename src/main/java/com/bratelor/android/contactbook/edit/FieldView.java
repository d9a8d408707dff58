package com.bratelor.android.contactbook.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * One editable contact field row (a phone number or an email address) with a remove button, as
 * FieldManager adds and removes them.
 */
public abstract class FieldView extends LinearLayout
{
   public FieldView(Context context, AttributeSet attrs, int defStyle)
   {
      super(context, attrs, defStyle);
   }

   public abstract void setRemoveClickListener(View.OnClickListener listener);

   public abstract EditText getNameField();

   public abstract EditText getValueField();
}

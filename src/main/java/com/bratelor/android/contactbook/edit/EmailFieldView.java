/*
 * A form row for one email address, inflated from a layout with a name field, a value field and a
 * remove button. When built with an existing ContactProfile, it prefills both fields and keeps the
 * profile, which lets a transformer tell an edit from a new entry. The constructors that take an
 * AttributeSet leave that profile null. The text fields are exposed so that validation rules can
 * be attached to them.
 */
package com.bratelor.android.contactbook.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.bratelor.android.R;

import fenrero.models.contactbook.ContactProfile;

public class EmailFieldView extends FieldView
{
   private final ContactProfile existingProfile;
   private final EditText nameField;
   private final EditText valueField;
   private final ImageButton removeButton;

   public EmailFieldView(Context context)
   {
      this(context, null, 0);
   }

   public EmailFieldView(Context context, ContactProfile existingProfile)
   {
      this(context, null, 0, existingProfile);
   }

   public EmailFieldView(Context context, AttributeSet attrs)
   {
      this(context, attrs, 0);
   }

   public EmailFieldView(Context context, AttributeSet attrs, int defStyle)
   {
      this(context, attrs, defStyle, null);
   }

   /**
    * Every public constructor funnels here, so the final profile field is assigned in one place.
    */
   private EmailFieldView(Context context, AttributeSet attrs, int defStyle, ContactProfile existingProfile)
   {
      super(context, attrs, defStyle);

      // Inflating with this as the root attaches the layout's views as children, which is why
      // findViewById on this finds them below.
      LayoutInflater.from(context).inflate(R.layout.component_email_field, this);
      this.existingProfile = existingProfile;

      nameField = (EditText)this.findViewById(R.id.email_field_name);
      valueField = (EditText)this.findViewById(R.id.email_field_value);
      removeButton = (ImageButton)this.findViewById(R.id.email_remove_button);

      if (existingProfile != null)
      {
         nameField.setText(existingProfile.getName());
         valueField.setText(existingProfile.getValue());
      }
   }

   public final String getName()
   {
      return nameField.getText().toString();
   }

   public final String getValue()
   {
      return valueField.getText().toString();
   }

   public final ContactProfile getExistingProfile()
   {
      return existingProfile;
   }

   public final EditText getValueField()
   {
      return valueField;
   }

   public final EditText getNameField()
   {
      return nameField;
   }

   @Override
   public void setRemoveClickListener(View.OnClickListener listener)
   {
      removeButton.setOnClickListener(listener);
   }
}

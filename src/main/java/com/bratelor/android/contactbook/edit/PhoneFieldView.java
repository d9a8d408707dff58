/*
 * A form row for one phone number, with name and value text fields, a remove button and a tappable
 * country area holding a prompt text. When built with an existing ContactProfile, it prefills both
 * fields and keeps the profile. The constructors that take an AttributeSet leave that profile
 * null. PhoneFieldManager attaches its click listener to the country area and writes the chosen
 * country's name into the prompt.
 */
package com.bratelor.android.contactbook.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratelor.android.R;

import fenrero.models.contactbook.ContactProfile;

public class PhoneFieldView extends FieldView
{
   private final ContactProfile existingProfile;
   private final EditText nameField;
   private final EditText valueField;
   private final ImageButton removeButton;
   private final LinearLayout tapCountryLayout;
   private final TextView prompt;

   public PhoneFieldView(Context context)
   {
      this(context, null, 0);
   }

   public PhoneFieldView(Context context, ContactProfile existingProfile)
   {
      this(context, null, 0, existingProfile);
   }

   public PhoneFieldView(Context context, AttributeSet attrs)
   {
      this(context, attrs, 0);
   }

   public PhoneFieldView(Context context, AttributeSet attrs, int defStyle)
   {
      this(context, attrs, defStyle, null);
   }

   /**
    * Every public constructor ends here, so each final field is assigned once.
    */
   private PhoneFieldView(Context context, AttributeSet attrs, int defStyle, ContactProfile existingProfile)
   {
      super(context, attrs, defStyle);

      LayoutInflater inflater = LayoutInflater.from(context);
      // inflate with this as the root returns this view itself, so v and this find the same
      // children.
      View v = inflater.inflate(R.layout.component_phone_field, this);
      this.existingProfile = existingProfile;

      nameField = (EditText)this.findViewById(R.id.phone_field_name);
      valueField = (EditText)this.findViewById(R.id.phone_field_value);
      tapCountryLayout = (LinearLayout)this.findViewById(R.id.field_phone_tap_country);
      removeButton = (ImageButton)findViewById(R.id.email_remove_button);
      prompt = (TextView)v.findViewById(R.id.field_phone_prompt);

      if (existingProfile != null)
      {
         nameField.setText(existingProfile.getName());
         valueField.setText(existingProfile.getValue());
      }

   }

   /**
    * The listener goes on the remove button only; the country area gets its listener separately
    * through getTapCountry.
    */
   @Override
   public void setRemoveClickListener(View.OnClickListener listener)
   {
      this.removeButton.setOnClickListener(listener);
   }

   public final String getName()
   {
      return nameField.getText().toString();
   }

   public final String getValue()
   {
      return valueField.getText().toString();
   }

   public final EditText getValueField() {
      return valueField;
   }

   public final EditText getNameField() {
      return nameField;
   }

   /**
    * Exposes the country area so a manager can attach a click listener; its id is what
    * PhoneFieldManager.onClick checks.
    */
   public final LinearLayout getTapCountry() {
      return this.tapCountryLayout;
   }

   public final TextView getPrompt() {
      return this.prompt;
   }

   public final ContactProfile getExistingProfile()
   {
      return existingProfile;
   }
}

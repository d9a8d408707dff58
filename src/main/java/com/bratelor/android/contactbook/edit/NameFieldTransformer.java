/*
 * Reads the first and last name from two text views on each call and joins them with a format
 * string.
 */
package com.bratelor.android.contactbook.edit;

import android.widget.TextView;

public class NameFieldTransformer
{
   private final TextView firstNameView;
   private final TextView lastNameView;
   private final String nameFormat;

   public NameFieldTransformer(TextView firstNameView, TextView lastNameView, String nameFormat)
   {
      this.firstNameView = firstNameView;
      this.lastNameView = lastNameView;
      this.nameFormat = nameFormat;
   }

   public final String getFirstName()
   {
      return firstNameView.getText().toString();
   }

   public final String getLastName()
   {
      return lastNameView.getText().toString();
   }

   public final String getFullName()
   {
      // The first name fills the first format argument and the last name the second, so "%s %s"
      // with "A" and "B" gives "A B".
      return String.format(nameFormat, getFirstName(), getLastName());
   }
}

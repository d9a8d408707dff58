/*
 * Creates EmailFieldView rows for EMAIL profiles. For each row it makes, it registers the value
 * rule and the name rule on the shared Saripaar Validator, so every email row on the form is
 * checked when that validator runs.
 */
package com.bratelor.android.contactbook.edit;

import android.content.Context;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.QuickRule;
import com.mobsandgeeks.saripaar.Validator;

import fenrero.models.contactbook.ContactProfile;

public class EmailFieldViewFactory implements FieldViewFactory
{
   private final Context context;
   private final Validator validator;
   private final QuickRule<EditText> valueRule;
   private final QuickRule<EditText> nameRule;

   public EmailFieldViewFactory(Context context,
                                Validator validator,
                                QuickRule<EditText> valueRule,
                                QuickRule<EditText> nameRule)
   {
      this.context = context;
      this.valueRule = valueRule;
      this.nameRule = nameRule;
      this.validator = validator;
   }

   @Override
   public boolean supports(ContactProfile.DeliveryType type)
   {
      // Any other delivery type, including null, returns false, so FieldManager skips those
      // profiles.
      return type == ContactProfile.DeliveryType.EMAIL;
   }

   @Override
   public FieldView createField()
   {
      EmailFieldView fieldView = new EmailFieldView(context);

      validator.put(fieldView.getValueField(), valueRule);
      validator.put(fieldView.getNameField(), nameRule);

      return fieldView;
   }

   @Override
   public FieldView createField(ContactProfile contactProfile)
   {
      // The rules are registered the same way as for an empty row; only the prefilled profile
      // differs.
      EmailFieldView fieldView = new EmailFieldView(context, contactProfile);

      validator.put(fieldView.getValueField(), valueRule);
      validator.put(fieldView.getNameField(), nameRule);

      return fieldView;
   }
}

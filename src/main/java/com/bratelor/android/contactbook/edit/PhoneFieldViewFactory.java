/*
 * Builds phone input rows for the contact edit form and registers each row's value and name inputs
 * with the shared validator as the row is created, so a later validation pass checks every row
 * made here. The two createField variants differ only in whether the row starts empty or is filled
 * from an existing profile. supports limits this factory to the SMS delivery type.
 */
package com.bratelor.android.contactbook.edit;

import android.content.Context;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.QuickRule;
import com.mobsandgeeks.saripaar.Validator;

import fenrero.models.contactbook.ContactProfile;

public class PhoneFieldViewFactory implements FieldViewFactory {

    private final Context context;
    private final Validator validator;
    /**
     * The rule put on each row's value input; nameRule goes on the row's name input.
     */
    private final QuickRule<EditText> valueRule;
    private final QuickRule<EditText> nameRule;

    public PhoneFieldViewFactory(Context context,
                                 Validator validator,
                                 QuickRule<EditText> valueRule,
                                 QuickRule<EditText> nameRule) {
        this.context = context;
        this.validator = validator;
        this.valueRule = valueRule;
        this.nameRule = nameRule;
    }

    @Override
    public FieldView createField() {
        PhoneFieldView view = new PhoneFieldView(context);
        validator.put(view.getValueField(), valueRule);
        validator.put(view.getNameField(), nameRule);
        return view;
    }

    @Override
    public FieldView createField(ContactProfile profile) {
        PhoneFieldView view = new PhoneFieldView(context, profile);
        validator.put(view.getValueField(), valueRule);
        validator.put(view.getNameField(), nameRule);
        return view;
    }

    @Override
    public boolean supports(ContactProfile.DeliveryType type) {
        return type == ContactProfile.DeliveryType.SMS;
    }
}

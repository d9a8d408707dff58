/*
 * A validation rule that accepts an EditText when its full text is an email address according to
 * the Apache Commons EmailValidator. The false argument disallows local addresses. Both isValid
 * overloads cast their argument to EditText.
 */
package com.bratelor.android.contactbook.edit.rules;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.QuickRule;
import com.bratelor.android.R;

import org.apache.commons.validator.routines.EmailValidator;

public class EmailRule extends QuickRule {

    @Override
    public boolean isValid(View view) {
        return isValidEmail((EditText) view);
    }

    @Override
    public boolean isValid(Object view) {
        return isValidEmail((EditText) view);
    }

    @Override
    public String getMessage(Context context) {
        return context.getString(R.string.invalid_email_address);
    }

    public boolean isValidEmail(EditText view) {
        return EmailValidator.getInstance(false).isValid(view.getText().toString());
    }
}

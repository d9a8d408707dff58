/*
 * A validation rule for a row's name input. The text is trimmed before it goes to
 * Strings.isNullOrEmpty, so a name made only of spaces is checked as an empty string, and the rule
 * passes when that check returns false. Both isValid overloads cast their argument to EditText.
 */
package com.bratelor.android.contactbook.edit.rules;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.QuickRule;
import com.bratelor.android.R;
import com.bratelor.android.util.Strings;

public class NameRule extends QuickRule {

    @Override
    public boolean isValid(View view) {
        return isValidName((EditText) view);
    }

    @Override
    public boolean isValid(Object view) {
        return isValidName((EditText) view);
    }

    @Override
    public String getMessage(Context context) {
        return context.getString(R.string.label_required);
    }

    public boolean isValidName(EditText view) {
        return !Strings.isNullOrEmpty(view.getText().toString().trim());
    }
}

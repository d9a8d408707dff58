/*
 * A form-level rule that passes when the phone and email field managers together report at least
 * one field; the view it is attached to is never inspected. Its message asks for a phone or an
 * email address.
 */
package com.bratelor.android.contactbook.edit.rules;

import android.content.Context;
import android.view.View;

import com.mobsandgeeks.saripaar.QuickRule;
import com.bratelor.android.R;
import com.bratelor.android.contactbook.edit.FieldManager;

public class EmptyProfilesRule extends QuickRule<View> {

    private final FieldManager phoneFieldManager;
    private final FieldManager emailFieldManager;

    public EmptyProfilesRule(final FieldManager phoneFieldManager, final FieldManager emailFieldManager) {
        this.phoneFieldManager = phoneFieldManager;
        this.emailFieldManager = emailFieldManager;
    }

    @Override
    public boolean isValid(View view) {
        // For example, 0 phone fields and 0 email fields give 0, which fails; 1 phone field and 0
        // email fields give 1, which passes.
        final int totalCount = phoneFieldManager.getFieldCount() + emailFieldManager.getFieldCount();
        return totalCount > 0;
    }

    @Override
    public String getMessage(Context context) {
        return context.getString(R.string.phone_email_required);
    }
}

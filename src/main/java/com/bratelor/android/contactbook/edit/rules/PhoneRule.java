/*
 * A validation rule that accepts a phone input only when its trimmed text parses and
 * libphonenumber judges it a valid number. Empty text and parse failures both return false, and
 * parse failures are logged at debug level.
 */
package com.bratelor.android.contactbook.edit.rules;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.mobsandgeeks.saripaar.QuickRule;
import com.bratelor.android.R;

import timber.log.Timber;

public class PhoneRule extends QuickRule {

    @Override
    public boolean isValid(View view) {
        return isValidPhone((EditText) view);
    }

    @Override
    public boolean isValid(Object view) {
        return isValidPhone((EditText) view);
    }

    @Override
    public String getMessage(Context context) {
        return context.getString(R.string.invalid_phone_number);
    }

    public boolean isValidPhone(EditText view) {
        final String phone = view.getText().toString().trim();
        if (!TextUtils.isEmpty(phone)) {
            final PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            try {
                // With a null default region, the parser accepts only numbers in international
                // form with a leading plus. A national number such as 0201234567 throws
                // NumberParseException, so it fails the rule.
                return phoneNumberUtil.isValidNumber(phoneNumberUtil.parse(phone, null));
            } catch (NumberParseException e) {
                Timber.d(e, "Error parsing %s: %s", phone, e.getLocalizedMessage());
            }
        }
        return false;
    }
}

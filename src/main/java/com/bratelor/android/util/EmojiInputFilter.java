/*
 * Rejects typed or pasted text that contains surrogates or other symbols.
 */
package com.bratelor.android.util;

import android.text.InputFilter;
import android.text.Spanned;

public class EmojiInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                // A single match drops the whole inserted span: pasting "hi ©" inserts nothing,
                // since © is OTHER_SYMBOL. Returning null keeps the input unchanged.
                return "";
            }
        }
        return null;
    }
}

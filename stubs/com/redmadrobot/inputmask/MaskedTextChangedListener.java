// Stand-in for com.redmadrobot.inputmask (not served here): keeps an EditText's text in the shape of a mask.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Mask syntax: inside [] a value character, 0 a digit, 9 an optional digit, A a letter, a an optional letter,
 * _ a letter or digit, - an optional one; inside {} characters written into the text and the value; any other
 * character is written into the text only. Characters of the input that fit no place are dropped.
 */
public class MaskedTextChangedListener implements TextWatcher {

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue);
    }

    private final String format;
    private final boolean autocomplete;
    private final EditText field;
    private final TextWatcher listener;
    private final ValueListener valueListener;
    private boolean formatting;

    public MaskedTextChangedListener(String format, boolean autocomplete, EditText field, TextWatcher listener,
                                     ValueListener valueListener) {
        this.format = format;
        this.autocomplete = autocomplete;
        this.field = field;
        this.listener = listener;
        this.valueListener = valueListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (listener != null) {
            listener.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) {
            listener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        formatting = true;
        StringBuilder text = new StringBuilder();
        StringBuilder value = new StringBuilder();
        // Autocomplete is applied on deletions too, so with autocomplete on, deleting the constant
        // after a group writes it back. For example, with mask [00]-[00], deleting the dash of
        // "12-" gives "12-" again. The library skips autocomplete when characters are removed.
        boolean filled = apply(s.toString(), text, value);
        if (!text.toString().equals(s.toString())) {
            s.replace(0, s.length(), text);
            // After a rewrite the caret goes to the end of the text here, while the library places
            // it where the edit was made.
            field.setSelection(s.length());
        }
        formatting = false;
        if (listener != null) {
            listener.afterTextChanged(s);
        }
        if (valueListener != null) {
            valueListener.onTextChanged(filled, value.toString());
        }
    }

    /** Writes input in the mask's shape into text and its value into value; true when every required place is filled. */
    private boolean apply(String input, StringBuilder text, StringBuilder value) {
        int in = 0;
        boolean inValue = false;
        boolean inConstant = false;
        for (int m = 0; m < format.length(); m++) {
            char c = format.charAt(m);
            if (!inConstant && c == '[' || !inValue && c == '{') {
                inValue = c == '[';
                inConstant = c == '{';
                continue;
            }
            if (inValue && c == ']' || inConstant && c == '}') {
                inValue = false;
                inConstant = false;
                continue;
            }
            if (inValue) {
                boolean optional = c == '9' || c == 'a' || c == '-';
                while (in < input.length() && !fits(c, input.charAt(in))) {
                    if (optional) {
                        break;
                    }
                    in++;
                }
                if (in < input.length() && fits(c, input.charAt(in))) {
                    text.append(input.charAt(in));
                    value.append(input.charAt(in));
                    in++;
                } else if (!optional) {
                    return false;
                }
            } else {
                if (in >= input.length() && !autocomplete) {
                    return !requiredAfter(m);
                }
                text.append(c);
                if (inConstant) {
                    value.append(c);
                }
                if (in < input.length() && input.charAt(in) == c) {
                    in++;
                }
            }
        }
        return true;
    }

    private boolean requiredAfter(int m) {
        boolean inValue = false;
        for (int i = m; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c == '[' || c == ']') {
                inValue = c == '[';
            } else if (inValue && (c == '0' || c == 'A' || c == '_')) {
                return true;
            }
        }
        return false;
    }

    private static boolean fits(char place, char c) {
        switch (place) {
            case '0':
            case '9':
                return Character.isDigit(c);
            case 'A':
            case 'a':
                return Character.isLetter(c);
            default:
                return Character.isLetterOrDigit(c);
        }
    }
}

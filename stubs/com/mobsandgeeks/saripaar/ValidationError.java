// Stand-in for Saripaar (com.mobsandgeeks.saripaar, not served here): the rules that one view failed.
package com.mobsandgeeks.saripaar;

import android.content.Context;
import android.view.View;

import java.util.List;

public class ValidationError {
    private final View view;
    private final List<Rule> failedRules;

    ValidationError(View view, List<Rule> failedRules) {
        this.view = view;
        this.failedRules = failedRules;
    }

    public View getView() {
        return view;
    }

    /** The failed rules' messages, one a line. */
    public String getCollatedErrorMessage(Context context) {
        StringBuilder messages = new StringBuilder();
        for (Rule rule : failedRules) {
            if (messages.length() > 0) {
                messages.append('\n');
            }
            messages.append(rule.getMessage(context));
        }
        return messages.toString();
    }
}

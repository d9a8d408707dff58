// Stand-in for Saripaar (com.mobsandgeeks.saripaar, not served here): a rule that checks the view itself.
package com.mobsandgeeks.saripaar;

import android.view.View;

public abstract class QuickRule<VIEW extends View> extends Rule<VIEW> {

    @Override
    public abstract boolean isValid(VIEW view);
}

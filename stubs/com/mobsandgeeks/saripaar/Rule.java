// Stand-in for Saripaar (com.mobsandgeeks.saripaar, not served here): a check of one value, with its message.
package com.mobsandgeeks.saripaar;

import android.content.Context;

public abstract class Rule<DATA> {

    public abstract boolean isValid(DATA data);

    public abstract String getMessage(Context context);
}

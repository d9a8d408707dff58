// Stand-in for Saripaar (com.mobsandgeeks.saripaar, not served here): reads the value of a view type for the annotation rules.
package com.mobsandgeeks.saripaar.adapter;

import android.view.View;

public interface ViewDataAdapter<VIEW extends View, DATA> {
    DATA getData(VIEW view);
}

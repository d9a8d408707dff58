/*
 * Receives plain clicks, each element view once it is bound, and element events carrying a button
 * action.
 */
package com.bratelor.android.pages;

import android.view.View;

import com.bratelor.android.pages.view.ElementView;

public interface ElementViewListener extends View.OnClickListener {

    void onElementViewBound(ElementView elementView);

    void onElementEvent(View v, Element element, String buttonAction);

}

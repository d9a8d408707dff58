// Stand-in for com.h6ah4i.android advrecyclerview (not served here): the item animator of the drag-and-drop lists, the served DefaultItemAnimator.
package com.h6ah4i.android.widget.advrecyclerview.animator;

import android.support.v7.widget.DefaultItemAnimator;

public class RefactoredDefaultItemAnimator extends DefaultItemAnimator {
}

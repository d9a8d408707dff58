// Stand-in for com.andrewreitz.velcro's BetterViewAnimator (not served here): a ViewAnimator that shows a child by its id.
package com.andrewreitz.velcro.betterviewanimator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewAnimator;

public class BetterViewAnimator extends ViewAnimator {

    public BetterViewAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the child whose id is childId; an id that no child has changes nothing. */
    public void setDisplayedChildId(int childId) {
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            if (child.getId() == childId) {
                if (getDisplayedChild() != i) {
                    setDisplayedChild(i);
                }
                return;
            }
        }
    }
}

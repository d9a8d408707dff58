/*
 * Defines a transition set whose only child animates view bounds, with all children running
 * together.
 */
package com.bratelor.android.transition;

import android.annotation.TargetApi;
import android.content.Context;
import android.transition.ChangeBounds;
import android.transition.TransitionSet;
import android.util.AttributeSet;

@TargetApi(21)
public class RenameDeviceTransition extends TransitionSet {

    public RenameDeviceTransition() {
        configure();
    }

    /**
     * Both constructors call configure, so instances built in code and instances inflated from XML
     * get the same single ChangeBounds child.
     */
    public RenameDeviceTransition(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure();
    }

    private void configure() {
        setOrdering(ORDERING_TOGETHER);
        addTransition(new ChangeBounds());
    }
}

package com.bratelor.android.widgets.modeselector;

import android.animation.Animator;
import android.view.View;

import com.bratelor.android.util.ExpandAnimationUtil;

/**
 * Makes the animators that open and close the mode selector's options; the caller starts them.
 */
public class ExpandAnimator {

    public Animator expandView(View view) {
        return ExpandAnimationUtil.expand(view);
    }

    public Animator collapseView(View view) {
        return ExpandAnimationUtil.collapse(view);
    }
}

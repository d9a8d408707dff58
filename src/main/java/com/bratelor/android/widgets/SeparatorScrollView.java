/*
 * A ScrollView that draws an extra separator over itself through a ScrollSeparatorDelegate. Each
 * constructor creates the delegate for this view, and draw calls it after the normal drawing.
 */
package com.bratelor.android.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.bratelor.android.widgets.delegates.ScrollSeparatorDelegate;

public class SeparatorScrollView extends ScrollView {

    private ScrollSeparatorDelegate separatorDelegate;

    public SeparatorScrollView(Context context) {
        super(context);
        initDelegate();
    }

    public SeparatorScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDelegate();
    }

    public SeparatorScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDelegate();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SeparatorScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDelegate();
    }

    @Override
    public void draw(final Canvas canvas) {
        super.draw(canvas);
        // Drawn after super.draw so the separator sits above the scrolled content.
        separatorDelegate.drawSeparator(canvas);
    }

    private void initDelegate() {
        separatorDelegate = new ScrollSeparatorDelegate(this);
    }
}

/*
 * A SeekArc that stops its parent from taking over touch events while the user drags along the
 * arc. The constructor registers a private listener as the only listener the base class ever sees.
 * Any listener supplied from outside is stored separately, and each callback is forwarded to it.
 * Interception is blocked when tracking starts and allowed again when it stops.
 */
package com.bratelor.android.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.triggertrap.seekarc.SeekArc;

public class NoParentScrollSeekArc extends SeekArc {

    /**
     * Handles every base-class callback and toggles parent interception before forwarding to the
     * outside listener.
     */
    private OnSeekArcChangeListener internalListener = new OnSeekArcChangeListener() {
        @Override
        public void onProgressChanged(SeekArc seekArc, int progress, boolean fromUser) {
            proxyProgressChanged(seekArc, progress, fromUser);
        }

        @Override
        public void onStartTrackingTouch(SeekArc seekArc) {
            // Keeps a scrolling parent from taking the gesture mid-drag and turning an arc sweep
            // into a scroll.
            getParent().requestDisallowInterceptTouchEvent(true);
            proxyStartTrackingTouch(seekArc);
        }

        @Override
        public void onStopTrackingTouch(SeekArc seekArc) {
            // Gives touch handling back to the parent once the drag ends.
            getParent().requestDisallowInterceptTouchEvent(false);
            if (proxiedOnSeekArcChangeListener != null) {
                proxiedOnSeekArcChangeListener.onStopTrackingTouch(seekArc);
            }
        }

        private void proxyProgressChanged(SeekArc seekArc, int progress, boolean fromUser) {
            if (proxiedOnSeekArcChangeListener != null) {
                proxiedOnSeekArcChangeListener.onProgressChanged(seekArc,
                        progress, fromUser);
            }
        }

        private void proxyStartTrackingTouch(SeekArc seekArc) {
            if (proxiedOnSeekArcChangeListener != null) {
                proxiedOnSeekArcChangeListener.onStartTrackingTouch(seekArc);
            }
        }
    };

    /**
     * Stays null until a caller sets a listener, so each forward checks for null.
     */
    private OnSeekArcChangeListener proxiedOnSeekArcChangeListener;

    public NoParentScrollSeekArc(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Runs in the constructor body, after field initializers, so internalListener is already
        // assigned here.
        setOnSeekArcChangeListener(internalListener);
    }

    public NoParentScrollSeekArc(Context context) {
        this(context, null);
    }

    public NoParentScrollSeekArc(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void setOnSeekArcChangeListener(OnSeekArcChangeListener listener) {
        // Only the internal listener reaches the base class; anything else becomes the forwarding
        // target and replaces the previous one.
        if (listener == internalListener) {
            super.setOnSeekArcChangeListener(listener);
        } else {
            this.proxiedOnSeekArcChangeListener = listener;
        }
    }
}

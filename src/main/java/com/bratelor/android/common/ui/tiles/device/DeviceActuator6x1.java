/*
 * A tile view made of an ActuatorCircle background and a state label. ButterKnife fills both
 * fields once inflation finishes, and the setters forward text, line count and colors to those
 * children.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public final class DeviceActuator6x1 extends FrameLayout {
	ActuatorCircle background;

	TextView stateText;

	public DeviceActuator6x1(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override protected void onFinishInflate() {
		super.onFinishInflate();
		// Binding has to wait until the children are inflated. Any setter called before this point
		// dereferences a null field.
		ButterKnife.bind(this);
	}

	void setText(final String text) {
		stateText.setText(text);
	}

	void singleLineLabel() {
		stateText.setLines(1);
	}

	void multiLineLabel() {
		stateText.setLines(2);
	}

	void setTextColor(final int textColor) {
		stateText.setTextColor(textColor);
	}

	/**
	 * Overriding View.setBackgroundColor recolors the circle rather than the view's own background
	 * drawable.
	 */
	@Override public void setBackgroundColor(final int backgroundColor) {
		background.setColor(backgroundColor);
	}

    void setBackgroundColor(final String textColor){
        background.setColor(textColor);
    }
}

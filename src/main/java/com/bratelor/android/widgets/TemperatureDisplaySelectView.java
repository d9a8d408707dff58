/*
 * A compound view that lets the user choose a TemperatureFormat through a SegmentedControlView.
 * The constructor inflates the layout, binds the control and attaches an internal listener. That
 * listener turns the chosen item's title into a format, records it and then forwards the event to
 * the external listener. setTemperatureFormat sets the format from code by updating both the
 * stored value and the control.
 */
package com.bratelor.android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.data.TemperatureFormat;

public class TemperatureDisplaySelectView extends LinearLayout {

    private final SegmentedControlView.OnSelectionChangedListener internalSelectionListener = new SegmentedControlView.OnSelectionChangedListener() {
        @Override
        public void onSelectionChanged(SegmentedControlView.SegmentedControlItem newItem) {
            // The format is recorded before forwarding, so an external listener that calls
            // getDisplayFormat sees the new value.
            TemperatureDisplaySelectView.this.displayFormat = TemperatureFormat.fromDisplayText(newItem.getTitle());
            selectionListener.onSelectionChanged(newItem);
        }
    };

    @BindView(2131887692)
    SegmentedControlView segmentedControl;

    /**
     * The no-op default lets the internal listener forward events before any caller has registered
     * a listener.
     */
    private SegmentedControlView.OnSelectionChangedListener selectionListener = SegmentedControlView.NO_OP_LISTENER;

    /**
     * Reported as Fahrenheit until setTemperatureFormat is called or the user picks another item.
     */
    private TemperatureFormat displayFormat = TemperatureFormat.FAHRENHEIT;

    public TemperatureDisplaySelectView(Context context) {
        // Both shorter constructors chain into the three-argument one, so inflation and binding
        // always run.
        this(context, null);
    }

    public TemperatureDisplaySelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TemperatureDisplaySelectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(2130903556, this, true);
        ButterKnife.bind(this);

        // This must follow binding, because segmentedControl is still null until ButterKnife.bind
        // runs.
        segmentedControl.setOnSelectionChangedListener(internalSelectionListener);
    }

    public void setTemperatureFormat(TemperatureFormat temperatureFormat) {
        this.displayFormat = temperatureFormat;
        segmentedControl.setSelected(temperatureFormat);
    }

    public TemperatureFormat getDisplayFormat() {
        return displayFormat;
    }

    /**
     * Only one external listener is kept, and a new one replaces the last.
     */
    public void setOnSelectionChangedListener(SegmentedControlView.OnSelectionChangedListener onSelectionChangedListener) {
        this.selectionListener = onSelectionChangedListener;
    }
}

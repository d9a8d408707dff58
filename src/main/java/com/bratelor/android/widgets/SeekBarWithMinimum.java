/*
 * A SeekBar whose public value runs from minimum to maximum while the underlying progress runs
 * from 0 to getMax(). getProgress and the wrapped listener convert raw progress into that range,
 * and setProgress converts a value in the range back to raw progress. The range comes from
 * styleable indices 0 and 1, defaulting to 100 and 0.
 */
package com.bratelor.android.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.bratelor.android.R;

public class SeekBarWithMinimum extends AppCompatSeekBar {

    private float maximum = 100.0f;
    private float minimum = 0;

    public SeekBarWithMinimum(Context context) {
        super(context);
        readAttributes(null, 0, 0);
    }

    public SeekBarWithMinimum(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, 0, 0);
    }

    public SeekBarWithMinimum(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs, defStyle, 0);
    }

    @Override
    public synchronized int getProgress() {
        // Callers see the converted value, never the raw one.
        return toProgressValue(super.getProgress());
    }

    @Override
    public void setOnSeekBarChangeListener(final OnSeekBarChangeListener listener) {
        if (listener == null) {
            super.setOnSeekBarChangeListener(null);
            return;
        }

        // The wrapper passes progress through the same conversion as getProgress, so listeners and
        // getProgress report matching values.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(seekBar, toProgressValue(progress), fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(seekBar);
            }
        });
    }

    @Override
    public synchronized void setProgress(int progress) {
        // With equal bounds the range has no width, so the value is passed on raw instead of
        // dividing by zero.
        if (maximum == minimum) {
            super.setProgress(progress);
        } else {
            // With minimum 10, maximum 110 and getMax() 100, setProgress(60) stores round(100 * 50
            // / 100) = 50.
            super.setProgress(Math.round(getMax() * ((progress - minimum) / (maximum - minimum))));
        }
    }

    private int toProgressValue(float progress) {
        // Raw 50 becomes 10 + 100 * 50 / 100 = 60. Fractions are rounded to the nearest int.
        return Math.round(minimum + (maximum - minimum) * progress / getMax());
    }

    public synchronized int getMaximum() {
        // The bounds are always stored from ints, so the cast loses nothing.
        return (int) maximum;
    }

    public synchronized int getMinimum() {
        return (int) minimum;
    }

    private void readAttributes(AttributeSet attrs, int defStyle, int defStyleRes) {
        // Without attributes the defaults of 100 and 0 stay.
        if (attrs != null) {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.SeekBarWithMinimum, defStyle,
                    defStyleRes);
            setMaximum(typedArray.getInt(0, 100));
            setMinimum(typedArray.getInt(1, 0));
            typedArray.recycle();
        }
    }

    public synchronized void setMaximum(int value) {
        // Changing a bound leaves the raw progress as it is, so getProgress then reports a
        // different value.
        maximum = value;
    }

    public synchronized void setMinimum(int value) {
        minimum = value;
    }
}

/*
 * Keeps a text view's text sized to its bounds. Each size change, text change or change to the
 * limits runs autoFit. autoFit binary-searches a text size between minTextSize and maxTextSize
 * through fitText and measureLines, then applies the chosen size and line count through the
 * superclass setters. While fitting is enabled, the public line and size setters are refused with
 * a log message, so only autoFit drives those values. Fitting needs measured, non-zero bounds and
 * layout params whose height is not wrap_content.
 */
package com.bratelor.android.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.util.Strings;

import timber.log.Timber;

/**
 * TextView extension that auto-fits its own text, shrinking the text size between a minimum and a
 * maximum so that the text fits within the view's bounds, and setting its line count to the number
 * of lines that fit.
 */
public class BoundsFittingTextView extends AppCompatTextView {
    /**
     * Field initializers run only after the superclass constructor returns, so any setText made
     * from inside that constructor sees false here and skips fitting.
     */
    private boolean autoFitEnabled = true;
    private float maxTextSize;
    private float minTextSize;

    public BoundsFittingTextView(Context context) {
        super(context);
        readAttributes(null, 0, 0);
    }

    public BoundsFittingTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readAttributes(attributeSet, 0, 0);
    }

    public BoundsFittingTextView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        readAttributes(attributeSet, defStyle, 0);
    }

    private void readAttributes(AttributeSet attributeSet, int defStyle, int defRes) {
        // maxTextSize starts at the text size the superclass already read from XML or the theme.
        // The minimum defaults to 8 scaled pixels, e.g. 24px at a scaled density of 3.
        final float screenDensity = getResources().getDisplayMetrics().scaledDensity;
        minTextSize = 8 * screenDensity;
        maxTextSize = getTextSize();

        if (attributeSet != null) {
            final Context context = getContext();
            final TypedArray typedArray =
                    context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.autoTextSize, defStyle, defRes);

            // Index 0 of the styleable switches fitting and index 1 overrides the minimum size;
            // each keeps the default above when unset.
            autoFitEnabled = typedArray.getBoolean(0, autoFitEnabled);
            minTextSize = typedArray.getDimension(1, minTextSize);

            typedArray.recycle();
        }
    }

    @Override
    protected void onSizeChanged(final int width, final int height, final int oldWidth, final int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        autoFit(width, height);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // Refits with the current bounds. Before the first layout both are 0 and autoFit does
        // nothing, leaving onSizeChanged to fit later.
        autoFit(getWidth(), getHeight());
    }

    @Override
    public void setLines(int lines) {
        // While fitting, line counts and sizes from callers are logged and dropped, because
        // autoFit sets them itself through super calls.
        if (autoFitEnabled) {
            Timber.d("Cannot set Lines when auto-fitting");
        } else {
            super.setLines(lines);
        }
    }

    @Override
    public void setMaxLines(int maxLines) {
        if (autoFitEnabled) {
            Timber.d("Cannot set maxlines when auto-fitting");
        } else {
            super.setMaxLines(maxLines);
        }
    }

    @Override
    public void setSingleLine() {
        if (autoFitEnabled) {
            Timber.d("Cannot singleLine when auto-fitting");
        } else {
            super.setSingleLine();
        }
    }

    @Override
    public void setTextSize(int unit, final float textSizePx) {
        if (autoFitEnabled) {
            Timber.d("Cannot manually set text size when auto-fitting");
        } else {
            super.setTextSize(unit, textSizePx);
        }
    }

    @Override
    public void setTextSize(final float textSizePx) {
        if (autoFitEnabled) {
            Timber.d("Cannot manually set text size when auto-fitting");
        } else {
            super.setTextSize(textSizePx);
        }
    }

    public void setMaximumTextSize(int textSizeRes) { setMaximumTextSizeInPx(getResources().getDimension(textSizeRes)); }

    public void setMaximumTextSizeInPx(float textSizePx) {
        // Refits only on a real change and only while fitting is enabled; with fitting off, the
        // new limit is just stored for later.
        if (maxTextSize != textSizePx) {
            maxTextSize = textSizePx;
            if (autoFitEnabled) {
                autoFit(getWidth(), getHeight());
            }
        }
    }

    public void setMinimumTextSize(int textSizeRes) { setMinimumTextSizeInPx(getResources().getDimension(textSizeRes)); }

    public void setMinimumTextSizeInPx(float textSizePx) {
        if (minTextSize != textSizePx) {
            minTextSize = textSizePx;
            if (autoFitEnabled) {
                autoFit(getWidth(), getHeight());
            }
        }
    }

    public void setAutoFitEnabled(boolean autoFitEnabled) {
        if (this.autoFitEnabled != autoFitEnabled) {
            this.autoFitEnabled = autoFitEnabled;
            // Turning fitting on refits at once. Turning it off leaves the last fitted size and
            // line count in place and reopens the manual setters.
            if (autoFitEnabled) {
                autoFit(getWidth(), getHeight());
            }
        }
    }

    private void autoFit(final int width, final int height) {
        if (autoFitEnabled) {
            final ViewGroup.LayoutParams params = getLayoutParams();
            // Missing layout params or a wrap_content height mean the height follows the text, so
            // there is no fixed bound to fit into.
            final boolean sizeImplemented =
                    params != null && params.height != ViewGroup.LayoutParams.WRAP_CONTENT;

            // Short-circuit if dimensions haven't been measured.
            if (sizeImplemented && width != 0 && height != 0) {
                CharSequence text = getText();
                TransformationMethod transformationMethod = getTransformationMethod();
                if (transformationMethod != null) {
                    // Measures the transformed text, e.g. after a caps transformation, so the fit
                    // matches what is drawn.
                    text = transformationMethod.getTransformation(text, this);
                }

                // The search resizes a copy of the paint, leaving the view's own paint untouched
                // until the result is applied.
                final TextPaint textPaint = new TextPaint(getPaint());

                final BoundedTextData data = fitText(text, textPaint, width, height, minTextSize, maxTextSize);

                // super calls bypass this class's overrides, which refuse these setters while
                // fitting is enabled.
                super.setLines(data.lineCount);
                super.setTextSize(TypedValue.COMPLEX_UNIT_PX, data.textSize);
            }
        }
    }

    /**
     * A recursive binary search. A midpoint that fits raises the lower bound and one that doesn't
     * lowers the upper bound, until the range is at most 0.5px. For 16px to 48px the range halves
     * through 16, 8, 4, 2, 1 and 0.5, so six midpoints are measured before the final size. The
     * result is the lower bound: either the starting minimum or the largest midpoint that fitted.
     */
    private static BoundedTextData fitText(final CharSequence text,
                                           final TextPaint textPaint,
                                           final float maximumWidth,
                                           final float maximumHeight,
                                           final float minimumSize,
                                           final float maximumSize) {
        BoundedTextData data = null;
        if ((maximumSize - minimumSize) <= 0.5f) {
            // We binary searched to within our determination of enough of a value. Run one last time and return
            // the size of the text and how many lines will fit.
            textPaint.setTextSize(minimumSize);

            Lines lines = measureLines(text, textPaint, maximumWidth, maximumHeight);
            // The line count is how many line heights fit in the height at this size, at least 1,
            // not how many lines the text wraps to.
            data = new BoundedTextData(Math.max(lines.minLines, 1), minimumSize);
        } else {
            // Binary search between the minimum and maximum size.
            float textSize = (minimumSize + maximumSize) / 2.0f;
            textPaint.setTextSize(textSize);
            Lines lines = measureLines(text, textPaint, maximumWidth, maximumHeight);

            // The first field holds the lines that fit in the height and the second the lines the
            // text wraps to, so this test means the text fits at textSize.
            if (lines.minLines >= lines.maxLines) {
                data = fitText(text, textPaint, maximumWidth, maximumHeight, textSize, maximumSize);
            } else {
                data = fitText(text, textPaint, maximumWidth, maximumHeight, minimumSize, textSize);
            }
        }

        return data;
    }

    private static Lines measureLines(final CharSequence text,
                                      final TextPaint textPaint,
                                      final float maximumWidth,
                                      final float maximumHeight) {
        // The text as returned by Strings.splitDisplayText is laid out first, only to see whether
        // it wraps at this width.
        final CharSequence splitDisplayText = Strings.splitDisplayText(text);

        StaticLayout layout = new StaticLayout(splitDisplayText, textPaint, (int) maximumWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, true);

        int splitDisplayLineCount = layout.getLineCount();
        layout = new StaticLayout(text, textPaint, (int) maximumWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, true);
        // Lines that fit are the height divided by the first line's height, rounded down, e.g. a
        // 100px height with 30px lines gives 3.
        int maxLines = (int) Math.floor(maximumHeight / (layout.getLineBottom(0) - layout.getLineTop(0)));
        int minLines = layout.getLineCount();

        // If the split text wraps, the text is treated as needing more lines than fit.
        if (splitDisplayLineCount > 1) {
            // Reporting one more needed line than fits makes fitText treat this size as too large.
            return new Lines(maxLines, maxLines + 1);
        }

        return new Lines(maxLines, minLines);
    }

    private static class BoundedTextData {
        private final int lineCount;
        private final float textSize;

        public BoundedTextData(final int lines, final float size) {
            lineCount = lines;
            textSize = size;
        }
    }

    private static class Lines {
        private final int minLines;
        private final int maxLines;

        private Lines(final int min, final int max) {
            minLines = min;
            maxLines = max;
        }
    }
}

/*
 * A LinearLayout that shows items as a row of buttons split by thin separator views, with the
 * children clipped to a rounded rectangle and a stroked border drawn on top. Children alternate
 * button, separator, button, and so on, so an item's button sits at twice its list index with its
 * separator right after; buttonFor, separatorFor and clearSelection rely on that layout. Items
 * come from an enum class named in XML and loaded by reflection, or from setItems, and each change
 * rebuilds every child. The items hold their own selection flag; clicking a button clears all of
 * them, selects one and notifies the listener.
 */
package com.bratelor.android.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bratelor.android.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

public class SegmentedControlView extends LinearLayout {

    public interface SegmentedControlItem {
        boolean selected();

        void setSelected(boolean isSelected);

        String getTitle();
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged(SegmentedControlItem item);
    }

    /**
     * A shared do-nothing listener keeps selectionListener from ever being null.
     */
    static final OnSelectionChangedListener NO_OP_LISTENER = new OnSelectionChangedListener() {
        @Override
        public void onSelectionChanged(SegmentedControlItem item) {
        }
    };

    private Paint borderPaint = new Paint();

    private Path clipPath = new Path();
    private Rect clipBounds = new Rect();
    private RectF borderRect = new RectF();

    private int selectedBackground;
    private int unselectedBackground;
    private int accentColor;
    private int accentTextColor;
    private int selectedTextColor;
    private int unselectedTextColor;
    private int separatorColor;

    private boolean required;
    private float cornerRadius;
    private float separatorWidth;

    private OnSelectionChangedListener selectionListener = NO_OP_LISTENER;
    /**
     * Starts as a growable list so loadEnumValues can add to it; setItems replaces it with the
     * caller's list.
     */
    private List<SegmentedControlItem> items = new LinkedList<>();
    private Typeface requiredTypeface;
    private Typeface selectedTypeface;
    private Typeface unselectedTypeface;

    public SegmentedControlView(Context context) {
        this(context, null);
    }

    public SegmentedControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentedControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Devices at KitKat or older draw this view in a software layer.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        selectedBackground = R.drawable.segmented_control_item_accent_background;
        unselectedBackground = R.drawable.segmented_control_item_white_background;
        accentColor = ContextCompat.getColor(context, R.color.colorPrimary);
        separatorColor = ContextCompat.getColor(context, R.color.smart_grey_9);
        accentTextColor = accentColor;
        selectedTextColor = ContextCompat.getColor(context, R.color.white);
        unselectedTextColor = separatorColor;
        requiredTypeface = Fonts.getSwissLight(context);
        selectedTypeface = Fonts.boldTypeface(context);
        unselectedTypeface = Fonts.getSwissLight(context);
        cornerRadius = getResources().getDimension(R.dimen.segmented_control_corners);
        separatorWidth = getResources().getDimension(R.dimen.segmented_control_separator_width);

        borderPaint.setAntiAlias(true);
        borderPaint.setColor(separatorColor);
        borderPaint.setDither(true);
        borderPaint.setStrokeWidth(separatorWidth);
        borderPaint.setStyle(Paint.Style.STROKE);

        // Index 0 names the enum class; when it is absent, the list of items stays empty.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SegmentedControlView, defStyleAttr, 0);
        loadEnumValues(a.getString(0));
        required = false;
        a.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        // Half the stroke width keeps the whole border stroke inside the clip bounds.
        float inset = (separatorWidth / 2.0f);

        int saveCount = canvas.save();
        canvas.getClipBounds(clipBounds);

        clipPath.reset();
        borderRect.set(clipBounds.left + inset,
                clipBounds.top + inset,
                clipBounds.right - inset,
                clipBounds.bottom - inset);
        clipPath.addRoundRect(borderRect, cornerRadius, cornerRadius, Path.Direction.CW);
        clipPath.close();

        // The children are clipped to the rounded shape so their corners don't show past the
        // border.
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);

        // The clip is restored before stroking so the border itself is not cut by the rounded
        // path.
        canvas.restoreToCount(saveCount);
        canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Builds buttons for items loaded from the enum attribute in the constructor.
        rebuildButtons();
    }

    public List<SegmentedControlItem> getItems() {
        // The live list is returned, so changes made through it show only after a rebuild.
        return items;
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        selectionListener = listener == null ? NO_OP_LISTENER : listener;
    }

    public void setItems(List<SegmentedControlItem> items) {
        this.items = items;
        rebuildButtons();
    }

    public void setItems(SegmentedControlItem... items) {
        setItems(Arrays.asList(items));
    }

    public SegmentedControlItem getSelected() {
        for (SegmentedControlItem item : items) {
            if (item.selected()) {
                return item;
            }
        }
        return null;
    }

    private void rebuildButtons() {
        removeAllViews();
        Context context = getContext();
        for (final SegmentedControlItem item : items) {
            Button button = (Button) LayoutInflater.from(context).inflate(R.layout.segmented_control_item, this, false);
            int separatorColor = this.separatorColor;
            // In required mode with nothing selected, the border, separators and button text all
            // switch to the accent colour as a prompt.
            if (required && getSelected() == null) {
                separatorColor = accentColor;
                borderPaint.setColor(accentColor);

                button.setTextColor(accentTextColor);
                button.setTypeface(requiredTypeface);
            }

            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // clearSelection resets every button before one is marked selected, so only
                    // one looks selected at a time.
                    clearSelection();
                    setSelected(item);
                    selectionListener.onSelectionChanged(item);
                }
            });
            button.setText(item.getTitle());
            if (item.selected()) {
                setButtonSelected(button);
            }
            addView(button);

            // indexOf relies on equals, so no separator follows the last item.
            if (items.indexOf(item) != items.size() - 1) {
                View separator = new View(getContext());
                separator.setLayoutParams(new LayoutParams(Math.round(separatorWidth), LayoutParams.MATCH_PARENT));
                separator.setBackgroundColor(separatorColor);
                addView(separator);
            }
        }
        invalidate();
    }

    protected void setSelected(SegmentedControlItem item) {
        // Clearing first keeps at most one item flagged selected.
        clearSelection();
        item.setSelected(true);
        Button selectedButton = buttonFor(item);
        if (selectedButton != null) {
            setButtonSelected(selectedButton);
        }
    }

    public void setSelected(int position) {
        // A position at or past the end is ignored; a negative one reaches items.get and throws.
        if (position < items.size()) {
            setSelected(items.get(position));
        }
    }

    public void setRequired(boolean required) {
        this.required = required;
        rebuildButtons();
    }

    /**
     * Resets every item, button and separator to the unselected look; the border goes back to the
     * separator colour if required mode had made it the accent colour.
     */
    protected void clearSelection() {
        for (SegmentedControlItem item : items) {
            item.setSelected(false);
            Button button = buttonFor(item);
            if (button != null) {
                button.setBackgroundResource(unselectedBackground);
                button.setTextColor(unselectedTextColor);
                button.setTypeface(unselectedTypeface);
            }
            View separator = separatorFor(item);
            if (separator != null) {
                separator.setBackgroundColor(separatorColor);
            }
        }

        if (borderPaint.getColor() != separatorColor) {
            borderPaint.setColor(separatorColor);
            invalidate();
        }
    }

    private void setButtonSelected(Button button) {
        button.setBackgroundResource(selectedBackground);
        button.setTextColor(selectedTextColor);
        button.setTypeface(selectedTypeface);
    }

    private Button buttonFor(SegmentedControlItem item) {
        // getChildAt returns null for an index out of range, so an item missing from the list
        // (index -1, child -2) yields null.
        return (Button) getChildAt(childIndexOf(item));
    }

    private View separatorFor(SegmentedControlItem item) {
        int separatorPosition = childIndexOf(item) + 1;
        // With 3 items there are 5 children: item 1's separator at 3 is below 4 and is returned,
        // while item 2 gives 5 and returns null.
        if (separatorPosition < getChildCount() - 1) {
            return getChildAt(separatorPosition);
        }
        return null;
    }

    private int childIndexOf(SegmentedControlItem item) {
        return items.indexOf(item) * 2;
    }

    private void loadEnumValues(String enumClassName) {
        if (enumClassName != null) {
            try {
                @SuppressWarnings("rawtypes")
                Class cls = Class.forName(enumClassName);
                // values() is static, so it is invoked with a null receiver; a class whose values
                // are not SegmentedControlItem fails the cast, and that exception is not caught.
                Method method = cls.getMethod("values");
                @SuppressWarnings("unchecked")
                Object[] objectArray = (SegmentedControlItem[]) method.invoke(null);
                Collections.addAll(items, (SegmentedControlItem[]) objectArray);
            } catch (ClassNotFoundException cnfe) {
                Timber.d(cnfe, "Enum type not found!");
                throw new RuntimeException("Enum type not found!", cnfe);
            } catch (NoSuchMethodException nsme) {
                Timber.d(nsme, "Enum type not found!");
                throw new RuntimeException("Enum type not found!", nsme);
            } catch (InvocationTargetException ite) {
                Timber.d(ite, "Could not invoke values() on enum");
                throw new RuntimeException("Could not invoke values() on enum", ite);
            } catch (IllegalAccessException iae) {
                Timber.d(iae, "Can not access values() call on enum");
                throw new RuntimeException("Can not access values() call on enum", iae);
            }
        }
    }
}

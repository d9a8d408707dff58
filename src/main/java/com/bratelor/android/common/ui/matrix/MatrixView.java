/*
 * A RecyclerView that accepts only a MatrixLayoutManager. The constructors read styled attributes
 * into a span count and an optional grid decoration, then install a default MatrixLayoutManager if
 * none is set yet. While that default manager is in use, setAdapter gives TileAdapter adapters a
 * DefaultSpanSizeLookup. onLayout passes the view width to the manager so it can derive its cell
 * size before the superclass lays out children.
 */
package com.bratelor.android.common.ui.matrix;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.bratelor.android.R;

/**
 * The MatrixView is a variant of the RecyclerView that has only a MatrixLayoutManager as
 * its supported LayoutManager.
 */
public class MatrixView extends RecyclerView {

    private boolean hasGridDecoration;
    /**
     * True only after initAttributes installed its own manager, and cleared when a different
     * manager replaces it; setAdapter adds the default lookup only while this is true.
     */
    private boolean usingDefaultLayoutManager;
    protected final Handler handler = new Handler();

    public MatrixView(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public MatrixView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public MatrixView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    private void initAttributes(AttributeSet attrs, int defStyle) {
        // Stays at 3 when there are no attributes or the attribute is absent.
        int spanCount = 3;
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.MatrixView, defStyle, 0);
            spanCount = array.getInt(2, 3);
            hasGridDecoration = array.getBoolean(4, false);
            if (hasGridDecoration) {
                final boolean hideDividerBelowLast = array.getBoolean(5, false);
                addItemDecoration(new GridItemDecoration(getResources().getDimensionPixelSize(2131428254),
                        ContextCompat.getColor(getContext(), 2131689716), hideDividerBelowLast));
            }
            array.recycle();
        }

        // Calls super.getLayoutManager() because the override casts, which would throw
        // ClassCastException before the instanceof check could raise the clearer
        // IllegalStateException.
        final LayoutManager layoutManager = super.getLayoutManager();
        if (layoutManager == null) {
            usingDefaultLayoutManager = true;
            setLayoutManager(new MatrixLayoutManager(spanCount));
        } else if (!(layoutManager instanceof MatrixLayoutManager)) {
            throw new IllegalStateException("LayoutManager must be of type MatrixLayoutManager");
        }
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        if (!(layout instanceof MatrixLayoutManager)) {
            throw new IllegalArgumentException("LayoutManager must be of type MatrixLayoutManager");
        }
        // During initAttributes there is no manager yet, so the flag set just before stays true;
        // only a later swap to a different instance clears it.
        if (usingDefaultLayoutManager && getLayoutManager() != null && layout != getLayoutManager()) {
            // Set this flag to false as a custom layout manager is being used instead.
            usingDefaultLayoutManager = false;
        }
        super.setLayoutManager(layout);
    }

    @Override
    public MatrixLayoutManager getLayoutManager() {
        return (MatrixLayoutManager) super.getLayoutManager();
    }

    /**
     * @param adapter Adapter to set.
     */
    @Override
    public void setAdapter(final Adapter adapter) {
        super.setAdapter(adapter);
        // A null adapter would mean that a RecyclerView is basically cleared out
        // and there no longer will be any views intended to be drawn.
        if (adapter == null) {
            // Without a lookup, the manager falls back to each child's own LayoutParams span sizes
            // and its simple layout path.
            getLayoutManager().setSpanSizeLookup(null);
        } else {
            final MatrixLayoutManager.SpanSizeLookup spanSizeLookup = getLayoutManager().getSpanSizeLookup();
            // Only a missing or default lookup is replaced, so a lookup the caller set stays in
            // place.
            if (usingDefaultLayoutManager
                    && adapter instanceof TileAdapter
                    && (spanSizeLookup == null || spanSizeLookup instanceof MatrixLayoutManager.DefaultSpanSizeLookup)) {
                getLayoutManager().setSpanSizeLookup(new MatrixLayoutManager.DefaultSpanSizeLookup((TileAdapter) adapter));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // setWidth uses integer division, so a width of 1000 px over 3 spans gives a cell size of
        // 333, set before super.onLayout lays out the children.
        getLayoutManager().setWidth(right - left);
        super.onLayout(changed, left, top, right, bottom);
    }
}

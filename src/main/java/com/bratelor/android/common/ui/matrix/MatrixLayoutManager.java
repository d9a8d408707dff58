package com.bratelor.android.common.ui.matrix;

import android.content.Context;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import fenrero.models.tiles.Tile;

import timber.log.Timber;

/**
 * Lays tiles of whole-cell spans on a square grid of spanCount columns, scrolling vertically only.
 * Every item's cell is kept in cellTracker, so scrolling can find items by region before their
 * views exist.
 */
public class MatrixLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * Spans are counted in cells. row and column are written by layoutChild and are then read back
     * when scrolling, recycling and relaying out in place.
     */
    public static class LayoutParams extends RecyclerView.LayoutParams {

        public int spanHeight = 1;
        public int spanWidth = 1;
        public int row = 0;
        public int column = 0;

        public LayoutParams(int spanWidth, int spanHeight) {
            // Starts at MATCH_PARENT, but layoutChild overwrites width and height with pixel sizes
            // derived from the spans.
            super(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            this.spanWidth = spanWidth;
            this.spanHeight = spanHeight;
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(final ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    private static final int GAP = 3;

    private int spanCount;
    private SpanSizeLookup spanSizeLookup;
    private int cellSize = 0;
    private int previousCellSize = 0;
    private int scrollOffset = 0;
    private int pendingScrollOffset = 0;
    // The remaining delta from a scroll request that has not been fulfilled
    private int pendingDelta = 0;
    private final CellTracker cellTracker;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return createDefaultLayoutParams();
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return createLayoutParams(c, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return createLayoutParams(lp);
    }

    /**
     * spanCount must be positive, because every full layout pass divides by it. The tracker is
     * built once with this column count.
     */
    public MatrixLayoutManager(final int spanCount) {
        this.spanCount = spanCount;
        this.cellTracker = new CellTracker(spanCount);
    }

    public int getSpanCount() {
        return spanCount;
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    @Override
    public boolean checkLayoutParams(final RecyclerView.LayoutParams lp) {
        // Only this class's LayoutParams are accepted, since layout code casts child params to it
        // unchecked.
        return lp instanceof LayoutParams;
    }

    public LayoutParams createDefaultLayoutParams() {
        return createLayoutParams(new LayoutParams(1, 1));
    }

    /**
     * Constructs a default layout parameters object for a view added to this layout manager.
     * <p>
     * If you service view LayoutParams in {@link MatrixLayoutManager#resolveSpanWidth(LayoutParams)}
     * or {@link MatrixLayoutManager#resolveSpanHeight(LayoutParams)},
     * you will want to override this method to estimate the default layout parameters from a view.
     *
     * @param c the context used to service view LayoutParams.
     * @param attrs attributes to construct the layout parameters from.
     * @return initialized layout parameters.
     */
    public LayoutParams createLayoutParams(final Context c, final AttributeSet attrs) {
        LayoutParams result = new LayoutParams(c, attrs);
        // Set the default width and height to 1 as we don't want
        // the default width and height from view attributes.
        result.spanWidth = 1;
        result.spanHeight = 1;
        return result;
    }

    /**
     * Constructs a default layout parameters object for a view added to this layout manager.
     * <p>
     * If you service view LayoutParams in {@link MatrixLayoutManager#resolveSpanWidth(LayoutParams)}
     * or {@link MatrixLayoutManager#resolveSpanHeight(LayoutParams)},
     * you will want to override this method to estimate the default layout parameters from a view.
     *
     * @param lp the source layout parameters from which to construct the layout parameters.
     * @return initialized layout parameters.
     */
    public LayoutParams createLayoutParams(final ViewGroup.LayoutParams lp) {
        LayoutParams result;
        if (lp instanceof LayoutParams) {
            // An existing instance is returned as is, so spans already set on it are kept.
            result = (LayoutParams) lp;
        } else {
            result = new LayoutParams(lp);
            // Set the default width and height to 1 as we don't want
            // the default width and height from view attributes.
            result.spanWidth = 1;
            result.spanHeight = 1;
        }
        return result;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Integer division leaves a remainder. With 1000 and 3 spans, cells are 333 and 1 pixel
        // remains, which computeLeftOffset and computeRightOffset hand out.
        int newCellSize = getWidth() / spanCount;
        // Only fill the child views again if the state requires it
        // or if the new cellSize is different from the last.
        if (state.didStructureChange() || newCellSize != cellSize) {
            cellSize = newCellSize;
            final int itemCount = state.getItemCount();
            final int height = getHeight();

            // Clear all currently attached child views and reset the occupied cells.
            recycler.clear();
            detachAndScrapAttachedViews(recycler);
            // Reset cellTracker and set layout params all over again
            cellTracker.reset();
            // Reset pending delta
            pendingDelta = 0;
            // Checks if there is a pending scroll offset to apply
            // and takes care of proper offset calculations
            applyPendingScroll(state);
            // A fresh background layout pass
            final SpanSizeLookup lookup = spanSizeLookup;
            // Every item gets a tracked cell, including items outside the viewport. Only items
            // whose rows overlap [0, height] get a view.
            int currentOffset = scrollOffset;
            for (int i = 0; i < itemCount; i ++) {
                if (lookup != null) {
                    final int offset = computeItemOffset(spanSizeLookup, i, currentOffset, cellSize);
                    if (isInRange(offset, lookup.getItemSpanHeight(i) * cellSize + offset, height)) {
                        bindViewForRow(i, currentOffset, height, recycler, false);
                    }
                } else {
                    // Without a lookup, every item is bound and placed from its own LayoutParams
                    // spans.
                    bindViewForRow(i, currentOffset, height, recycler, true);
                }
            }
            // Corrects for the existence of a bottom gap between the last fully displayed row
            // and the bottom of the Layout
            correctBottomGap(recycler, state);
        } else {
            // Same cell size and no full pass required: children keep their stored row, column and
            // size. Those flagged by isItemChanged() are rebound first.
            for (int i = 0; i < getChildCount(); i ++) {
                final View child = getChildAt(i);
                final LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
                if (layoutParams.isItemChanged()) {
                    recycleView(recycler, child);
                } else {
                    layoutFixedChild(child);
                }
            }
        }
    }

    /**
     * Setup the correct scroll offset to allow the RecyclerView to retain the correct scroll
     * position if the cell size changed.
     */
    private void applyPendingScroll(RecyclerView.State state) {
        if (spanSizeLookup != null && (pendingScrollOffset != 0 || scrollOffset != 0)) {
            // Update scroll offset with the right proportion whenever the cell size changed
            int adjustedCurrentOffset = pendingScrollOffset != 0 ? Math.round((float) cellSize / previousCellSize * pendingScrollOffset) : scrollOffset;
            // Compute the tallest space consumed by a child view.
            final int itemCount = state.getItemCount();
            int maxOffset = 0;
            // Loop through all items and choose the maximum.
            for (int i = 0; i < itemCount; i++) {
                final int computedMaxOffset = computeItemOffset(spanSizeLookup, i, 0, cellSize) + spanSizeLookup.getItemSpanHeight(i) * cellSize;
                maxOffset = computedMaxOffset > maxOffset ? computedMaxOffset : maxOffset;
            }
            int currentHeight = getHeight();
            int clampMaxOffset = maxOffset - currentHeight;
            // Clamp the adjusted scroll offset to between 0 and the maximum possible scroll offset
            adjustedCurrentOffset = Math.min(Math.max(0, clampMaxOffset), adjustedCurrentOffset);
            scrollOffset = adjustedCurrentOffset;
            pendingScrollOffset = 0;
            cellTracker.reset();
        }
    }

    /**
     * In certain layout scenarios, the {@link android.support.v7.widget.RecyclerView} would display
     * excessive empty space below the last fully displayed row.
     */
    private void correctBottomGap(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Acts only when scrolled and when the last attached child ends above getHeight(). If content can
        // still cover the gap, it smooth-scrolls that child to the bottom. Otherwise it scrolls
        // back by the full scrollOffset.
        if (scrollOffset != 0 && getChildCount() != 0) {
            final View lastAttachedChild = getChildAt(getChildCount() - 1);
            final int lastChildOffsetY = lastAttachedChild.getBottom();
            final int lastChildAugmentedBottom = lastChildOffsetY + scrollOffset;
            final boolean areMoreViewsBeyondBottom = lastChildOffsetY < getHeight();
            final boolean shouldScrollToCompensateGap = lastChildAugmentedBottom > getHeight();
            if (areMoreViewsBeyondBottom && shouldScrollToCompensateGap) {
                final RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(lastAttachedChild.getContext()) {

                    @Override
                    public int calculateDyToMakeVisible(final View view, final int snapPreference) {
                        return MatrixLayoutManager.this.getHeight() - view.getBottom();
                    }

                    @Override
                    protected int calculateTimeForScrolling(int dx) {
                        return super.calculateTimeForScrolling(dx) * 4;
                    }
                };

                scroller.setTargetPosition(getPosition(lastAttachedChild));
                startSmoothScroll(scroller);
            } else if (areMoreViewsBeyondBottom && !shouldScrollToCompensateGap) {
                // There are more views beyond the bottom and no need to scroll to compensate
                scrollVerticallyBy(-scrollOffset, recycler, state);
            }
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Gives a vertical direction only: -1 when the target is before the first attached child,
        // 1 otherwise. Returns null with no children attached.
        if (getChildCount() == 0) {
            return null;
        }
        final int firstChildPos = getPosition(getChildAt(0));
        final int direction = targetPosition < firstChildPos ? -1 : 1;
        return new PointF(0, direction);
    }

    /**
     * This and the next two overrides report in rows scaled by 10000, so the three values stay
     * comparable. The scale must change in all three together.
     */
    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        // Calculate the row and the remainder
        // based off the height of the layout
        final int currentTopY = getHeight();
        final double remainder = (float) currentTopY % cellSize;
        // With 900 and cellSize 360: row 2, remainder 180, giving (2 + 0.5) * 10000 = 25000.
        return (int) Math.round((getRowForY(currentTopY) + (remainder / cellSize)) * 10000.0);
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        // scrollOffset 540 with cellSize 360 gives 15000.
        return (int) Math.round(((double) scrollOffset / cellSize) * 10000);
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        // Get the number of occupied rows by retrieving the highest occupied cell
        int highestRow = cellTracker.findLastOccupiedRow().or(-1) + 1;
        return highestRow * 10000;
    }

    /**
     * dy > 0 moves content up and reveals rows below. The return value is the part of dy actually
     * applied.
     */
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        final int childCount = getChildCount();

        if (childCount == 0) {
            return 0;
        }

        // Get the top row index and the bottom row index
        // by iterating through all the attached children.
        int topRow = Integer.MAX_VALUE;
        int minRow = 0;

        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            final LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
            final int spanSize = resolveSpanHeight(layoutParams);
            if (layoutParams.row < topRow) {
                topRow = layoutParams.row;
            }
            if (layoutParams.row + (spanSize - 1) > minRow) {
                minRow = layoutParams.row + (spanSize - 1);
            }
        }

        final int itemCount = getItemCount();
        final int currentHeight = getHeight();
        final int cellSize = this.cellSize;

        // Nothing scrolls when every item is attached, all rows fit and the offset is 0.
        if ((childCount == itemCount && (minRow - topRow + 1) * cellSize <= currentHeight) && scrollOffset == 0) {
            return 0;
        }

        // Leftover delta from an earlier partial scroll is dropped when the direction flips. For
        // example, pendingDelta 20 followed by dy -5 resets it.
        if (pendingDelta != 0 && pendingDelta * dy < 0) {
            pendingDelta = 0;
        }

        final int delta = pendingDelta + dy;
        final int scrolledBy = fillAndScroll(delta, recycler, state, minRow, currentHeight, cellSize);
        pendingDelta = delta - scrolledBy;

        return scrolledBy;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        final RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {

            @Override
            protected int getVerticalSnapPreference() {
                return -1;
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                return super.calculateTimeForScrolling(dx) * 2;
            }
        };

        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    private int fillAndScroll(int dy, RecyclerView.Recycler recycler, RecyclerView.State state, final int minRow, final int height, final int cellSize) {
        // scrollAmount > 0 means scrolling toward the top.
        final int scrollAmount = -dy;
        final boolean areMoreViewsBeyondTopBoundary = scrollAmount > 0;
        int scrollByAmount;
        CellPosition anchorPosition;
        int anchorRow = 0;
        final int visibleRows;
        if (areMoreViewsBeyondTopBoundary) {
            // Scrolling upward
            scrollByAmount = Math.min(scrollOffset, scrollAmount);
            final int currentRow = getRowForY(scrollOffset - scrollByAmount);
            anchorPosition = new CellPosition.Builder()
                    .setColumn(anchorRow)
                    .setRow(currentRow)
                    .build();

            visibleRows = calculateVisibleRows(scrollByAmount);
        } else {
            // Scrolling downward
            scrollByAmount = scrollAmount;
            anchorRow = getNextRow(scrollOffset + height);
            final int yAtRowOrigin = anchorRow * cellSize;
            final int bottomViewOffsetFromBottom = yAtRowOrigin - height;
            if (bottomViewOffsetFromBottom < 0) {
                Timber.d("Bottom most displayed view does not reach bottom of RecyclerView. " +
                        "Program flow reaching this point is an error that should be corrected.");
            }
            // calculateVisibleRows throws on negatives, so the downward amount is passed negated.
            visibleRows = calculateVisibleRows(-scrollByAmount);

            anchorPosition = new CellPosition.Builder()
                    .setColumn(0)
                    .setRow(anchorRow)
                    .build();
        }
        // The sign convention is positive when moving up and negative when moving down. Down
        // starts at 0 and is set by computeTentativeOffset.
        int tentativeOffsetChildrenAmount = clampTentativeOffset(scrollByAmount, areMoreViewsBeyondTopBoundary, visibleRows);
        /* Iterate through all necessary rows in the viewport */
        final ArrayList<Pair<View, Integer>> offsetChildren = new ArrayList<>();
        tentativeOffsetChildrenAmount = computeTentativeOffset(recycler, minRow, height, cellSize, scrollByAmount, areMoreViewsBeyondTopBoundary, anchorPosition, visibleRows, anchorRow, tentativeOffsetChildrenAmount, offsetChildren);
        offsetChildrenVertical(tentativeOffsetChildrenAmount);
        // A downward amount of -120 raises the offset by 120. The return of 120 then matches dy's
        // sign.
        final int currentOffset = scrollOffset - tentativeOffsetChildrenAmount;
        for (final Pair<View, Integer> child : offsetChildren) {
            final View newChild = child.first;
            final Integer originalItemIndex = child.second;
            attachView(newChild);
            layoutChild(newChild, originalItemIndex, currentOffset, this.cellSize, false);
        }

        // Determine which rows is already exceeded in the scrolling direction
        // and recycles only those views.
        recycleOffscreenRows(recycler, areMoreViewsBeyondTopBoundary, currentOffset);

        scrollOffset = currentOffset;
        state.put(R.id.matrix_view_scroll_offset, scrollOffset);

        return -tentativeOffsetChildrenAmount;
    }

    /**
     * For downward scrolls the amount is limited to how far content reaches below the viewport. A
     * request of 200 with only 120 left gives -120.
     */
    private int computeTentativeOffset(RecyclerView.Recycler recycler, int minRow, int height, int cellSize, int scrollByAmount, boolean areMoreViewsBeyondTopBoundary, CellPosition anchorPosition, int visibleRows, int anchorRow, int tentativeOffsetChildrenAmount, ArrayList<Pair<View, Integer>> offsetChildren) {
        if (visibleRows != 0) {
            if (areMoreViewsBeyondTopBoundary && scrollByAmount < 0) {
                throw new IllegalArgumentException("tentativeOffsetChildrenAmount must be positive when scrolling up.");
            } else if (!areMoreViewsBeyondTopBoundary && scrollByAmount > 0) {
                throw new IllegalArgumentException("tentativeOffsetChildrenAmount must be negative when scrolling down.");
            }
            final int invertedTentativeOffset = -scrollByAmount;
            final Map<CellPosition, Integer> identifiers = cellTracker.getIdentifiersInRegion(anchorPosition, spanCount, visibleRows);
            final int newOffset = scrollOffset - scrollByAmount;
            // Checks if there are any cells in the region to lay out.
            int tentativeOffsetMax;
            if (identifiers.size() > 0) {
                tentativeOffsetMax = layoutPendingCells(recycler, areMoreViewsBeyondTopBoundary, anchorRow, offsetChildren, identifiers, newOffset);
            } else {
                // No tracked cells in range: the limit comes from the bottom row instead. minRow
                // 5, cell 360, height 1500, offset 500: 2160 - 1500 - 500 = 160.
                final int maxOffset = (minRow + 1) * cellSize;
                final int currentlyPendingOffset = Math.max(maxOffset - height, 0);
                tentativeOffsetMax = Math.max(currentlyPendingOffset - scrollOffset, 0);
            }
            if (!areMoreViewsBeyondTopBoundary) {
                if (tentativeOffsetMax < invertedTentativeOffset) {
                    tentativeOffsetChildrenAmount = -tentativeOffsetMax;
                } else {
                    tentativeOffsetChildrenAmount = -invertedTentativeOffset;
                }
            }
        }
        return tentativeOffsetChildrenAmount;
    }

    /**
     * Returns null, after passing the view to removeAndRecycleView, when the computed position
     * lies past currentOffset + height. Callers must handle null.
     */
    private View bindViewForRow(int i, int currentOffset, int height, RecyclerView.Recycler recycler, boolean isSimpleLayout) {
        final View newChild = recycler.getViewForPosition(i);
        addView(newChild);
        final int newChildY = layoutChild(newChild, i, currentOffset, cellSize, isSimpleLayout);
        if (newChildY > (currentOffset + height)) {
            // The child lies beyond the viewport
            removeAndRecycleView(newChild, recycler);
            return null;
        }
        return newChild;
    }

    /**
     * Visible unless the item ends above 0 or starts below limit. Offset -400 with end -40 is out;
     * offset -40 with end 320 is in.
     */
    private boolean isInRange(int offset, int rangeEnd, int limit) {
        return !(rangeEnd < 0) && !(offset > limit);
    }

    private int computeItemOffset(SpanSizeLookup lookup, int i, int currentOffset, int tempCellSize) {
        final int spanSize = lookup.getItemSpanWidth(i);
        final int spanHeight = lookup.getItemSpanHeight(i);
        final CellPosition position = computeCellPosition(spanSize, spanHeight, cellTracker, i);
        return position.getRow() * tempCellSize - currentOffset;
    }

    private int layoutChild(View child, int originalItemIndex, int currentOffset, int cellSize, boolean simpleLayout) {
        final LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
        final int spanWidth = resolveSpanWidth(layoutParams);
        final int spanHeight = resolveSpanHeight(layoutParams);
        // Sets the dimensions for the newly acquired view
        layoutParams.width = spanWidth * cellSize;
        // The value is a height in pixels. A span height equal to MATCH_PARENT (-1) takes getHeight()
        // instead of a multiple of cellSize.
        layoutParams.height = computeRowTop(spanHeight, cellSize);
        if (!simpleLayout) {
            final CellPosition previousPosition = new CellPosition.Builder().setColumn(0).setRow(0).build();
            // Searches every tracked cell for this item index, so the cost grows with item count
            // per child. If nothing matches, row and column keep their previous values.
            final Map<CellPosition, Integer> identifiers = cellTracker.getIdentifiersInRegion(previousPosition, spanCount, Integer.MAX_VALUE);
            boolean isPositionFound = false;
            // Loop through the found positions and attempt to find the corresponding position
            // of the View we are looking for
            for (final Map.Entry<CellPosition, Integer> positionEntry : identifiers.entrySet()) {
                if (positionEntry.getValue() == originalItemIndex) {
                    final CellPosition cellPosition = positionEntry.getKey();
                    // Sets the new items into the layout params
                    layoutParams.column = cellPosition.getColumn();
                    layoutParams.row = cellPosition.getRow();
                    isPositionFound = true;
                    break;
                }
            }
            if (!isPositionFound) {
                Timber.d("The intended position for a child view for the specified item index was not found. " +
                        "Was there a layout error?");
            }
        } else {
            final CellPosition position = computeCellPosition(spanWidth, spanHeight, cellTracker, originalItemIndex);
            // Sets the new items into the layout params
            layoutParams.column = position.getColumn();
            layoutParams.row = position.getRow();
        }
        final int left = (layoutParams.column * cellSize) + computeLeftOffset(layoutParams);
        final int right = left + layoutParams.width + computeRightOffset(layoutParams);
        // The returned top is relative to the viewport: row 3, cell 360, offset 500 gives 580.
        final int top = layoutParams.row * cellSize - currentOffset;
        final int bottom = top + layoutParams.height;
        measureChildWithMargins(child, 0, 0);
        layoutDecorated(child, left, top, right, bottom);
        return top;
    }

    private int computeRowTop(int spanHeight, int cellSize) {
        if (spanHeight == LayoutParams.MATCH_PARENT) {
            spanHeight = getHeight();
        } else {
            spanHeight = spanHeight * cellSize;
        }
        return spanHeight;
    }

    private int getRemainingSpace() {
        return getWidth() - (cellSize * spanCount);
    }

    private int computeLeftOffset(LayoutParams lp) {
        int remainingSpace = getRemainingSpace();
        // Spreads leftover pixels: with 1 remaining pixel, column 0 shifts by 0 and later columns
        // by 1.
        return Math.min(lp.column, remainingSpace);
    }

    private int computeRightOffset(LayoutParams lp) {
        int remainingSpace = getRemainingSpace() - computeLeftOffset(lp);
        return Math.min(lp.spanWidth, remainingSpace);
    }

    private void recycleView(RecyclerView.Recycler recycler, final View child) {
        final int cellSize = this.cellSize;
        final int scrollOffset = this.scrollOffset;
        final int originalItemIndex = ((LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
        recycler.bindViewToPosition(child, originalItemIndex);
        layoutChild(child, originalItemIndex, scrollOffset, cellSize, false);
    }

    private void layoutFixedChild(View child) {
        final int scrollOffset = this.scrollOffset;
        final int cellSize = this.cellSize;
        final LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
        final int left = (layoutParams.column * cellSize) + computeLeftOffset(layoutParams);
        final int right = left + layoutParams.width + computeRightOffset(layoutParams);
        final int top = layoutParams.row * cellSize - scrollOffset;
        final int bottom = top + layoutParams.height;
        // Lays the child view to the correct position
        measureChildWithMargins(child, 0, 0);
        layoutDecorated(child, left, top, right, bottom);
    }

    private int calculateVisibleRows(int cellDelta) {
        if (cellDelta < 0) {
            throw new IllegalArgumentException("Height must be positive to calculate possible rows.");
        }
        // 500 pixels at cell 360 gives ceil(1.39) + 1 = 3 rows. The result is never 0.
        return ((int) Math.ceil((double) cellDelta / cellSize)) + 1;
    }

    private int resolveSpanWidth(final LayoutParams lp) {
        final SpanSizeLookup spanSizeLookup = getSpanSizeLookup();
        return spanSizeLookup != null ? spanSizeLookup.getLayoutSpanWidth(lp) : lp.spanWidth;
    }

    private int resolveSpanHeight(final LayoutParams lp) {
        final SpanSizeLookup spanSizeLookup = getSpanSizeLookup();
        return spanSizeLookup != null ? spanSizeLookup.getLayoutSpanHeight(lp) : lp.spanHeight;
    }

    private void recycleOffscreenRows(RecyclerView.Recycler recycler, boolean areMoreViewsBeyondTopBoundary, int currentOffset) {
        final int visibleHeight = getHeight();
        final int spanCount = this.spanCount;
        if (areMoreViewsBeyondTopBoundary) {
            final int boundaryY = visibleHeight + currentOffset;
            final int boundaryRow = getRowForY(boundaryY);
            // Picks the row two GAPs below the multiple of GAP
            // at or above boundaryRow
            final int spillOverRow = boundaryRow - (boundaryRow % GAP) + 2 * GAP;
            final int rowsToCheck = 10;
            final CellPosition rangePosition = new CellPosition.Builder().setRow(spillOverRow).setColumn(0).build();
            final Map<CellPosition, Integer> identifiers = this.cellTracker.getIdentifiersInRegion(rangePosition, spanCount, rowsToCheck);
            for (final Map.Entry<CellPosition, Integer> entry : identifiers.entrySet()) {
                final CellPosition position = entry.getKey();
                if (position.getRow() > boundaryRow) {
                    final View offscreenChild = findViewAt(position);
                    if (offscreenChild != null) {
                        removeAndRecycleView(offscreenChild, recycler);
                    }
                }
            }
        } else {
            final int boundaryRow = getRowForY(currentOffset);
            // boundaryRow 10 gives spillOverRow 6, and the scan starts at row 0.
            final int spillOverRow = Math.max(boundaryRow - (boundaryRow % GAP) - GAP, 0);
            final int rowsToCheck = 10;
            final int endRow = Math.max(spillOverRow - rowsToCheck, 0);
            final CellPosition rangePosition = new CellPosition.Builder().setRow(endRow).setColumn(0).build();
            final Map<CellPosition, Integer> identifiers = this.cellTracker.getIdentifiersInRegion(rangePosition, spanCount, spillOverRow - endRow);
            for (final Map.Entry<CellPosition, Integer> entry : identifiers.entrySet()) {
                final CellPosition position = entry.getKey();
                final View offscreenChild = findViewAt(position);
                if (offscreenChild != null) {
                    final LayoutParams lp = (LayoutParams) offscreenChild.getLayoutParams();
                    final int childSpanHeight = resolveSpanHeight(lp);
                    // Only views whose last spanned row is above the top row are removed, so a
                    // tall tile still partly visible stays attached.
                    if (lp.row + (childSpanHeight - 1) < boundaryRow) {
                        removeAndRecycleView(offscreenChild, recycler);
                    }
                }
            }
        }
    }

    /**
     * Matches only the child anchored at that exact top-left cell. Cells covered by a multi-cell
     * tile but not its origin return null. This is a linear scan of attached children.
     */
    private View findViewAt(final CellPosition rangePosition) {
        View child;
        for (int i = 0; i < getChildCount(); i++) {
            child = getChildAt(i);
            final LayoutParams lp = (LayoutParams) child.getLayoutParams();
            final CellPosition position = new CellPosition.Builder()
                    .setColumn(lp.column)
                    .setRow(lp.row)
                    .build();

            if (rangePosition.equals(position)) {
                return child;
            }
        }
        return null;
    }

    private int getRowForY(int y) {
        if (y < 0) {
            throw new IllegalArgumentException("Cannot get row for negative Y coordinates.");
        }
        // 719 at cell 360 is row 1.
        return (int) Math.floor((double) y / cellSize);
    }

    private int getNextRow(final int y) {
        final int currentRow = getRowForY(y);
        return currentRow + 1;
    }

    private int clampTentativeOffset(int scrollByAmount, boolean areMoreViewsBeyondTopBoundary, int tentativeOffsetChildrenAmount) {
        // The third argument is a row count. Upward scrolls keep the full amount, and downward
        // ones start at 0.
        return (areMoreViewsBeyondTopBoundary || tentativeOffsetChildrenAmount == 0) ?
                scrollByAmount :
                0;
    }

    /**
     * Binds views for tracked cells that have none yet and queues them for layout in
     * fillAndScroll. When scrolling down, it returns the largest distance any cell's bottom
     * reaches past the viewport bottom.
     */
    private int layoutPendingCells(RecyclerView.Recycler recycler, boolean areMoreViewsBeyondTopBoundary, int minRow, List<Pair<View, Integer>> offsetChildren, Map<CellPosition, Integer> identifiers, final int newOffset) {
        final int height = getHeight();
        final int cellSize = this.cellSize;
        int firstRow;
        int tentativeOffsetMax = 0;

        for (final Map.Entry<CellPosition, Integer> entry : identifiers.entrySet()) {
            View pendingChild = findViewAt(entry.getKey());

            if (pendingChild == null) {
                final int originalItemIndex = entry.getValue();
                // There isn't a view that is already created.
                // Or there isn't a recyclable view available.
                pendingChild = bindViewForRow(originalItemIndex, newOffset, height, recycler, false);
                if (pendingChild == null) {
                    continue;
                }
                detachView(pendingChild);
                // Adds the newly detached view into the list of pending offset children.
                offsetChildren.add(Pair.create(pendingChild, originalItemIndex));
            }

            if (!areMoreViewsBeyondTopBoundary) {
                final CellPosition pendingChildPosition = entry.getKey();
                final LayoutParams layoutParams = (LayoutParams) pendingChild.getLayoutParams();
                final int bottomBoundaryRow = pendingChildPosition.getRow() + resolveSpanHeight(layoutParams);
                if (bottomBoundaryRow > minRow) {
                    firstRow = bottomBoundaryRow;
                    // Row 7 with span 2 gives bottom row 9: 9 * 360 - 1000 - 1500 = 740 pixels
                    // still below.
                    final int currentRow = (firstRow * cellSize) - scrollOffset;
                    final int computedTentativeOffset = currentRow - height;
                    if (computedTentativeOffset > tentativeOffsetMax) {
                        tentativeOffsetMax = computedTentativeOffset;
                        minRow = firstRow;
                    }
                }
            }
        }
        return tentativeOffsetMax;
    }

    /**
     * Calculates the cell size from the given width.
     */
    public void setWidth(int width) {
        // 1000 across 3 spans gives 333.
        cellSize = width / getSpanCount();
    }

    private CellPosition computeCellPosition(int spanSize, int spanHeight, CellTracker tracker, int i) {
        // The first-fit lookup and occupy must stay paired. Calling this twice for the same index
        // occupies cells twice.
        final CellPosition cellPosition = tracker.findAvailablePosition(spanSize, spanHeight);
        tracker.occupy(cellPosition, spanSize, spanHeight, i);
        return cellPosition;
    }

    public static final class DefaultSpanSizeLookup implements SpanSizeLookup {

        private TileAdapter tileAdapter;

        public DefaultSpanSizeLookup(TileAdapter tileAdapter) {
            this.tileAdapter = tileAdapter;
        }

        @Override
        public int getItemSpanWidth(int position) {
            // position must be a valid index into getTiles(), and each element is cast to Tile.
            return tileAdapter.getTiles().get(position).getWidth();
        }

        @Override
        public int getItemSpanHeight(int position) {
            return tileAdapter.getTiles().get(position).getHeight();
        }

        @Override
        public int getLayoutSpanWidth(final LayoutParams lp) {
            return lp.spanWidth;
        }

        @Override
        public int getLayoutSpanHeight(final LayoutParams lp) {
            return lp.spanHeight;
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The restored values wait as pending. applyPendingScroll rescales them on the next full
        // layout pass once the new cell size is known.
        SavedState matrixViewSavedState = (SavedState) state;
        super.onRestoreInstanceState(matrixViewSavedState.superState);
        previousCellSize = matrixViewSavedState.cellSize;
        pendingScrollOffset = matrixViewSavedState.scrollOffset;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final SavedState matrixViewSavedState = new SavedState(superState);
        matrixViewSavedState.cellSize = cellSize;
        matrixViewSavedState.scrollOffset = scrollOffset;
        return matrixViewSavedState;
    }

    public interface SpanSizeLookup {

        int getItemSpanWidth(int adapterPosition);

        int getItemSpanHeight(int adapterPosition);

        int getLayoutSpanWidth(LayoutParams lp);

        int getLayoutSpanHeight(LayoutParams lp);
    }

    public static class SavedState implements Parcelable {

        Parcelable superState;
        int cellSize;
        int scrollOffset;

        SavedState(Parcelable superState) {
            this.superState = superState;
        }

        /**
         * Read order must match writeToParcel: cellSize, scrollOffset, then superState.
         */
        private SavedState(Parcel in) {
            cellSize = in.readInt();
            scrollOffset = in.readInt();
            this.superState = in.readParcelable(getClass().getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(cellSize);
            dest.writeInt(scrollOffset);
            dest.writeParcelable(this.superState, 0);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}

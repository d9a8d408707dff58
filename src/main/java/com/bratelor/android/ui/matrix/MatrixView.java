package com.bratelor.android.ui.matrix;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.bratelor.android.R;
import com.bratelor.android.ui.cards.TileCardView;
import com.bratelor.android.ui.tiles.TileView;

import timber.log.Timber;

/**
 * A custom MatrixView meant to imitate a grid view whose children can span several columns or rows.
 * The MatrixView draws small lines in between columns if specified. Layout cells contain 1 unit by default but
 * if a tile uses more than one horizontal or vertical space it will be given that many units
 * depending on how many spaces have already been used.
 * Children added after the tiles are laid out as edit buttons, starting from the top of the view.
 */
public class MatrixView<T extends View & TileView> extends ViewGroup {
    /**
     * Default number of columns if none is specified in the layout attributes.
     */
    private static final int LEGACY_DEFAULT_NUMBER_OF_COLUMNS = 3;

    /**
     * Set only when drawLines is true; otherwise it stays 0, so cells sit edge to edge and no line
     * width enters the position maths.
     */
    private final boolean drawLines;
    private final Paint linePaint;
    private final CellTracker cellTracker;
    private int tileCount;
    private int numColumns;
    private int lineSpacing;
    private int lineWidth;
    private int cellSize;
    private BaseMatrixViewAdapter adapter;
    /**
     * Runnable responsible for calling refresh on the data inside the container
     */
    protected final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };
    /**
     * Handler responsible for asynchronously running refresh
     */
    protected final Handler handler = new Handler();

    /**
     * The column count is read once here and also sizes the CellTracker, so it cannot change later
     * without rebuilding the tracker.
     */
    public MatrixView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MatrixView);
        numColumns = a.getInt(R.styleable.MatrixView_mv_lc_numColumns, LEGACY_DEFAULT_NUMBER_OF_COLUMNS);
        drawLines = a.getBoolean(R.styleable.MatrixView_mv_lc_drawLines, true);
        linePaint = new Paint();
        if (drawLines) {
            lineWidth = 1;
            linePaint.setStrokeWidth(lineWidth);
            linePaint.setColor(getResources().getColor(R.color.matrix_view_line_color));
        }
        a.recycle();
        cellTracker = new CellTracker(numColumns);
    }

    @Override
    public void addView(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (lp == null) {
            lp = generateDefaultLayoutParams();
            //ensure that every child view has a layout param to be properly layed out.
            child.setLayoutParams(lp);
        }
        // The cell position has to be stored in the layout params before the child joins, because
        // onLayout reads cellPosition for every tile.
        positionAndTrackView(child);
        super.addView(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        // generateLayoutParams resets the span to 1x1, so any span carried by params is dropped
        // here.
        final LayoutParams lp = generateLayoutParams(params);
        child.setLayoutParams(lp);
        positionAndTrackView(child);
        super.addView(child);
    }

    @Override
    public void addView(View child, int width, int height) {
        final LayoutParams lp = generateDefaultLayoutParams();
        // Here width and height are cell spans, not pixels.
        lp.horizontalCellSpan = width;
        lp.verticalCellSpan = height;
        child.setLayoutParams(lp);
        positionAndTrackView(child);
        super.addView(child);
    }

    @Override
    public void removeAllViews() {
        // Cleared so that views added after this start again from the top-left cell.
        cellTracker.clear();
        super.removeAllViews();
    }

    /**
     * @return Number of Devices rendered in the MatrixView
     */
    protected int getTileCount() {
        return tileCount;
    }

    /**
     * @return Width of line in pixels
     */
    protected int getLineWidth() {
        return lineWidth;
    }

    /**
     * Get space between one column to the next.
     *
     * @return the spacing in pixels between columns
     */
    protected int getLineSpacing() {
        return lineSpacing;
    }

    /**
     * @return Number of columns in the MatrixView
     */
    protected int getNumColumns() {
        return numColumns;
    }

    /**
     * @return the size of a cell
     */
    protected int getCellSize() {
        return cellSize;
    }


    /**
     * cellSize leaves room for one line between columns, e.g. width 300, 3 columns, lineWidth 1
     * gives (300 - 2) / 3 = 99.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // children are just made to be square
        cellSize = (getWidth() - (numColumns - 1) * lineWidth) / numColumns;
        int horizontalMidpoint = cellSize;
        int verticalMidpoint = cellSize;
        final int topOfView = getPaddingTop();
        //draw tiles
        int i = 0;
        // The first tileCount children are tiles; every child after them is laid out as an edit
        // button.
        for (; i < tileCount; i++) {
            final View child = getChildAt(i);
            final LayoutParams lp = (LayoutParams) child.getLayoutParams();
            final int cellPositionX = lp.cellPosition.column;
            final int cellPositionY = lp.cellPosition.row;
            //get the next location if the layout params specify it.
            final int left = cellSize * cellPositionX + lineWidth * (cellPositionX % numColumns);
            int top;
            if (lp.verticalCellSpan == LayoutParams.MATCH_PARENT) {
                if (tileCount == 1) {
                    top = 0;
                } else {
                    // With more than one tile, the row is capped at 3.
                    int cellMin = Math.min(cellPositionY, 3);
                    top = cellSize * cellMin + lineWidth * (cellMin / numColumns);
                }
            } else {
                // Integer division adds one line width only once per numColumns rows, e.g. row 1
                // with 3 columns gives 99 * 1 + 0.
                top = cellSize * cellPositionY + lineWidth * (cellPositionY / numColumns);
            }
            top += topOfView;
            // layout() takes right and bottom edges, so these values are coordinates, not sizes.
            final int leftAndCellWidth = left + lp.horizontalCellSpan * cellSize;
            final int topAndCellHeight;
            // A MATCH_PARENT tile takes its bottom edge from the nearest LinearLayout ancestor's
            // measured height, less the title height. Without such an ancestor it uses its own
            // measured height.
            if (lp.verticalCellSpan == LayoutParams.MATCH_PARENT) {
                ViewParent viewParent = getParent();
                while (viewParent != null) {
                    if (viewParent instanceof LinearLayout) {
                        break;
                    }
                    viewParent = viewParent.getParent();
                }
                if (viewParent != null && viewParent instanceof LinearLayout) {
                    LinearLayout linearLayout = (LinearLayout) viewParent;
                    int parentHeight = linearLayout.getMeasuredHeight();
                    topAndCellHeight = parentHeight - (int) getResources().getDimension(R.dimen.video_card_title_height);
                } else {
                    topAndCellHeight = top + child.getMeasuredHeight();
                }
            } else {
                topAndCellHeight = top + lp.verticalCellSpan * cellSize;
            }
            child.layout(left, top, leftAndCellWidth, topAndCellHeight);
        }
        int j = tileCount;
        //draw edit buttons
        for (; j < getChildCount(); j++) {
            final View view = getChildAt(j);
            // Each button row holds numColumns + 1 slots, one on each column boundary including
            // both outer edges.
            int rowNumber = (j - tileCount) / (numColumns + 1);
            // The button is inset 5% of a cell from the row top and is 90% of a cell tall, e.g.
            // cellSize 100, button 5 of 3 columns: row 1, top 105, bottom 195.
            final int top = rowNumber * verticalMidpoint + (int) (0.05 * verticalMidpoint);
            final int cellHeight = top + (int) (0.9 * verticalMidpoint);
            int modifiedColumnNumber = (j - tileCount) % (numColumns + 1);
            final int left;
            final int cellWidth;
            // Slot 0 hugs the left edge and the last slot hugs the right edge, each 0.35 cell
            // wide. Inner slots are 0.6 cell wide and centred on the boundary, e.g. slot 1 with
            // cellSize 100 spans 70 to 130.
            if (modifiedColumnNumber == 0) {
                left = 0;
                cellWidth = (int) (0.35 * horizontalMidpoint);
            } else if (modifiedColumnNumber == numColumns) {
                cellWidth = numColumns * horizontalMidpoint;
                left = cellWidth - (int) (0.35 * horizontalMidpoint);
            } else {
                left = modifiedColumnNumber * horizontalMidpoint - (int) (0.3 * horizontalMidpoint);
                cellWidth = left + (int) (0.6 * horizontalMidpoint);
            }
            view.layout(left, top, cellWidth, cellHeight);
        }
    }

    /**
     * This local cellSize ignores line width and can therefore differ slightly from the one
     * onLayout computes.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tiles are measured exactly by their cell spans; a MATCH_PARENT vertical span takes the full height
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
        int cellSize = (maxWidth/ numColumns);
        //measure tiles
        int lowestRow = 0;
        for (int i = 0; i < tileCount; i++) {
            View child = getChildAt(i);
            LayoutParams lp = ((LayoutParams) child.getLayoutParams());
            final int cellPositionY = lp.cellPosition.row;
            // A MATCH_PARENT tile is measured to the full available height and does not count
            // toward the lowest row.
            if (lp.verticalCellSpan != LayoutParams.MATCH_PARENT) {
                int cellBottom = cellPositionY + lp.verticalCellSpan;
                lowestRow = Math.max(cellBottom, lowestRow);
            }
            final int cellWidth = lp.horizontalCellSpan * cellSize;
            final int cellHeight = lp.verticalCellSpan == LayoutParams.MATCH_PARENT ? maxHeight : lp.verticalCellSpan * cellSize;
            final int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
            final int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        }

        // The height reserves one row beyond the content, and at least one row beyond the
        // available height. E.g. cellSize 100, height 250, tiles down to row 2: max(3, 4) * 100 =
        // 400.
        int numRows = lowestRow + 1;
        int numRowsBySize = (int) Math.ceil((double) maxHeight / cellSize) + 1;
        int cellHeight = cellSize * Math.max(numRows, numRowsBySize);
        // The measured height never drops below the height offered by the parent.
        int realHeight = cellHeight > maxHeight ? cellHeight : maxHeight;
        ViewParent viewParent = getParent();
        while (viewParent != null) {
            if (viewParent instanceof TileCardView) {
                break;
            }
            viewParent = viewParent.getParent();
        }
        if(viewParent != null && viewParent instanceof TileCardView) {
            TileCardView tileCardView = ((TileCardView) viewParent);
            // A forced full-screen card overrides every row calculation above.
            if(tileCardView.isForcedFullScreen()) {
                realHeight = tileCardView.getHeight() - (int) getResources().getDimension(R.dimen.video_card_top_bottom_height);
            }
        }

        setMeasuredDimension(maxWidth, realHeight);
        // dispatchDraw reads this, so lines are spaced from the last measured width.
        lineSpacing = maxWidth / numColumns;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Lines are drawn before super.dispatchDraw so children paint over them.
        if (!drawLines) {
            super.dispatchDraw(canvas);
            return;
        }
        int startX;
        int startY;
        int stopX;
        int stopY = 0;
        //draw vertical lines
        for (int i = 1; i < numColumns; i++) {
            startX = i * lineSpacing;
            startY = getPaddingTop();
            stopX = startX;
            stopY = getHeight();
            canvas.drawLine(startX, startY, stopX, stopY, linePaint);
        }
        //draw horizontal lines
        int i = 1;
        stopY = 0;
        // The loop stops after drawing the first line at or past the bottom edge.
        while (stopY < getHeight()) {
            startX = 0;
            startY = i * lineSpacing + getPaddingTop();
            stopX = getWidth();
            stopY = startY;
            canvas.drawLine(startX, startY, stopX, stopY, linePaint);
            i++;
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(1, 1);
    }

    /**
     * Only width and height are copied from p; the span always becomes 1x1.
     */
    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        LayoutParams lp = new LayoutParams(p);
        lp.setSize(1, 1);
        return lp;
    }

    /**
     * Connects new MatrixViewAdapter to this MatrixView and updates the views associated with the
     * adapter
     *
     * @param adapter MatrixViewAdapter to be set to this MatrixView
     */
    public void setAdapter(BaseMatrixViewAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            // A new listener is registered on every call. Nothing here unregisters one from an
            // earlier adapter.
            adapter.registerListener(new DataStateChangeListener() {
                @Override
                public void dataStateChanged(MatrixViewAdapter container) {
                    resetViews();
                }

                @Override
                public void tileMovementStarted(int positionOfTile) {
                    MatrixView.this.startMovementMode(positionOfTile);
                }
            });
        }
        // Also runs for a null adapter; refresh then does nothing and the current children stay.
        resetViews();
    }

    public BaseMatrixViewAdapter getAdapter() {
        return adapter;
    }
    ///////////////////////////////
    //    Behavior Utiltities    //
    ///////////////////////////////

    /**
     * Removes all views from the MatrixView and re-adds them making them properly displayed.
     * Should be used sparingly for performance reasons.
     */
    protected void refresh() {
        if (adapter != null) {
            // This also clears the cell tracker, so tiles are placed again from the first cell.
            removeAllViews();
            int tileCount = adapter.getTileCount();
            for (int i = 0; i < tileCount; i++) {
                T tileView = adapter.getTileView(i, this);
                // A view can have only one parent, so it is detached before being added here.
                if (tileView.getParent() != null && tileView.getParent() instanceof ViewGroup) {
                    ViewGroup parent = ((ViewGroup) tileView.getParent());
                    parent.removeView(tileView);
                }
                // Clears offsets left by MatrixViewAnimator, so the tile sits exactly where
                // onLayout puts it.
                tileView.setTranslationX(0);
                tileView.setTranslationY(0);
                addView(tileView);
            }
            // Anything added after this point falls past tileCount and is laid out as an edit
            // button.
            this.tileCount = getChildCount();
        }
    }

    /**
     * Calls for the reloading the devices and edit buttons and triggers a render of them
     */
    public void resetViews() {
        // Dropping the pending post first means a burst of calls within 15 ms results in one
        // refresh.
        handler.removeCallbacks(refresh);
        handler.postDelayed(refresh, 15);
    }

    public void startMovementMode(int positionOfDevice) {
        //implement in sub classes
    }

    private void positionAndTrackView(View child) {
        final LayoutParams lp = (LayoutParams) child.getLayoutParams();
        // Tiles fill the first free slot in row-major order, so add order decides placement. The
        // result may be null if no slot is found.
        CellPosition p = cellTracker.getCellForViewOfSize(lp.horizontalCellSpan, lp.verticalCellSpan);
        lp.setPosition(p);
        cellTracker.markCellAsUsed(p, lp.horizontalCellSpan, lp.verticalCellSpan);
    }

    /**
     * A pseudo-matrix defining the positions in this matrix
     */
    private static final class CellTracker {
        /**
         * The grid starts with 10 rows and grows by 10 at a time.
         */
        private static final int EMPTY = 0x00;
        private static final int OCCUPIED = 0x01;
        private final int columns;
        private int[][] cells;

        CellTracker(int columns) {
            cells = new int[10][columns];
            this.columns = columns;
        }

        void clear() {
            cells = new int[10][columns];
        }

        /**
         * Mark the given cell such that sized number of cells, based upon horizontal and veritcal
         * size, starting at the given point, are now occupied.
         *
         * @param p                    {@link CellPosition}
         * @param horizontalCellNumber number of horizontal cells
         * @param verticalCellNumber   number of vertical cells
         */
        void markCellAsUsed(CellPosition p, int horizontalCellNumber, int verticalCellNumber) {
            int row = p.row;
            int column = p.column;
            // The grid grows only once here, by 10 rows.
            if (cells.length <= row + verticalCellNumber) {
                growArray();
            }
            // A MATCH_PARENT span (-1) makes this loop run zero times, so such a tile leaves its
            // cells unmarked.
            for (int r = row; r < row + verticalCellNumber; r++) {
                for (int c = column; c < column + horizontalCellNumber; c++) {
                    cells[r][c] = OCCUPIED;
                }
            }
        }

        /**
         * Runs iteratively starting from the top left of the currently built cell grid, checking
         * for an open space where horizontalSize X verticalSize cube of cells are all free
         *
         * @param horizontalCellNumber width in cells of desired open space
         * @param verticalCellNumber   height in cells of desired open space
         * @return first position where horizontal X vertical cells are free or null
         * if no such position exists (such that a new cell needs to be added)
         */
        private CellPosition getCellForViewOfSize(int horizontalCellNumber, int verticalCellNumber) {
            // Every cell the span would cover is tested, e.g. a 2x2 span at row 0, column 1 checks
            // cells[0][1] through cells[1][2].
            for (int row = 0; row < cells.length; row++) {
                for (int column = 0; column < columns; column++) {
                    try {
                        int cellValue = cells[row][column];
                        //if single cell, return this one as long as it's not occupied.
                        if (cellValue == EMPTY && ((verticalCellNumber == 1 && horizontalCellNumber == 1) || verticalCellNumber == LayoutParams.MATCH_PARENT)) {
                            return new CellPosition.Builder().setRow(row).setColumn(column).create();
                        }
                        // if the current cell is occupied, we can't lay out the new cell(s) here
                        if (cellValue == EMPTY) {
                            //if we're at the end of grid
                            if (row + verticalCellNumber >= cells.length) {
                                growArray();
                            }
                            //column - 1 because this is a zero index list and we are dealing with the cardinal numbers of values
                            if (column + horizontalCellNumber - 1 < cells[row].length && isAreaEmpty(row, column, horizontalCellNumber, verticalCellNumber)) {
                                return new CellPosition.Builder().setRow(row).setColumn(column).create();
                            }
                        }
                    } catch (IndexOutOfBoundsException iobe) {
                        // Index errors from spans past the grid edge are logged and the scan moves
                        // to the next cell.
                        Timber.e(iobe, "index out of bounds!");
                    }
                }
            }
            // no place, need to add a new row
            return null;
        }

        private boolean isAreaEmpty(int row, int column, int horizontalCellNumber, int verticalCellNumber) {
            for (int r = row; r < row + verticalCellNumber; r++) {
                for (int c = column; c < column + horizontalCellNumber; c++) {
                    if (cells[r][c] != EMPTY) {
                        return false;
                    }
                }
            }
            return true;
        }

        /**
         * Add new rows to the bottom of the grid
         */
        private void growArray() {
            int[][] grow = new int[cells.length + 10][columns];
            for (int i = 0; i < cells.length; i++) {
                System.arraycopy(cells[i], 0, grow[i], 0, cells[i].length);
            }
            cells = grow;
        }

        public boolean isOccupied(int column, int row) {
            return cells[row][column] == OCCUPIED;
        }
    }

    /**
     * Immutable; a Builder left unset yields row 0, column 0.
     */
    static final class CellPosition {
        final int row;
        final int column;

        private CellPosition(Builder builder) {
            this.row = builder.row;
            this.column = builder.column;
        }

        static final class Builder {
            private int row;
            private int column;

            Builder() {
            }

            Builder setRow(int row) {
                this.row = row;
                return this;
            }

            Builder setColumn(int column) {
                this.column = column;
                return this;
            }

            CellPosition create() {
                return new CellPosition(this);
            }
       }
  }

    /**
     * Custom layout params for this widget. Only difference is the ability to set size. Position is
     * just tracked for the convenience of layout.
     */
    public static final class LayoutParams extends ViewGroup.LayoutParams {
        int horizontalCellSpan;
        int verticalCellSpan;
        /**
         * Null until positionAndTrackView runs.
         */
        CellPosition cellPosition;

        /**
         * Spans stay 0 with this constructor.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        /**
         * The ViewGroup width and height are always MATCH_PARENT; size is carried by the spans.
         */
        public LayoutParams(int horizontalCellSpan, int verticalCellSpan) {
            super(MATCH_PARENT, MATCH_PARENT);
            this.horizontalCellSpan = horizontalCellSpan;
            this.verticalCellSpan = verticalCellSpan;
        }


        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public void setSize(int horizontalCellSpan, int verticalCellSpan) {
            this.horizontalCellSpan = horizontalCellSpan;
            this.verticalCellSpan = verticalCellSpan;
        }

        public void setPosition(CellPosition cellPosition) {
            this.cellPosition = cellPosition;
        }
    }
}

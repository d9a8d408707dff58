package com.bratelor.android.common.ui.matrix;

import com.google.common.base.Optional;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Tracks which block fills each cell of a grid with a fixed column count. Rows grow in steps of
 * EXPAND_LENGTH, and each cell holds a block identifier or AVAILABLE.
 */
final class CellTracker {
    private static final int AVAILABLE = -1;
    private static final int EXPAND_LENGTH = 10;

    private final int columnCount;
    private int[][] occupancy;

    CellTracker(int columnCount) {
        this.columnCount = columnCount;
        reset();
    }

    public void reset() {
        occupancy = new int[EXPAND_LENGTH][columnCount];
        fillEmpty(occupancy);
    }

    private void fillEmpty(int[][] grid) {
        for (int[] row : grid) {
            Arrays.fill(row, AVAILABLE);
        }
    }

    /**
     * Mark the cell defined by the given {@code cellPosition} having a width and height and with the value of
     * {@code occupyingIdentifier}.
     *
     * @param cellPosition       row and column to occupy
     * @param cellsWide          number of columns wide
     * @param cellsTall          number of rows tall
     * @param occupyingIdentifier value to store in the occcupied cells
     */
    public void occupy(CellPosition cellPosition, int cellsWide, int cellsTall, int occupyingIdentifier) {
        int startRow = cellPosition.getRow();
        int startColumn = cellPosition.getColumn();

        // -1 marks free cells, so it cannot also be an identifier.
        if (occupyingIdentifier == AVAILABLE) {
            throw new IllegalArgumentException("occupyingIdentifier must not be " + AVAILABLE);
        }

        // Rows are added before writing so that the loop below has room.
        if (startRow + cellsTall >= occupancy.length) {
            expandGrid();
        }

        for (int r = startRow; r < startRow + cellsTall; r++) {
            for (int c = startColumn; c < startColumn + cellsWide; c++) {
                occupancy[r][c] = occupyingIdentifier;
            }
        }
    }

    /**
     * Retrieve the integer identifiers of all the cells in the the provided region.
     *
     * @param topLeftPosition Top left cell of region.
     * @param cellsWide       width of region with {@code topLeftPosition} as origin.
     * @param cellsTall       height of region with {@code topLeftPosition} as origin.
     * @return Map of cell location to identifiers present in the given region.
     */
    public Map<CellPosition, Integer> getIdentifiersInRegion(CellPosition topLeftPosition, int cellsWide,
                                                             int cellsTall) {
        Map<CellPosition, Integer> identifiers = new HashMap<>();
        Set<Integer> checked = new HashSet<>();

        // A zero height returns an empty map before any position checks run.
        if (cellsTall < 0) {
            throw new IllegalArgumentException("Cells tall must be greater than or equal to 0.");
        } else if (cellsTall == 0) {
            return identifiers;
        }

        int startRow = topLeftPosition.getRow();
        int endRow = startRow + cellsTall;
        int startColumn = topLeftPosition.getColumn();
        int endColumn = startColumn + cellsWide;

        // A region starting below the grid has no occupants, so it returns empty instead of
        // failing.
        if (startRow >= occupancy.length) {
            return identifiers;
        } else if (cellsWide > columnCount) {
            throw new IllegalArgumentException(
                    "Attempting to get identifiers for a number of cells greater than our column count.");
        } else if (startColumn >= columnCount) {
            throw new IllegalArgumentException(
                    "CellPosition column not within our number of columns.");
        } else if (endColumn > columnCount) {
            throw new IllegalArgumentException(
                    "CellPosition column plus cellsWide not within our number of columns.");
        }

        // Rows past the end of the grid are skipped, so a tall region is clipped, not rejected.
        for (int r = startRow; r < occupancy.length && r < endRow; r++) {
            int[] row = occupancy[r];
            for (int c = startColumn; c < row.length && c < endColumn; c++) {
                int identifier = row[c];
                // checked makes each identifier appear once, keyed by its top-left cell, even when
                // its block covers many cells of the region.
                if (identifier == AVAILABLE || checked.contains(identifier)) {
                    continue;
                }

                checked.add(identifier);
                CellPosition foundTopLeft = findTopLeftOf(r, c, identifier);
                identifiers.put(foundTopLeft, identifier);
            }
        }

        return identifiers;
    }

    /**
     * Find the top-left position of the block with the given {@code identifier}. The topmost matching row is
     * searched upward in {@code column}, and the leftmost matching column is searched leftward in {@code row}.
     *
     * @param row        row to start lookup from
     * @param column     column to start lookup from
     * @param identifier identifier of the block
     * @return topmost matching row and leftmost matching column
     */
    private CellPosition findTopLeftOf(int row, int column, int identifier) {
        int foundRow = row;
        int foundColumn = column;

        // Scans every row up to 0 and keeps the smallest match, giving the topmost matching cell
        // in this column.
        for (int r = row; r >= 0; r--) {
            if (occupancy[r][column] == identifier) {
                foundRow = r;
            }
        }

        int[] rowArray = occupancy[row];
        for (int c = column; c >= 0; c--) {
            if (rowArray[c] == identifier) {
                foundColumn = c;
            }
        }

        return new CellPosition.Builder().setRow(foundRow).setColumn(foundColumn).build();
    }

    /**
     * Return the next cell that is able to fit an object with a width of {@code columnsSpan} and height of
     * {@code rowsSpan}. A {@code rowsSpan} value of -1 will return the first free cell. Only the first free
     * cell of each row is tried as the top-left corner.
     * <p>
     * For example, if the grid matrix is full except for (1, 2) and (1, 3) then calling this method with 2 for
     * {@code columnsSpan} and 1 for {@code rowsSpan} will return (1, 2).
     *
     * @param columnsSpan number of cells wide
     * @param rowsSpan    number of cells tall
     * @return first available position that supports the specified widths and heights
     */
    public CellPosition findAvailablePosition(int columnsSpan, int rowsSpan) {
        // A span wider than the grid can never fit.
        if (columnsSpan > columnCount) {
            throw new IllegalArgumentException("Cell too wide to fit in available columns");
        }

        for (int row = 0; row < occupancy.length; row++) {
            for (int column = 0; column < columnCount; column++) {
                int value = occupancy[row][column];

                // 1x1 requests and rowsSpan -1 take the first free cell without any size check.
                if (value == AVAILABLE && (rowsSpan == 1 && columnsSpan == 1 || rowsSpan == -1)) {
                    return new CellPosition.Builder().setRow(row).setColumn(column).build();
                } else if (value != AVAILABLE) {
                    continue;
                }

                // Adds rows until the span fits below this row, so the block check never indexes
                // past the grid.
                while (row + rowsSpan >= occupancy.length) {
                    expandGrid();
                }

                // The block would run past the right edge. With 6 columns and width 2, a free cell
                // at column 5 gives 2 - 1 + 5 = 6, so this row is skipped.
                if (columnsSpan - 1 + column >= occupancy[row].length) {
                    break;
                }

                boolean blocked = false;
                for (int r = row; r < row + rowsSpan; r++) {
                    int[] rowData = occupancy[r];
                    for (int c = column; c < column + columnsSpan; c++) {
                        if (rowData[c] != AVAILABLE) {
                            blocked = true;
                            break;
                        }
                    }

                    if (blocked) {
                        break;
                    }
                }

                if (!blocked) {
                    return new CellPosition.Builder().setRow(row).setColumn(column).build();
                }

                // Only the first free cell of each row is tried. If it fails, the search moves on
                // to the next row.
                break;
            }
        }

        throw new IllegalStateException("Control flow should not reach this point.");
    }

    /**
     * @return Returns the index of the last row that is occupied by a cell. If the matrix is empty, the returned
     * value will be absent.
     */
    public Optional<Integer> findLastOccupiedRow() {
        // Scans from the bottom up, so the first occupied row found is the last one.
        for (int row = occupancy.length - 1; row >= 0; row--) {
            for (int column = 0; column < columnCount; column++) {
                if (occupancy[row][column] != AVAILABLE) {
                    return Optional.of(row);
                }
            }
        }

        return Optional.absent();
    }

    /**
     * Copies the old rows into a taller grid whose new rows start AVAILABLE; existing cells keep
     * their indices.
     */
    private void expandGrid() {
        int[][] temp = new int[occupancy.length + EXPAND_LENGTH][columnCount];
        fillEmpty(temp);
        for (int i = 0; i < occupancy.length; i++) {
            System.arraycopy(occupancy[i], 0, temp[i], 0, occupancy[i].length);
        }
        occupancy = temp;
    }
}

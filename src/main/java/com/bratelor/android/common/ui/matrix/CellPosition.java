/*
 * Immutable row and column pair for a grid cell, created only through its Builder and compared by
 * value so it can key hash maps.
 */
package com.bratelor.android.common.ui.matrix;

final class CellPosition {
    private final int row;
    private final int column;

    private CellPosition(Builder builder) {
        row = builder.row;
        column = builder.column;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CellPosition) {
            CellPosition other = (CellPosition) o;
            return row == other.row && column == other.column;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, row 1 and column 2 give 33. Row 1 column 0 and row 0 column 31 both give
        // 31, which is harmless because equals still compares both fields.
        return row * 31 + column;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    /**
     * Unset fields default to 0, and each build() copies the builder's current values.
     */
    static final class Builder {
        private int row;
        private int column;

        Builder setRow(int row) {
            this.row = row;
            return this;
        }

        Builder setColumn(int column) {
            this.column = column;
            return this;
        }

        CellPosition build() {
            return new CellPosition(this);
        }
    }
}

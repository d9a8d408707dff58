package com.bratelor.android.common.ui.tiles;

/**
 * Paddings of a tile's content as fractions of the tile's height, measured once the tile is laid
 * out (TileSizeCalculator passes 5, 10, 15, 18, 25, 30 and 32 percent of the height, in that
 * order).
 */
public final class TilePercentages {

    private final float fivePercent;
    private final float tenPercent;
    private final float fifteenPercent;
    private final float eighteenPercent;
    private final float twentyFivePercent;
    private final float thirtyPercent;
    private final float thirtyTwoPercent;

    TilePercentages(float fivePercent, float tenPercent, float fifteenPercent, float eighteenPercent,
            float twentyFivePercent, float thirtyPercent, float thirtyTwoPercent) {
        this.fivePercent = fivePercent;
        this.tenPercent = tenPercent;
        this.fifteenPercent = fifteenPercent;
        this.eighteenPercent = eighteenPercent;
        this.twentyFivePercent = twentyFivePercent;
        this.thirtyPercent = thirtyPercent;
        this.thirtyTwoPercent = thirtyTwoPercent;
    }

    public float getFifteenPercent() {
        return fifteenPercent;
    }

    /**
     * How far the state ring sits inside the tile's edge.
     */
    public float getRingOffset() {
        return fivePercent;
    }

    public float getContentPadding() {
        return tenPercent;
    }

    public float getIconPadding() {
        return eighteenPercent;
    }

    /**
     * Side padding of the device name.
     */
    public float getNameTextPadding() {
        return fifteenPercent;
    }

    /**
     * Side padding of the state text inside the ring.
     */
    public float getRingStatePadding() {
        return twentyFivePercent;
    }

    /**
     * Side padding of the state text on a one-column tile.
     */
    public float getNarrowStatePadding() {
        return twentyFivePercent;
    }

    /**
     * Side padding of a value tile's state text.
     */
    public float getValueStatePadding() {
        return thirtyPercent;
    }

    /**
     * Side padding of state text drawn in a colour.
     */
    public float getColoredStatePadding() {
        return thirtyPercent;
    }

    /**
     * Side padding of the state text on a wide tile.
     */
    public float getWideStatePadding() {
        return thirtyTwoPercent;
    }
}

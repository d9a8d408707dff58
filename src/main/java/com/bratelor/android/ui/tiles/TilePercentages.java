package com.bratelor.android.ui.tiles;

/**
 * Holds the fifteen, twenty-five and thirty percent values of a tile's height in px.
 */
final class TilePercentages {
    /**
     * All values are pixels. For example, a 200px tile holds 30, 50 and 60.
     */
    private final float fifteenPercent;
    private final float twentyFivePercent;
    private final float thirtyPercent;


    TilePercentages(float fifteenPercent, float twentyFivePercent, float thirtyPercent) {
        this.fifteenPercent = fifteenPercent;
        this.twentyFivePercent = twentyFivePercent;
        this.thirtyPercent = thirtyPercent;
    }

    float getFifteenPercent() {
        return fifteenPercent;
    }

    float getTwentyFivePercent() {
        return twentyFivePercent;
    }

    public float getThirtyPercent() {
        return thirtyPercent;
    }

}

package com.bratelor.android.recomender.tooltip.tile;

/**
 * A recommendation tile that shows a tip: an image, a message and the text of its next button.
 */
public class ToolTipTile extends RecommendationTile {

    private final String image;
    private final String message;
    private final String nextButtonText;

    public ToolTipTile(String image, String message, String nextButtonText) {
        this.image = image;
        this.message = message;
        this.nextButtonText = nextButtonText;
    }

    public String getImage() {
        return image;
    }

    public String getMessage() {
        return message;
    }

    public String getNextButtonText() {
        return nextButtonText;
    }
}

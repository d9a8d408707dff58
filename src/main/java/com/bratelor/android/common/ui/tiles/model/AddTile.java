/*
 * A tile model for an "add" slot that holds a width and height (6 by 1 unless given), an integer
 * label and an optional coaching tip. It always reports the name "Add Tile", and the other tile
 * properties come from BaseTile.
 */
package com.bratelor.android.common.ui.tiles.model;

import com.google.common.base.Optional;
import com.bratelor.android.coaching_tips.model.CoachingTip;

public class AddTile extends BaseTile {

    public static final String ADD_TILE_NAME = "Add Tile";
    private static final long serialVersionUID = 6180636687326533475L;

    private int width = 6;
    private int height = 1;
    private int labelText;
    private CoachingTip coachingTip;

    public AddTile(int labelText) {
        this.labelText = labelText;
    }

    public AddTile(int labelText, int width, int height) {
        this(labelText);
        this.width = width;
        this.height = height;
    }

    /**
     * @param coachingTip optional coaching tip, may be null
     */
    public AddTile(int labelText, int width, int height, CoachingTip coachingTip) {
        // The constructors chain three-argument to one-argument, so the label is set first, then
        // the size, then the tip; the shorter constructors leave the tip null.
        this(labelText, width, height);
        this.coachingTip = coachingTip;
    }

    @Override
    public String getName() {
        return ADD_TILE_NAME;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    public int getLabelText() {
        return labelText;
    }

    public Optional<CoachingTip> getCoachingTip() {
        // A null tip becomes Optional.absent(), so callers never get a null back.
        return Optional.fromNullable(coachingTip);
    }
}

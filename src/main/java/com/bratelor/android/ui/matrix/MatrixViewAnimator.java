/*
 * Animates tiles sliding into their new grid cells when one tile is moved from one index to
 * another. tileMovementAnimation walks the ordered tile views, picks those lying between the two
 * indices, and has animateForViewXY build a translation toward the neighbouring index. xAtPosition
 * and yAtPosition turn an index into pixels from the column count, cell sizes and line width given
 * to the constructor. All chosen animations run together, and the optional listener receives the
 * set's events.
 */
package com.bratelor.android.ui.matrix;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

final class MatrixViewAnimator {
    private static final int REORDER_ANIM_DURATION = 500;
    /**
     * A view's index in this list is its grid position, counted left to right, then top to bottom.
     */
    private final List<View> tileViewOrdering;
    private final Animator.AnimatorListener listener;
    private final int numColumns;
    private final int columnWidth;
    private final int rowHeight;
    private final int lineWidth;

    MatrixViewAnimator(List<View> tileViewOrdering,
                       @Nullable Animator.AnimatorListener listener,
                       int numColumns,
                       int columnWidth,
                       int rowHeight,
                       int lineWidth) {
        Preconditions.checkNotNull(tileViewOrdering, "Tile View ordering can not be null");
        this.listener = listener;
        this.tileViewOrdering = tileViewOrdering;
        this.numColumns = numColumns;
        this.columnWidth = columnWidth;
        this.rowHeight = rowHeight;
        this.lineWidth = lineWidth;
    }

    /**
     * Moving a tile back shifts the passed tiles forward by one: currentSpot 5 and toPosition 2
     * animate indices 2, 3 and 4 into positions 3, 4 and 5. The view at currentSpot is never
     * animated here.
     */
    void tileMovementAnimation(int toPosition, int currentSpot) {
        List<Animator> tileReorderAnimations = new ArrayList<>();
        if (tileViewOrdering != null) {
            for (int i = 0; i < tileViewOrdering.size(); i++) {
                final View view = tileViewOrdering.get(i);
                if ((i < toPosition && i <= currentSpot) || (i >= toPosition && i >= currentSpot)) {
                    //do nothing if the view is outside the range between the move to position and the current spot
                    continue;
                } else if (i >= toPosition && i < currentSpot) {
                    // if the view is between the move to position and current spot, increase its index
                    tileReorderAnimations.add(animateForViewXY(view, i + 1));
                } else if (i > currentSpot && i <= toPosition) {
                    // if the view is between the current spot and move to position, decrease its index
                    tileReorderAnimations.add(animateForViewXY(view, i - 1));
                }
            }
            // Every shift starts at once and lasts the same 500 ms, so the tiles move in step.
            AnimatorSet wholeMoveAnimation = new AnimatorSet();
            wholeMoveAnimation.playTogether(tileReorderAnimations);
            wholeMoveAnimation.addListener(listener);
            wholeMoveAnimation.start();
        }
    }

    private Animator animateForViewXY(final View v, int toPosition) {
        final int desiredX = xAtPosition(toPosition);
        final int desiredY = yAtPosition(toPosition);
        // getX minus the translation is the view's laid-out position, so the delta is the
        // translation that places it at the target; starting from the current translation lets an
        // already offset view move from where it stands.
        int deltaX = (int) (desiredX - (v.getX() - v.getTranslationX()));
        int deltaY = (int) (desiredY - (v.getY() - v.getTranslationY()));
        ValueAnimator translateAnimatorX = ValueAnimator.ofInt((int) v.getTranslationX(), deltaX);
        translateAnimatorX.setDuration(REORDER_ANIM_DURATION);
        translateAnimatorX.setInterpolator(new AccelerateDecelerateInterpolator());
        translateAnimatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Integer translation = (Integer) valueAnimator.getAnimatedValue();
                v.setTranslationX(translation);
            }
        });
        ValueAnimator translateAnimatorY = ValueAnimator.ofInt((int) v.getTranslationY(), deltaY);
        translateAnimatorY.setDuration(REORDER_ANIM_DURATION);
        translateAnimatorY.setInterpolator(new AccelerateDecelerateInterpolator());
        translateAnimatorY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Integer translation = (Integer) valueAnimator.getAnimatedValue();
                v.setTranslationY(translation);
            }
        });
        AnimatorSet moveXY = new AnimatorSet();
        moveXY.play(translateAnimatorX).with(translateAnimatorY);
        return moveXY;
    }

    private int xAtPosition(int position) {
        int iPos = (position % numColumns);
        return columnWidth * iPos + lineWidth * (iPos % numColumns);
    }

    /**
     * As in MatrixView.onLayout, the line term divides the row by numColumns again, so with 3
     * columns rows 0 to 2 add no line width.
     */
    private int yAtPosition(int position) {
        int jPos = (position / numColumns);
        return rowHeight * jPos + lineWidth * (jPos / numColumns);
    }
}

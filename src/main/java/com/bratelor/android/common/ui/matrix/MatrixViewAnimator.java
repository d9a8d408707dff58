package com.bratelor.android.common.ui.matrix;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Animator that shifts the tile views of the Matrix view into their new
 * positions while a tile is being moved.
 */
final class MatrixViewAnimator {

    private static final int REORDER_ANIM_DURATION = 500;

    private final int numColumns;
    private final int columnWidth;
    private final int rowHeight;
    private final int lineWidth;
    private final Animator.AnimatorListener listener;

    private final List<View> tileViewOrdering;

    MatrixViewAnimator(final List<View> tileViewOrdering,
                       @Nullable final Animator.AnimatorListener listener,
                       final int numColumns,
                       final int columnWidth,
                       final int rowHeight,
                       final int lineWidth) {
        Preconditions.checkNotNull(tileViewOrdering, "Tile View ordering can not be null");
        this.listener = listener;
        this.tileViewOrdering = tileViewOrdering;
        this.numColumns = numColumns;
        this.columnWidth = columnWidth;
        this.rowHeight = rowHeight;
        this.lineWidth = lineWidth;
    }

    /**
     * Loop through the view ordering and animate the shift indexes while moving a tile from startAt to endAt
     *
     * @param endAt   The index to end at
     * @param startAt The index to start at
     */
    void tileMovementAnimation(final int endAt, final int startAt) {
        final List<Animator> tileReorderAnimations = new ArrayList<Animator>();
        // Cannot be null after the constructor's check, so the set always starts, even when it is
        // empty.
        if (tileViewOrdering != null) {
            for (int i = 0; i < tileViewOrdering.size(); i++) {
                final View view = tileViewOrdering.get(i);
                // Only views between the two indexes move. For startAt 1 and endAt 4, views 2 and
                // 3 shift to slots 1 and 2. For startAt 4 and endAt 1, views 1, 2 and 3 shift to
                // slots 2, 3 and 4. View startAt itself is never animated here.
                if (i < endAt && i > startAt) {
                    tileReorderAnimations.add(animateForViewXY(view, i - 1));
                } else if (i >= endAt && i > startAt) {
                    // Do nothing
                } else if (i >= endAt && i < startAt) {
                    tileReorderAnimations.add(animateForViewXY(view, i + 1));
                }
            }
            final AnimatorSet wholeMoveAnimation = new AnimatorSet();
            wholeMoveAnimation.playTogether(tileReorderAnimations);
            // The listener hears when the whole reorder ends, not each single tile.
            wholeMoveAnimation.addListener(listener);
            wholeMoveAnimation.start();
        }
    }

    /**
     * Builds an animation that translates the view from its current position
     * to the XY location of the given position. See {@link android.animation.ValueAnimator}
     * for more info
     *
     * @param v               The view to animate
     * @param startingPostion The view position to animate to
     * @return The animator to play
     */
    private Animator animateForViewXY(final View v, final int startingPostion) {
        final int endX = xAtPosition(startingPostion);
        final int endY = yAtPosition(startingPostion);

        // We need to get around the fact that X,Y is messed around with from translationX
        int toX = (int) (endX - (v.getX() - v.getTranslationX()));
        int toY = (int) (endY - (v.getY() - v.getTranslationY()));

        // Starts from the current translation, so a view already shifted by an earlier move
        // continues from where it is.
        ValueAnimator xValueAnimator = ValueAnimator.ofInt((int) v.getTranslationX(), toX);
        xValueAnimator.setDuration(REORDER_ANIM_DURATION);
        xValueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        xValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator valueAnimator) {
                Integer value = (Integer) valueAnimator.getAnimatedValue();
                v.setTranslationX(value);
            }
        });
        ValueAnimator yValueAnimator = ValueAnimator.ofInt((int) v.getTranslationY(), toY);
        yValueAnimator.setDuration(REORDER_ANIM_DURATION);
        yValueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        yValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator valueAnimator) {
                Integer value = (Integer) valueAnimator.getAnimatedValue();
                v.setTranslationY(value);
            }
        });
        AnimatorSet playIndividualMove = new AnimatorSet();
        // X and Y run together so that the tile moves diagonally to its new cell.
        playIndividualMove.play(xValueAnimator).with(yValueAnimator);
        return playIndividualMove;
    }

    private int xAtPosition(final int position) {
        int iPos = position % numColumns;
        return columnWidth * iPos + lineWidth * (iPos % numColumns);
    }

    private int yAtPosition(final int position) {
        // Row index times the row height. With 3 columns and height 80, position 4 gives jPos 1
        // and y 80, since the line term is 2 times (1 / 3), which is 0.
        int jPos = position / numColumns;
        return rowHeight * jPos + lineWidth * (jPos / numColumns);
    }
}

/*
 * Paints a chat-style speech bubble: a rounded rectangle that fills the canvas except for a
 * tail-width strip on one side, plus an optional triangular tail inside that strip. The bubble
 * type picks both the side of the strip and the fill color. The tail flag set through setShowTail
 * is read on every draw, so a change shows only after the next redraw. All sizes come from
 * dimension resources and are read again on each draw.
 */
package com.bratelor.android.drawables;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;

public final class BubbleDrawable extends Drawable {
    public enum BubbleType {
        FromLeftSide,
        FromRightSide
    }

    private final Context context;
    private final BubbleType type;
    /**
     * Defaults to false, so the tail is drawn only after setShowTail(true) has been called.
     */
    private boolean showTail;

    public BubbleDrawable(Context context, BubbleType bubbleType) {
        this.context = Preconditions.checkNotNull(context, "Context may not be null.");
        this.type = Preconditions.checkNotNull(bubbleType, "Bubble type may not be null");
    }

    public void setShowTail(boolean showTail) {
        this.showTail = showTail;
    }

    @Override
    public void draw(final Canvas canvas) {
        int color;
        int leftPadding = 0;
        int rightPadding = 0;

        // The cast to int drops any fractional pixel from the dimension values.
        int borderRadius = (int)context.getResources().getDimension(R.dimen.bubble_drawable_border_radius);
        int tailWidth = (int)context.getResources().getDimension(R.dimen.bubble_drawable_tail_width);

        // The tail strip goes on the side the bubble comes from. For example, with a tail width of
        // 10 on a 200-wide canvas, a left bubble spans x 10 to 200 and a right bubble spans x 0 to
        // 190. The default branch exists only so that color is definitely assigned.
        switch (type) {
            case FromLeftSide:
                leftPadding = tailWidth;
                color = ContextCompat.getColor(context, R.color.bubble_drawable_background_grey);
                break;
            case FromRightSide:
                rightPadding = tailWidth;
                color = ContextCompat.getColor(context, R.color.bubble_drawable_background_blue);
                break;
            default:
                color = ContextCompat.getColor(context, R.color.bubble_drawable_background_grey);
        }


        final Paint paint = new Paint();
        paint.setColor(color);

        // The rectangle is sized from the canvas, not from getBounds(), so the bubble fills
        // whatever canvas it is drawn into.
        final RectF bubbleRect = new RectF(leftPadding, 0, canvas.getWidth() - rightPadding, canvas.getHeight());
        canvas.drawRoundRect(bubbleRect, borderRadius, borderRadius, paint);

        if (showTail) {
            // The offset is the y of the tail tip, and the tail's base spans tailHeight centered
            // on that y. For example, offset 30 and height 20 give a base from y 20 to 40, with
            // the tip at y 30 on the outer edge.
            final int tailHeight = (int)context.getResources().getDimension(R.dimen.bubble_drawable_tail_height);
            final int tailOffset = (int)context.getResources().getDimension(R.dimen.bubble_drawable_tail_offset);

            final Path path = new Path();

            // The left tail runs from the tip at x 0 to a base at the bubble edge (x = tailWidth).
            // The right tail mirrors it, with its tip at the canvas width. Both use the bubble's
            // paint, so tail and body share one color.
            switch (type) {
                case FromLeftSide:
                    path.moveTo(0, tailOffset);
                    path.lineTo(tailWidth, tailOffset + (tailHeight / 2));
                    path.lineTo(tailWidth, tailOffset - (tailHeight / 2));
                    path.close();
                    break;
                case FromRightSide:
                    path.moveTo(canvas.getWidth() - tailWidth, tailOffset - (tailHeight / 2));
                    path.lineTo(canvas.getWidth(), tailOffset);
                    path.lineTo(canvas.getWidth() - tailWidth, tailOffset + (tailHeight / 2));
                    path.close();
                    break;
            }

            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void setAlpha(final int alpha) {

    }

    @Override
    public void setColorFilter(final ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}

/*
 * Draws one nine-patch background behind each run of dashboard items and spaces the items
 * according to their view type. getItemOffsets gives type 0 half the spacing on both sides, type 1
 * half below and type 2 half above. Each onDraw sorts the children and collects the views that
 * open or close runs. It then pairs them in order and draws the background from the first view of
 * each pair to the second. The background fades with the items when no type 0 child is on screen.
 * The view lists are scratch state, filled and cleared within each onDraw.
 */
package com.bratelor.android.dashboard.helper;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DashboardCardItemDecoration extends RecyclerView.ItemDecoration {

    private final NinePatchDrawable background;
    private final Rect insets;
    private final int spacing;

    private final List<View> dividerEdges;
    private final List<View> cardViews;
    private final List<View> gapViews;
    /**
     * Consecutive entries of dividerEdges: the first view is where a background starts and the
     * second is where it ends.
     */
    private final List<Pair<View, View>> pairs;

    /**
     * Reused for every drawn pair, so onDraw does not allocate a Rect each frame.
     */
    private final Rect bounds;

    public DashboardCardItemDecoration(NinePatchDrawable background, Rect insets, int spacing) {
        dividerEdges = new ArrayList<>();
        cardViews = new ArrayList<>();
        gapViews = new ArrayList<>();
        pairs = new ArrayList<>();
        bounds = new Rect();

        this.background = background;
        this.insets = insets;
        this.spacing = spacing;

        Rect padding = new Rect();
        background.getPadding(padding);

        // Grows the given insets in place by the nine-patch padding, so the drawn background
        // reaches past the items by that padding.
        this.insets.bottom += padding.bottom;
        this.insets.left += padding.left;
        this.insets.right += padding.right;

        this.insets.top += padding.top;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer half; for example, spacing 15 gives 7 on each affected side.
        int gap = spacing / 2;
        // View types other than 0, 1 and 2 leave outRect untouched.
        switch (getEdgeType(view, parent)) {
            case 0:
                outRect.set(0, gap, 0, gap);
                break;
            case 1:
                outRect.set(0, 0, 0, gap);
                break;
            case 2:
                outRect.set(0, gap, 0, 0);
                break;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        computePairs(parent);

        boolean hasMiddle = hasMiddleEdgeChild(parent);

        for (Pair<View, View> p : pairs) {
            // A pair that starts or ends on a type 0 view gets no background.
            if (getEdgeType(p.first, parent) == 0
                    || getEdgeType(p.second, parent) == 0) {
                continue;
            }

            computeDecorationBounds(bounds, p.first, p.second, parent);

            // With a type 0 child on screen the background is fully opaque; otherwise it follows
            // the more visible end of the pair, so it fades out with its items.
            float alpha = (hasMiddle) ? 1 : getPairAlpha(p);
            drawBackground(c, bounds, alpha);
        }

        dividerEdges.clear();
        cardViews.clear();
        gapViews.clear();
        pairs.clear();
    }

    private void drawBackground(Canvas c, Rect outRect, float alpha) {
        // Maps alpha 0..1 to the drawable's 0..255 range; for example, 0.5 rounds to 128.
        background.setAlpha(Math.round(255 * alpha));
        background.setBounds(outRect);
        background.draw(c);
    }

    private float getPairAlpha(Pair<View, View> pair) {
        float alpha1 = 0;
        // An end that is not VISIBLE counts as fully transparent, whatever its alpha.
        if (pair.first.getVisibility() == View.VISIBLE) {
            alpha1 = pair.first.getAlpha();
        }

        float alpha2 = 0;
        if (pair.second.getVisibility() == View.VISIBLE) {
            alpha2 = pair.second.getAlpha();
        }

        return Math.max(alpha1, alpha2);
    }

    private void computeDecorationBounds(Rect outRect, View v1, View v2, RecyclerView parent) {
        int top, bottom;
        // A type 2 start uses its translated top minus its top margin and the top inset. Any other
        // start reaches one view height above the parent's top, so the background runs off the top
        // edge.
        switch (getEdgeType(v1, parent)) {
            case 2:
                top = getTopWithMargin(v1) - insets.top;
                break;
            default:
                top = parent.getTop() - v1.getHeight();
                break;
        }
        switch (getEdgeType(v2, parent)) {
            case 1:
                bottom = getBottomWithMargin(v2) + insets.bottom;
                // getBottomWithMargin already added the rounded translation, so subtracting it
                // again gives roughly the untranslated bottom. With bottom 300, margin 0 and
                // translationY 40, the value 340 plus the inset becomes 300 plus the inset.
                if (isTransitioning(v2, parent)) {
                    bottom = (int) (bottom - v2.getTranslationY());
                }
                break;
            default:
                bottom = parent.getBottom() + v2.getHeight();
                break;
        }

        // Horizontally the background spans the parent's padded width, widened by the left and
        // right insets.
        int left = parent.getLeft()
                + parent.getPaddingLeft() - insets.left;

        int right = parent.getRight()
                - parent.getPaddingRight() + insets.right;

        outRect.set(left, top, right, bottom);
    }

    private int getEdgeType(View view, RecyclerView parent) {
        return parent.getChildViewHolder(view).getItemViewType();
    }

    private int getBottomWithMargin(View view) {
        // The cast relies on the children having margin layout params, as RecyclerView's layout
        // params do.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int bottom = view.getBottom() + Math.round(view.getTranslationY());

        return bottom + lp.bottomMargin;
    }

    private int getTopWithMargin(View view) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int top = view.getTop() + Math.round(view.getTranslationY());

        return top - lp.topMargin;
    }

    private boolean hasMiddleEdgeChild(RecyclerView parent) {
        boolean result = false;
        for (int i = 0; i < parent.getChildCount(); ++i) {
            View child = parent.getChildAt(i);
            if (getEdgeType(child, parent) == 0) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Appends, in order, the views that start or end a run. A lone view is added twice so it pairs
     * with itself. The first view is added once more if it is type 1, and the last once more if it
     * is type 2. Inner views are added only when they are type 1 or 2. For example, types [2, 0,
     * 1] yield the first and last views, which form one pair.
     */
    private void collectDividerEdges(List<View> views, RecyclerView parent) {
        int count = views.size();
        for (int i = 0; i < count; ++i) {
            View v = views.get(i);
            int edgeType = getEdgeType(v, parent);
            if (count == 1) {
                dividerEdges.add(v);
                dividerEdges.add(v);
            } else if (i == 0) {
                dividerEdges.add(v);
                if (edgeType == 1) {
                    dividerEdges.add(v);
                }
            } else if (i == count - 1) {
                dividerEdges.add(v);
                if (edgeType == 2) {
                    dividerEdges.add(v);
                }
            } else if (edgeType == 2
                    || edgeType == 1) {
                dividerEdges.add(v);
            }
        }
    }

    private void computePairs(RecyclerView parent) {
        classifyChildren(parent);

        dividerEdges.clear();

        collectDividerEdges(cardViews, parent);
        // Gap views follow the card views in the same list, and pairs come from consecutive
        // entries; a trailing odd entry forms no pair.
        collectDividerEdges(gapViews, parent);

        pairs.clear();
        for (int i = 0; i < dividerEdges.size() / 2; ++i) {
            pairs.add(new Pair<>(dividerEdges.get(i * 2), dividerEdges.get(i * 2 + 1)));
        }
    }

    private void classifyChildren(final RecyclerView parent) {
        cardViews.clear();
        gapViews.clear();
        for (int i = 0; i < parent.getChildCount(); ++i) {
            View child = parent.getChildAt(i);
            // Views without an adapter position are kept only if they are type 2 or 1; all others
            // are dropped.
            if (parent.getChildAdapterPosition(child) == RecyclerView.NO_POSITION) {
                boolean top = getEdgeType(child, parent) == 2;
                boolean bottom = getEdgeType(child, parent) == 1;
                if (top || bottom) {
                    gapViews.add(child);
                }
            } else {
                cardViews.add(child);
            }
        }
        // Card views are sorted by adapter position and gap views by top before the edges are
        // collected.
        Collections.sort(cardViews, new Comparator<View>() {
            @Override
            public int compare(View lhs, View rhs) {
                return Integer.valueOf(parent.getChildAdapterPosition(lhs))
                        .compareTo(parent.getChildAdapterPosition(rhs));
            }
        });
        Collections.sort(gapViews, new Comparator<View>() {
            @Override
            public int compare(View lhs, View rhs) {
                return Integer.valueOf(lhs.getTop())
                        .compareTo(rhs.getTop());
            }
        });
    }

    private boolean isTransitioning(View view, RecyclerView parent) {
        boolean ans = false;
        // The result is true only when the view is type 1 and the last of at least two card views.
        // The card before it must also have alpha exactly 1, and the view's bottom must lie above
        // that card's bottom.
        if (getEdgeType(view, parent) == 1
                && cardViews.size() >= 2
                && cardViews.get(cardViews.size() - 1) == view) {
            View other = cardViews.get(cardViews.size() - 2);
            boolean beforeOtherOpaque = (Float.compare(other.getAlpha(), 1.0f) == 0);
            boolean behindOther = getBottomWithMargin(view) < getBottomWithMargin(other);
            ans = beforeOtherOpaque && behindOther;
        }
        return ans;
    }
}

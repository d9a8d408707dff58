/*
 * Draws a divider under a row only when both that row and the adapter item after it are device
 * rows, so other row types get no line above or below them. The drawable is read once from the
 * theme's listDivider attribute and reused on every draw pass.
 */
package com.bratelor.android.scenes.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bratelor.android.scenes.model.edit_scene_item.EditSceneItem;

/**
 * Draws the theme's list divider between two device rows of the scene editor.
 */
public class EditSceneItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public EditSceneItemDecoration(Context context) {
        // A theme without listDivider leaves the divider null, and onDraw then draws nothing.
        final TypedArray attributes = context.obtainStyledAttributes(new int[] {android.R.attr.listDivider});
        divider = attributes.getDrawable(0);
        attributes.recycle();
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null || parent.getAdapter() == null) {
            return;
        }
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            final View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);
            // Children without an adapter position, such as rows being removed, are skipped, as is
            // the adapter's last item, so position + 1 is always a valid index.
            if (position == RecyclerView.NO_POSITION || position + 1 >= parent.getAdapter().getItemCount()) {
                continue;
            }
            if (parent.getAdapter().getItemViewType(position) == EditSceneItem.TYPE_DEVICE
                    && parent.getAdapter().getItemViewType(position + 1) == EditSceneItem.TYPE_DEVICE) {
                // The divider begins at the child's bottom edge and spans the padded width at its
                // intrinsic height.
                final int top = child.getBottom();
                divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
                divider.draw(canvas);
            }
        }
    }
}

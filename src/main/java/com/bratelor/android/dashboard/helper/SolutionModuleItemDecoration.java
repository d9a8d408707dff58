/*
 * Draws a white horizontal divider under each RecyclerView child that ends a section, and reserves
 * room for it below that child. getItemOffsets and onDraw both first insist that the adapter is a
 * DashboardAdapter, then ask isBottomOfSection, which decides from the view type of the child and
 * of the next attached child. The offset pads the bottom by dividerHeight, and onDraw strokes a
 * line of that same width at the child's bottom edge. setTranslationIgnored switches whether that
 * line follows the child's translationY.
 */
package com.bratelor.android.dashboard.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bratelor.android.R;
import com.bratelor.android.dashboard.adapter.DashboardAdapter;

public class SolutionModuleItemDecoration extends RecyclerView.ItemDecoration {
   private Paint dividerPaint;
   /**
    * Half-offset dimension in pixels, used both as the reserved bottom gap and as the stroke
    * width; a stroke is centred on its line, so half of it overlaps the child.
    */
   private int dividerHeight;
   /**
    * When true, onDraw puts the line at the child's layout bottom and ignores translationY; it
    * starts out false.
    */
   private boolean translationIgnored;

   public SolutionModuleItemDecoration(Context context) {
      dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.default_half_offset);
      dividerPaint = new Paint();
      dividerPaint.setAntiAlias(true);
      dividerPaint.setStyle(Paint.Style.STROKE);
      dividerPaint.setColor(Color.WHITE);
      dividerPaint.setStrokeWidth(dividerHeight);
   }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      // Throws IllegalStateException before any offset is set if the adapter isn't a
      // DashboardAdapter.
      validateAdapter(parent);

      if (isBottomOfSection(view, parent)) {
         outRect.set(0, 0, 0, dividerHeight);
      } else {
         // Children that don't end a section get the base class's offsets, which are all zero.
         super.getItemOffsets(outRect, view, parent, state);
      }
   }

   @Override
   public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
      super.onDraw(canvas, parent, state);
      validateAdapter(parent);
      // Only attached children are visited, so children scrolled off screen get no line.
      for (int i = 0; i < parent.getChildCount(); i++) {
         View view = parent.getChildAt(i);

         if (isBottomOfSection(view, parent)) {
            // Matches the divider's opacity to the child's, e.g. a child alpha of 0.5 gives 255 ×
            // 0.5 = 127.5, rounded to 128.
            dividerPaint.setAlpha(Math.round(255f * view.getAlpha()));
            float translationY = translationIgnored ? 0 : view.getTranslationY();

            // Spans the parent's width inside its left and right padding, at the child's bottom
            // plus any translation.
            canvas.drawLine(
                  parent.getPaddingLeft(), translationY + view.getBottom(),
                  parent.getWidth() - parent.getPaddingRight(), translationY + view.getBottom(),
                  dividerPaint);
         }
      }
   }

   private void validateAdapter(RecyclerView parent) {
      if (!(parent.getAdapter() instanceof DashboardAdapter)) {
         throw new IllegalStateException("This decoration may only be used in conjunction with a DashboardAdapter");
      }
   }

   public void setTranslationIgnored(final boolean translationIgnored) {
      this.translationIgnored = translationIgnored;
   }

   /**
    * Compares against the next attached child, not the next adapter position, so a qualifying last
    * attached child always counts as a section end, even when more items follow off screen.
    */
   private boolean isBottomOfSection(View view, RecyclerView parent) {
      boolean bottomOfSection = false;

      RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);

      // Views of types 5, 13 and 14 end a section unless the next child is of view type 1.
      switch (holder.getItemViewType()) {
         case 5:
         case 13:
         case 14:
            int indexInParent = parent.indexOfChild(view);
            if (indexInParent < parent.getChildCount() - 1) {
               RecyclerView.ViewHolder nextHolder = parent.getChildViewHolder(parent.getChildAt(indexInParent + 1));
               if (nextHolder.getItemViewType() != 1) {
                  bottomOfSection = true;
               }
            } else {
               bottomOfSection = true;
            }
            break;
      }

      return bottomOfSection;
   }
}

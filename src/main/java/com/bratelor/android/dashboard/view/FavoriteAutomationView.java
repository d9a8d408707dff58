/*
 * Shows a Tile's label or name beside a ring and a status area that switches between an image and
 * a progress bar according to an ExecutionState. Subclasses choose the idle, success and failure
 * images and the ring and progress colours through the protected setters. The image setters must
 * run before bind for their images to apply. Each constructor inflates a fixed layout and binds
 * its views once the base constructor returns.
 */
package com.bratelor.android.dashboard.view;

import com.bratelor.android.R;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.widgets.RingView;
import com.bratelor.android.widgets.BrateLorProgressBar;

import fenrero.models.tiles.Tile;

public abstract class FavoriteAutomationView extends FavoriteView<FavoriteAutomationView.ViewModel> {
   /**
    * Package-private so the binder in this package can assign and clear them.
    */
   @BindView(R.id.automationRing) RingView automationRing;
   @BindView(R.id.automationRingContainer) View automationRingContainer;
   @BindView(R.id.automationRingShadow) View automationRingShadow;
   @BindView(R.id.automationImage) ImageView automationImage;
   @BindView(R.id.progress) BrateLorProgressBar progress;
   @BindView(R.id.automationName) TextView automationName;
   /**
    * Drawable resource ids used by init and showExecutionResult. Each stays 0 until a subclass
    * sets it.
    */
   private int idleRes;
   private int successRes;
   private int failureRes;

   public enum ExecutionState {
      IDLE,
      EXECUTING,
      EXECUTION_COMPLETE_SUCCESS,
      EXECUTION_COMPLETE_FAILURE
   }

   public FavoriteAutomationView(Context context) {
      super(context);
      startAnimators();
   }

   public FavoriteAutomationView(Context context, AttributeSet attrs) {
      super(context, attrs);
      startAnimators();
   }

   public FavoriteAutomationView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      startAnimators();
   }

   @TargetApi(Build.VERSION_CODES.LOLLIPOP)
   public FavoriteAutomationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      startAnimators();
   }

   @Override
   public void bind(final ViewModel viewModel) {
      super.bind(viewModel);
      final Tile tile = viewModel.tile;
      // Uses the tile's label, or its name when the label holds no value.
      automationName.setText(tile.getLabel().or(tile.getName()));

      // Every branch sets the visibility of both the image and the progress bar, so binding a new
      // state over an earlier one leaves nothing of the old state shown. Example: EXECUTING hides
      // the image and shows the progress bar, and a later EXECUTION_COMPLETE_FAILURE hides the bar
      // again and shows failureRes.
      switch (viewModel.executionState) {
         case EXECUTION_COMPLETE_SUCCESS:
            showExecutionResult(true);
            break;
         case EXECUTION_COMPLETE_FAILURE:
            showExecutionResult(false);
            break;
         case EXECUTING:
            resetAnimations();
            break;
         case IDLE:
         // IDLE and any unlisted value show the idle image.
         default:
            init();
            break;
      }
   }

   @Override
   public View getRingContainerView() {
      return automationRingContainer;
   }

   @Override public View getRingShadowView() {
      return automationRingShadow;
   }

   private void startAnimators() {
      // Inflation must precede binding so that the required views exist when they are looked up.
      inflate(getContext(), 2130903457, this);
      ButterKnife.bind(this);
   }

   protected void setFailureRes(int failureRes) {
      this.failureRes = failureRes;
   }

   protected void setIdleRes(int idleRes) {
      this.idleRes = idleRes;
   }

   /**
    * Forwards to the bound RingView, so it must be called after construction has bound the views.
    * The same holds for the progress and ring colour setters.
    */
   protected void setInnerRingColor(final int colorResource) {
      automationRing.setInnerColor(colorResource);
   }

   protected void setProgressBarColor(final int backgroundColor) {
      progress.setIndeterminateColor(backgroundColor);
   }

   protected void setRingColor(final int colorResource) {
      automationRing.setRingColor(colorResource);
   }

   protected void setSuccessRes(int successRes) {
      this.successRes = successRes;
   }

   protected void showExecutionResult(boolean success) {
      automationImage.setImageResource(success ? successRes : failureRes);
      progress.setVisibility(GONE);
      automationImage.setVisibility(VISIBLE);
   }

   protected void init() {
      automationImage.setImageResource(idleRes);
      progress.setVisibility(GONE);
      automationImage.setVisibility(VISIBLE);
   }

   protected void resetAnimations() {
      automationImage.setVisibility(GONE);
      progress.setVisibility(VISIBLE);
   }

   /**
    * Copies busy and startTime from baseViewModel, which must not be null.
    */
   public static class ViewModel extends FavoriteView.ViewModel {
      /**
       * The tile supplies the text that bind shows, and executionState picks the status display.
       */
      public final Tile tile;
      public final ExecutionState executionState;

      public ViewModel(final FavoriteView.ViewModel baseViewModel, final Tile tile, ExecutionState executionState) {
         super(baseViewModel.busy, baseViewModel.startTime);
         this.tile = tile;
         this.executionState = executionState;
      }
   }
}

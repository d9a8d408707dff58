/*
 * Displays one routine as a tappable tile with three looks: normal, running and completed. bindTo
 * reads the routine's label and icon color, redraws the tile, and wires two click listeners that
 * post events on the injected bus: an icon tap asks for the routine to run and a cog tap asks to
 * edit it. showExecuting, showExecuted and hideExecuted only change the executing and executed
 * flags and call refreshView. Views are bound in onFinishInflate and the bus is injected in the
 * constructor, so bindTo must follow inflation and come before any state call.
 */
package com.bratelor.android.routine;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.activities.events.EditRoutineEvent;
import com.bratelor.android.activities.events.ExecutePhraseEvent;
import com.bratelor.android.common.ui.tiles.TileView;
import com.bratelor.android.util.ColorUtil;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import fenrero.models.tiles.RoutineTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;

public class RoutineTileView extends RelativeLayout implements TileView {

  @Bind(R.id.routine_tile_icon)    ImageView icon;
  @Bind(R.id.routine_tile_icon_ring) ImageView iconRing;
  @Bind(R.id.routine_tile_label)   TextView labelView;
  @Bind(R.id.routine_tile_cog)     ImageView cogIcon;
  @Bind(R.id.routine_tile_spinner) ProgressBar spinner;
  @Bind(R.id.routine_tile_checkmark) ImageView checkMark;

  @Inject Bus bus;

  private String label;
  /**
   * Unset until bindTo runs, yet tileHighlight reads it on every refresh, so no state call may
   * come earlier.
   */
  private Optional<String> iconColor;
  /**
   * refreshView checks executing first, so it wins over executed; with both false the tile shows
   * its normal look.
   */
  private boolean executing = false;
  private boolean executed = false;

  public RoutineTileView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The layout editor's preview has no application graph, so injection is skipped there and bus
    // stays null.
    if (!isInEditMode()) {
      BrateLorApplication.get(context).inject(this);
    }
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    if (!isInEditMode()) {
      // The child views exist only once inflation has added them, so binding has to happen here;
      // in the editor preview the fields stay null.
      ButterKnife.bind(this);
    }
  }

  @Override public void bindTo(final Tile baseTile, boolean detailButtonEnabled) {
    final RoutineTile routineTile = (RoutineTile) TileType.get(baseTile);
    // Falls back to the routine's name when there is no label. This string also picks the icon in
    // normalView and is sent with edit events.
    label = routineTile.getLabel().or(routineTile.getName());
    iconColor = routineTile.getIconColor();
    refreshView();

    icon.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Passes this view along with the tile, so the receiver knows which tile was tapped.
        bus.post(new ExecutePhraseEvent(RoutineTileView.this, routineTile));
      }
    });
    cogIcon.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Routines without an installed smart app id ignore the cog tap. The label sent is the
        // field's value at tap time.
        if (routineTile.getInstalledSmartAppId().isPresent()) {
          bus.post(new EditRoutineEvent(routineTile.getInstalledSmartAppId().get(), label));
        }
      }
    });
  }

  public void showExecuting() {
    executing = true;
    executed = false;
    refreshView();
  }

  public void showExecuted() {
    executing = false;
    executed = true;
    refreshView();
  }

  /**
   * Leaves executing untouched, so calling this while a run is shown keeps the spinner visible.
   */
  public void hideExecuted() {
    executed = false;
    refreshView();
  }

  private void refreshView() {
    // Everything a state may change is reset first, so each state method only adds its own look.
    // The ring is re-tinted with the tile color on every refresh.
    spinner.setVisibility(View.GONE);
    checkMark.setVisibility(View.GONE);
    iconRing.setBackgroundResource(R.drawable.routines_ringed_circle_ring);
    // mutate() gives this view its own copy of the drawable, so the color filter does not tint
    // other views that use the same resource.
    Drawable ringBackground = iconRing.getBackground().mutate();
    ringBackground.setColorFilter(new PorterDuffColorFilter(tileHighlight(), PorterDuff.Mode.SRC_ATOP));
    icon.setBackgroundResource(R.drawable.routines_ringed_circle);

    // The plain label set in the else branch stays for the normal look; executedView replaces it
    // with the completed text.
    if (executing) {
      executingView();
    } else {
      labelView.setText(label);
      if (executed) {
        executedView();
      } else {
        normalView();
      }
    }
  }

  private void executingView() {
    Drawable iconBackground = icon.getBackground().mutate();
    iconBackground.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP));
    // Resource id 0 clears the icon image, leaving only the white circle with the spinner over it.
    icon.setImageResource(0);
    spinner.setVisibility(View.VISIBLE);
    spinner.getIndeterminateDrawable().setColorFilter(tileHighlight(), PorterDuff.Mode.SRC_IN);
    labelView.setText(getResources().getString(R.string.executing));
  }

  private void executedView() {
    final String format = getResources().getString(R.string.formatted_was_completed);
    // The label is substituted into the localized formatted_was_completed pattern.
    labelView.setText(String.format(format, label));
    checkMark.setVisibility(View.VISIBLE);
    checkMark.getDrawable().setColorFilter(tileHighlight(), PorterDuff.Mode.SRC_IN);
  }

  private void normalView() {
    Drawable iconBackground = icon.getBackground().mutate();
    iconBackground.setColorFilter(new PorterDuffColorFilter(tileHighlight(), PorterDuff.Mode.SRC_ATOP));
    // The label is compared with four localized routine names. Any other label, such as a renamed
    // routine, gets the default icon.
    if(label.equals(getContext().getString(R.string.routine_goodmorning))) {
      icon.setImageResource(R.drawable.morning_routine);
    } else if (label.equals(getContext().getString(R.string.routine_goodnight))) {
      icon.setImageResource(R.drawable.night_routine);
    } else if (label.equals(getContext().getString(R.string.routine_goodbye))) {
      icon.setImageResource(R.drawable.goodbye_routine);
    } else if (label.equals(getContext().getString(R.string.routine_imback))){
      icon.setImageResource(R.drawable.back_routine);
    } else {
      icon.setImageResource(R.drawable.default_routines);
    }
  }

  private int tileHighlight() {
    // An absent color falls back to the missing_magenta resource, so the ring, spinner and
    // checkmark still get a tint.
    return iconColor.isPresent() ? ColorUtil.parseColor(iconColor.get()) : getResources().getColor(R.color.missing_magenta);
  }
}

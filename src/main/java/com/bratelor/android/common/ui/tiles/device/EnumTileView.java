/*
 * Shows one icon loaded from a URL above a text line, bound from its own ViewModel rather than
 * from device state. Each constructor gives the tile a fixed background, a vertical centred layout
 * and an invisible start. bindModel loads the icon, sets the text and registers a size calculation
 * before drawing. When that calculation reports percentages, the paddings are applied and the tile
 * becomes visible.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build.VERSION_CODES;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.common.ui.tiles.TilePercentages;
import com.bratelor.android.common.ui.tiles.TileSizeCalculator;
import com.bratelor.android.common.ui.tiles.TileView;
import com.bratelor.android.common.ui.tiles.TileViewModel;
import com.bratelor.android.picasso.TransparencyCropTransformation;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import rx.functions.Action1;

import fenrero.models.tiles.Tile;

public class EnumTileView extends LinearLayout implements TileView {
  @BindView(R.id.enum_tile_state_icon) ImageView stateIcon;
  @BindView(R.id.enum_tile_state_text) TextView stateText;
  @Inject Picasso picasso;

  public EnumTileView(Context context) {
    super(context);

    inject();
  }

  public EnumTileView(Context context, AttributeSet attrs) {
    super(context, attrs);

    inject();
  }

  public EnumTileView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    inject();
  }

  @TargetApi(VERSION_CODES.LOLLIPOP)
  public EnumTileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);

    inject();
  }

  @Override
  public void bindModel(TileViewModel model) {
    // Any model other than this class's ViewModel throws ClassCastException.
    ViewModel viewModel = (ViewModel) model;

    picasso.load(viewModel.iconUrl)
            .transform(new TransparencyCropTransformation())
            .into(stateIcon);

    stateText.setText(viewModel.text);

    // Each bind registers a new pre-draw size calculation, so the paddings follow the current
    // size.
    scheduleSizeCalculation();
  }

  private void inject() {
    // Appearance is set before the edit-mode check, so layout previews get it too.
    setBackgroundResource(2130837619);
    // Kept invisible until setPaddingPercentages runs, so the tile never shows with unsized
    // padding.
    setVisibility(INVISIBLE);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);

    if (!isInEditMode()) {
      BaseActivity.get(getContext()).getActivityComponent().injectEnumTileView(this);
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    ButterKnife.bind(this);
  }

  private void scheduleSizeCalculation() {
    getViewTreeObserver().addOnPreDrawListener(new TileSizeCalculator<>(this, new Action1<TilePercentages>() {
      @Override
      public void call(TilePercentages tilePercentages) {
        applyPercentages(tilePercentages);
      }

      public void applyPercentages(TilePercentages tilePercentages) {
        setPaddingPercentages(tilePercentages);
      }
    }));
  }

  private void setPaddingPercentages(TilePercentages tilePercentages) {
    int padding = (int) tilePercentages.getContentPadding();
    int iconPadding = (int) tilePercentages.getIconPadding();

    // Content padding goes on the whole tile; the icon gets its own inner padding.
    setPadding(padding, padding, padding, padding);
    stateIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);

    setVisibility(VISIBLE);
  }

  /**
   * Holds the icon URL and the text to show; either is passed as is to Picasso or the TextView.
   */
  public static class ViewModel extends TileViewModel {
    public final String iconUrl;
    public final String text;

    public ViewModel(Tile tile, String iconUrl, String text) {
      super(tile);

      this.iconUrl = iconUrl;
      this.text = text;
    }
  }
}

/*
 * Renders a device tile as a coloured disc holding a label icon, a main icon, text and an optional
 * ring image. bindModel stores the ringHidden flag and then runs the base bind, which calls
 * bindState. bindState works out the text, colours, icon paths and clickability from the State,
 * the stored tile and the current state. After each bind a size calculation runs before drawing;
 * its result sets the paddings and the ring offset and then shows the content container.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build.VERSION_CODES;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.common.ui.tiles.TilePercentages;
import com.bratelor.android.common.ui.tiles.TileSizeCalculator;
import com.bratelor.android.common.ui.tiles.TileViewModel;
import com.bratelor.android.picasso.TransparencyCropTransformation;
import com.bratelor.android.util.Strings;
import com.bratelor.android.widgets.RingView;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import rx.functions.Action1;

import fenrero.Endpoint;
import fenrero.FenreRo;
import fenrero.models.device.CurrentState;
import fenrero.models.tiles.Decoration;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.State;

public class DeviceTileViewStandard extends DeviceTileViewBase {
  @BindView(R.id.tile_type_label_icon) ImageView labelIcon;
  @BindView(R.id.tile_type_ring_image) ImageView ringImage;
  @BindView(R.id.tile_type_background) RingView background;
  @BindView(R.id.tile_type_content_container) View stateContainer;
  @BindView(R.id.tile_type_icon) ImageView icon;
  @BindView(R.id.tile_type_text) TextView stateText;
  @Inject Picasso picasso;
  @Inject Endpoint endpoint;
  @Inject FenreRo fenreRo;
  @Inject StateColorValueCalculator colorCalculator;
  @Inject DeviceTileManager tileManager;
  @Inject StateTileStateManager stateManager;

  /**
   * Copied from the view model on every bind and read only by bindState.
   */
  private boolean ringHidden;

  public DeviceTileViewStandard(Context context) {
    super(context);

    inject();
  }

  public DeviceTileViewStandard(Context context, AttributeSet attrs) {
    super(context, attrs);

    inject();
  }

  public DeviceTileViewStandard(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    inject();
  }

  @TargetApi(VERSION_CODES.LOLLIPOP)
  public DeviceTileViewStandard(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);

    inject();
  }

  @Override
  public void bindModel(TileViewModel model) {
    // Must be set before super.bindModel, because that call runs bindState, which reads this flag.
    ringHidden = ((ViewModel) model).ringHidden;

    super.bindModel(model);

    // Queued after every bind so the paddings follow the tile's current size.
    scheduleSizeCalculation();
  }

  private void inject() {
    if (!isInEditMode()) {
      BaseActivity.get(getContext()).getActivityComponent().injectDeviceTileViewStandard(this);
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    ButterKnife.bind(this);
  }

  @Override
  protected void bindState(State state) {
    String text = tileManager.getTileText(getDeviceTile(), getCurrentState(), state, false, null);
    int innerCircleColor = colorCalculator.calculateColor(getCurrentState(), state);
    // Only exact Color.WHITE selects the first text colour resource; any other colour, even
    // near-white, selects the second.
    int contentColorRes = innerCircleColor == Color.WHITE 
        ? 2131689662 
        : 2131689845;

    Optional<String> labelIconUrl = state.getLabelIcon();
    // A present label icon name is turned into a full path by the endpoint. An absent one stays
    // null, so Picasso makes no request for labelIcon.
    String labelIconPath = labelIconUrl.isPresent() ? endpoint.getIconImagePath(labelIconUrl.get()) : labelIconUrl.orNull();
    String iconUrl = stateManager.getIconUrl(state).orNull();
    // The tile is interactive only when the state has a non-empty action. The same flag drives
    // clickability, the enabled state and the ring image.
    boolean enabled = !Strings.isNullOrEmpty(state.getAction().orNull());

    setClickable(enabled);
    setEnabled(enabled);

    stateText.setText(text);
    stateText.setTextColor(ContextCompat.getColor(getContext(), contentColorRes));
    stateText.setVisibility(Strings.isNullOrEmpty(text) ? GONE : VISIBLE);

    // The ring image shows only when all three hold: RING decoration, an enabled tile and a ring
    // that is not hidden.
    ringImage.setVisibility(getDeviceTile().getDecoration() == Decoration.RING && enabled && !ringHidden ? VISIBLE : GONE);
    // A white inner colour is drawn transparent, so a white state shows no filled disc.
    background.setInnerColor(innerCircleColor == Color.WHITE ? Color.TRANSPARENT : innerCircleColor);

    picasso.load(labelIconPath).into(labelIcon);
    picasso.load(iconUrl).transform(new TransparencyCropTransformation()).into(icon);
    // GONE rather than INVISIBLE, so a missing icon takes no space in the container.
    icon.setVisibility(Strings.isNullOrEmpty(iconUrl) ? GONE : VISIBLE);
  }

  private void scheduleSizeCalculation() {
    // The TileSizeCalculator is registered as a pre-draw listener; it reports percentages for this
    // view through the callback.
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
    // The int casts drop fractions, so a padding of 12.7px becomes 12px.
    int padding = (int) tilePercentages.getContentPadding();
    int iconPadding = (int) tilePercentages.getIconPadding();
    float ringOffset = tilePercentages.getRingOffset();
  
    stateContainer.setPadding(padding, padding, padding, padding);
    icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
    background.setRingOffset(ringOffset);
  
    // Revealed only once the paddings and ring offset are applied, so the content does not appear
    // unsized.
    stateContainer.setVisibility(VISIBLE);
  }

  /**
   * Adds the ringHidden flag to the base device view model.
   */
  public static class ViewModel extends DeviceTileViewBase.ViewModel {
    public final boolean ringHidden;

    public ViewModel(DeviceTile tile, CurrentState currentState, State state, boolean ringHidden) {
      super(tile, currentState, state);

      this.ringHidden = ringHidden;
    }
  }

}

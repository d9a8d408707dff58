/*
 * Binds a multi-attribute tile to a GenericTileView by composing five child binders: device tile,
 * colour picker, secondary, slider and stepper. The constructor builds each one from the attribute
 * with its key, or from null when the tile lacks that attribute. onBind first hands the view a
 * model saying which controls exist, plus the offline and compact flags, and then binds each child
 * to its own sub-view. The constructor throws if the tile has no member id, because every child is
 * built with it.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.google.common.base.Optional;
import com.bratelor.android.common.ui.tiles.device.GenericTileView;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.dialogs.vertical_slider.model.VerticalSliderArguments;
import com.bratelor.android.util.TileIdUtil;
import com.bratelor.android.util.data_binder.DataBinderUtil;

import fenrero.models.tiles.MemberStatus;
import fenrero.models.tiles.MultiAttributeTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileAttribute;
import fenrero.models.tiles.TileType;

public class GenericMultiTileDataBinder extends MultiAttributeTileDataBinder<GenericTileView> {

    private final MultiAttributeTile attributeTile;
    private final DeviceTile6x4DataBinder deviceTileBinder;
    private final MultiColorPickerButtonDataBinder colorPickerBinder;
    private final MultiSecondaryDataBinder secondaryBinder;
    private final MultiSliderDataBinder sliderBinder;
    private final MultiStepperDataBinder stepperBinder;
    /**
     * True only when a member status is present and equals OFFLINE; an absent status reads as null
     * and leaves this false.
     */
    private final boolean offline;
    private final boolean compact;

    public GenericMultiTileDataBinder(Tile tile, boolean compact) {
        // The cast throws ClassCastException when TileType.get yields anything other than a
        // MultiAttributeTile.
        this.attributeTile = (MultiAttributeTile) TileType.get(tile);
        this.offline = attributeTile.getMemberStatus().orNull() == MemberStatus.OFFLINE;
        this.compact = compact;
        // Guava's Optional.get throws IllegalStateException when the member id is absent, so such
        // a tile can't be bound here.
        final String memberId = attributeTile.getMemberId().get();

        deviceTileBinder = createDeviceTileBinder(tile, compact);
        colorPickerBinder = createColorPickerBinder(attributeTile, memberId);
        secondaryBinder = createSecondaryBinder(attributeTile, memberId);

        // A LIGHTING tile gets a BRIGHTNESS slider; every other tile type gets GENERIC.
        final VerticalSliderArguments.SliderType sliderType = attributeTile.getType() == TileType.LIGHTING
                ? VerticalSliderArguments.SliderType.BRIGHTNESS
                : VerticalSliderArguments.SliderType.GENERIC;
        sliderBinder = createSliderBinder(attributeTile, memberId, sliderType);
        stepperBinder = createStepperBinder(attributeTile, memberId);
    }

    @Override
    protected Optional<String> getSavedStateKey() {
        // The tile's id from TileIdUtil serves as the saved-state key.
        return Optional.of(TileIdUtil.tileId(attributeTile));
    }

    @Override
    protected void onBind(GenericTileView view) {
        // The primary-control flag comes from a direct lookup, since no child binder covers that
        // key; the other control flags are read from the children.
        view.bindModel(new GenericTileView.ViewModel(attributeTile,
                                                     colorPickerBinder.checkInjected(),
                                                     findAttribute(attributeTile, TileAttribute.AttributeKey.PRIMARY_CONTROL).isPresent(),
                                                     secondaryBinder.checkInjected(),
                                                     sliderBinder.hasAttribute(),
                                                     stepperBinder.hasTileAttribute(),
                                                     offline,
                                                     compact));

        // Every child binds to its sub-view, including children whose attribute was absent and
        // therefore null.
        DataBinderUtil.bindView(deviceTileBinder, view.getDeviceTileView());
        DataBinderUtil.bindView(colorPickerBinder, view.getColorPickerView());
        DataBinderUtil.bindView(secondaryBinder, view.getSecondaryView());
        DataBinderUtil.bindView(sliderBinder, view.getSliderView());
        DataBinderUtil.bindView(stepperBinder, view.getStepperView());
    }

    @Override
    protected void onInject(ActivityComponent activityComponent) {
        super.onInject(activityComponent);
        activityComponent.injectGenericMultiTileDataBinder(this);
    }
}

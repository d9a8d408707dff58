/*
 * Base class for tile binders that split one multi-attribute tile into child binders, one per
 * control. Each create method finds the attribute for its key with findAttribute and passes it, or
 * null when it is absent, to a new child together with the member id. It then registers the child
 * with addChild and returns it. Subclasses call these methods from their constructors and keep the
 * results for binding to sub-views.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.view.View;

import com.google.common.base.Optional;
import com.bratelor.android.common.ui.tiles.TileView;
import com.bratelor.android.fragments.dialogs.vertical_slider.model.VerticalSliderArguments;
import com.bratelor.android.util.data_binder.NestingDataBinder;

import fenrero.models.tiles.MultiAttributeTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileAttribute;
import fenrero.tiles.TileManager;

public abstract class MultiAttributeTileDataBinder<T extends View & TileView> extends NestingDataBinder<T> {

    protected DeviceTile6x4DataBinder createDeviceTileBinder(Tile multiAttributeTile, boolean compact) {
        // A new TileManager is made on each call to convert the multi tile into a device tile;
        // Guava's get throws IllegalStateException when no device tile results.
        TileManager tileManager = new TileManager();
        Tile deviceTile = tileManager.multiToDeviceTile(multiAttributeTile)
                                     .get();
        DeviceTile6x4DataBinder child = new DeviceTile6x4DataBinder(deviceTile, compact);
        addChild(child);
        return child;
    }

    protected MultiColorPickerButtonDataBinder createColorPickerBinder(MultiAttributeTile multiAttributeTile, String memberId) {
        final TileAttribute attribute = findAttribute(multiAttributeTile, TileAttribute.AttributeKey.COLOR_CONTROL).orNull();
        // Uses the label when present and otherwise the tile's name; for example, an absent label
        // with a set name yields the name.
        final String label = multiAttributeTile.getLabel().or(multiAttributeTile.getName());
        MultiColorPickerButtonDataBinder child = new MultiColorPickerButtonDataBinder(memberId, label, attribute);
        addChild(child);
        return child;
    }

    protected MultiMarqueeDataBinder createMarqueeBinder(MultiAttributeTile multiAttributeTile, String memberId) {
        final TileAttribute attribute = findAttribute(multiAttributeTile, TileAttribute.AttributeKey.MARQUEE).orNull();
        MultiMarqueeDataBinder child = new MultiMarqueeDataBinder(memberId, attribute);
        addChild(child);
        return child;
    }

    protected MultiSecondaryDataBinder createSecondaryBinder(MultiAttributeTile multiAttributeTile, String memberId) {
        final TileAttribute attribute = findAttribute(multiAttributeTile, TileAttribute.AttributeKey.SECONDARY_CONTROL).orNull();
        MultiSecondaryDataBinder child = new MultiSecondaryDataBinder(memberId, attribute);
        addChild(child);
        return child;
    }

    protected MultiSliderDataBinder createSliderBinder(MultiAttributeTile multiAttributeTile,
                                                       String memberId,
                                                       VerticalSliderArguments.SliderType sliderType) {
        final TileAttribute attribute = findAttribute(multiAttributeTile, TileAttribute.AttributeKey.SLIDER_CONTROL).orNull();
        final String label = multiAttributeTile.getLabel().or(multiAttributeTile.getName());
        // Every slider built here gets null in the fourth position.
        MultiSliderDataBinder child = new MultiSliderDataBinder(memberId, label, sliderType, null, attribute);
        addChild(child);
        return child;
    }

    protected MultiStepperDataBinder createStepperBinder(MultiAttributeTile multiAttributeTile, String memberId) {
        final TileAttribute attribute = findAttribute(multiAttributeTile, TileAttribute.AttributeKey.VALUE_CONTROL).orNull();
        MultiStepperDataBinder child = new MultiStepperDataBinder(memberId, attribute);
        addChild(child);
        return child;
    }

    /**
     * Scans the attributes in list order and returns the first one whose key matches, so a later
     * duplicate key is ignored. No match, including an empty list, gives absent. Keys are compared
     * with ==.
     */
    protected Optional<TileAttribute> findAttribute(MultiAttributeTile multiAttributeTile, TileAttribute.AttributeKey attributeKey) {
        for (TileAttribute attribute : multiAttributeTile.getAttributes()) {
            if (attributeKey == attribute.getKey()) {
                return Optional.of(attribute);
            }
        }
        return Optional.absent();
    }
}

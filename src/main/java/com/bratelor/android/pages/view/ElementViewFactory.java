/*
 * Builds the on-screen view for each page element and adds it to a parent layout.
 * createElementView picks one builder from the element type and, for some types, the page style.
 * Each builder creates the view and copies the title, name, icon, description, value and
 * completed/required state from the element. It then attaches the listener and adds the view to
 * the parent. Many builders call inflateLayout right after parent.addView, so the parent gets the
 * element view followed by an extra inflated layout. The injected Activity serves as the Context
 * for most views and resource lookups, and Picasso is handed to views that load icons.
 */
package com.bratelor.android.pages.view;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.bratelor.android.pages.Element;
import com.bratelor.android.pages.ElementViewListener;
import com.bratelor.android.pages.PageStyle;
import com.bratelor.android.util.Strings;
import com.bratelor.android.widgets.MultipleImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import fenrero.models.smartapp.Body;
import fenrero.util.Range;

import timber.log.Timber;

public class ElementViewFactory {

    /**
     * The injected Activity, used as the Context for created views, colours, strings and
     * dimensions; createButtonsView and createVideoView use the parent's context instead.
     */
    private final Context context;
    private final Picasso picasso;

    @Inject
    public ElementViewFactory(Activity activity, Picasso picasso) {
        this.context = Preconditions.checkNotNull(activity);
        this.picasso = Preconditions.checkNotNull(picasso);
    }

    public void inflateLayout(ViewGroup parent) {
        // With attachToRoot set to true, the layout is appended to the parent after whatever was
        // added before, so callers invoke this only after parent.addView for it to follow the
        // element view.
        LayoutInflater.from(parent.getContext()).inflate(2130903158, parent, true);
    }

    /**
     * Every branch adds its view to the parent before returning. The branches that cast the
     * listener to View.OnClickListener require the caller's listener to implement that interface
     * for those element types.
     */
    public ElementView createElementView(Element element, ViewGroup parent, PageStyle pageStyle, ElementViewListener listener) {
        switch (element.getElementType()) {
            case IMAGE:
                // Only GSE_DEVICE_TYPE pages animate the images in; every other style shows them
                // without animation.
                switch (pageStyle) {
                    case GSE_DEVICE_TYPE:
                        return createImagesView(element, parent, true);
                    default:
                        return createImagesView(element, parent, false);
                }
            case IMAGE_INPUT:
                return createPhotoView(element, parent, pageStyle, (View.OnClickListener)listener);
            case CAPABILITY:
            case MODE_ELEMENT:
            case MODE:
            case ENUM:
            case CONTACT:
            case ROOM:
            case HUB:
            case DEVICE:
                // The segmented control is used only when the element asks for it and has exactly
                // 2 or 3 options. For example, a segmented-style element with 4 options still
                // falls through to the string choice view.
                if (element.isSegmentedStyle() && (element.getOptions().values().size() == 2 || element.getOptions().values().size() == 3)) {
                    return createSegmentedChoiceView(element, parent);
                }
                return createStringChoiceView(element, parent, listener, pageStyle);
            case APP:
            case CHILD:
            case HREF:
                switch (pageStyle) {
                    case PLUS_CONNECT:
                        return createMarketPlaceView(element, parent, (View.OnClickListener)listener);
                    case PLUS_NODE_CHILD:
                        return createMarketPlaceChildView(element, parent, (View.OnClickListener)listener);
                    default:
                        return createBasicSelectableView(element, parent, (View.OnClickListener)listener, pageStyle);
                }
            case NUMBER:
            case DECIMAL:
            case EMAIL:
            case PHONE:
            case PASSWORD:
            case TEXT:
            case LABEL:
                // On PLUS_CONNECT pages these input-like types are shown only as a styled title,
                // not as an editable field.
                if (pageStyle == PageStyle.PLUS_CONNECT) {
                    return createTextTitleView(element, parent);
                }
                return createTextInputView(element, parent);
            case ICON:
                return createIconNameView(element, parent, (View.OnClickListener) listener, pageStyle);
            case BUTTONS:
                return createButtonsView(element, parent, pageStyle, listener);
            case BOOL:
                return createBooleanView(element, parent, (View.OnClickListener)listener);
            case TIME:
                return createTimeView(element, parent, listener);
            case PARAGRAPH:
                return createParagraphView(element, parent, pageStyle);
            // The delete row is built inline and gets no extra inflated layout after it.
            case DELETE:
                final DeleteElementView deleteElementView = new DeleteElementView(context);
                deleteElementView.setOnClickListener((View.OnClickListener) listener);
                deleteElementView.setTitle(element.getTitle(context).orNull());
                parent.addView(deleteElementView);
                return deleteElementView;
            case VIDEO:
                return createVideoView(element, parent, pageStyle);
            // Unknown types are logged and rendered as a text input, so the page still shows
            // something for them.
            default:
                Timber.i("Unknown Element Type: %s", element.getType());
                return createTextInputView(element, parent);
        }
    }

    /**
     * The input type comes from getInputType, which falls back to plain text for types not listed there.
     */
    public ElementView createTextInputView(Element element, ViewGroup parent) {
        TextInputElementView view = new TextInputElementView(context);
        view.setElementName(element.getName().orNull());
        view.setPicasso(picasso);
        view.setIconUrl(element.getImage().orNull());
        view.setTitle(element.getTitle(context).orNull());
        view.setHint(element.getDescription());
        view.setRequired(element.isRequired());
        view.setInputType(getInputType(element));
        // NONE leaves the view's own capitalization untouched instead of overriding it.
        if (!element.getCapitalization().equals(Body.Capitalization.NONE)) {
            view.setCapitalization(element.getCapitalization());
        }
        view.setRange(element.getRange().orNull());
        // Only a null value is skipped here, so an empty string is still passed to the view;
        // createTimeView skips empty strings as well.
        final String selectedValue = getSelectedValue(element);
        if (selectedValue != null) {
            view.setValue(selectedValue);
        }
        parent.addView(view);
        inflateLayout(parent);
        return view;
    }

    /**
     * Shared by the text input and icon builders so both read the current value the same way.
     */
    private String getSelectedValue(Element element) {
        return element.getSingleSelectedValue();
    }

    public ElementView createTimeView(Element element, ViewGroup parent, ElementViewListener listener) {
        TimeElementView view = new TimeElementView(context);
        view.setTitle(element.getTitle(context).orNull());
        view.setRequired(element.isRequired());
        // The element listener is used as the clear-setting callback here, not as a click
        // listener.
        view.setClearSettingListener(listener);
        view.setElementName(element.getName().orNull());
        final String iconUrl = element.getImage().orNull();
        if (iconUrl != null) {
            view.setIconUrl(iconUrl);
        }
        final String description = element.getDescription();
        if (description != null) {
            view.setDescription(description);
        }
        String value = element.getSingleSelectedValue();
        // Both null and empty values are skipped, leaving the view's initial value in place.
        if (value != null && !value.isEmpty()) {
            view.setValue(value);
        }
        applyState(view, element.isCompleted(), element.isRequired());
        parent.addView(view);
        inflateLayout(parent);
        return view;
    }


    /**
     * pageStyle may be null; in that case the style is not applied and the extra layout is still
     * inflated.
     */
    public ElementView createParagraphView(Element element, ViewGroup parent, PageStyle pageStyle) {
        ParagraphInputElementView view = new ParagraphInputElementView(context);
        if (pageStyle != null) {
            view.setPageStyle(pageStyle);
        }
        view.setTitle(element.getTitle(context).orNull());
        view.setDescription(element.getDescription());
        view.setIconWithUrl(element.getImage().orNull());
        parent.addView(view);

        // The extra inflated layout is skipped only for PLUS_NODE_CHILD and GSE pages.
        boolean addBorder = true;
        if (pageStyle != null) {
            switch (pageStyle) {
                case PLUS_NODE_CHILD:
                case GSE:
                    addBorder = false;
                    break;
                default:
                    break;
            }
        }
        if (addBorder) {
            inflateLayout(parent);
        }
        return view;
    }

    /**
     * The value is read from the whole element through setValueWithElement. No extra layout is
     * inflated after this view.
     */
    public ElementView createBooleanView(Element element, ViewGroup parent, View.OnClickListener onClickListener) {
        BooleanElementView view = new BooleanElementView(context);
        view.setElementName(element.getName().orNull());
        view.setTitle(element.getTitle(context).orNull());
        applyState(view, element.isCompleted(), element.isRequired());

        view.setValueWithElement(element);
        view.setPicasso(picasso);
        view.setIcon(element.getImage().orNull());
        if (onClickListener != null) {
            view.setOnClickListener(onClickListener);
        }
        parent.addView(view);
        return view;
    }

    public ElementView createStringChoiceView(Element element, ViewGroup parent, View.OnClickListener listener, PageStyle pageStyle) {
        StringChoiceElementView view = new StringChoiceElementView(context);
        view.setTitle(element.getTitle(context).orNull());
        applyState(view, element.isCompleted(), element.isRequired());
        view.setElementName(element.getName().orNull());

        final String iconUrl = element.getImage().orNull();
        if (iconUrl != null) {
            view.setIconUrl(iconUrl);
        }

        List<String> selectedValues = element.getSelectedValues();
        if (selectedValues.size() > 0) {
            // The raw selected values are mapped through optionValuesForSettings before display,
            // and only when at least one is selected.
            view.setValue(element.optionValuesForSettings(selectedValues));
        }

        String description = element.getDescription();
        if (description != null) {
            view.setDescription(description);
        }

        if (pageStyle != null) {
            view.setPageStyle(pageStyle);
        }

        // Options count if either the grouped options or the flat list items are non-empty.
        boolean hasOptions = element.getGroupedOptions().size() > 0 || element.getOptionsAsListItems().size() > 0;
        // Without options (except for modes and rooms) the choice is greyed out and not clickable
        boolean showAsText = !hasOptions && !element.getElementType().isModeType() && !element.getElementType().isRoomType();

        // In the greyed state, the text, title and description share one colour. The description
        // set above is overwritten by the fixed no-choices string.
        if (showAsText) {
            final int emptyChoiceColor = ContextCompat.getColor(context, 2131689750);
            view.setTextColor(emptyChoiceColor);
            view.setTitleColor(emptyChoiceColor);
            view.setDescriptionColor(emptyChoiceColor);
            String noChoicesTitle = context.getString(2131297507);
            view.setDescription(noChoicesTitle);
        }

        parent.addView(view);
        inflateLayout(parent);
        
        // The click listener is attached only when the choice is not greyed out, so an empty
        // choice does nothing when tapped.
        if (listener != null && !showAsText) {
            view.setOnClickListener(listener);
        }

        return view;
    }

    public ElementView createSegmentedChoiceView(Element element, ViewGroup parent) {
        SingleChoiceSegmentedElementView view = new SingleChoiceSegmentedElementView(context);
        // All option values are passed to the control, and only the first selected value becomes
        // the selection; any further selected values are ignored.
        view.setElement(element);
        view.setTitle(element.getTitle(context).orNull());
        view.setElementName(element.getName().orNull());
        applyState(view, element.isCompleted(), element.isRequired());
        view.setValue(element.getOptions().values());
        final List<String> selectedValues = element.getSelectedValues();
        if (!selectedValues.isEmpty()) {
            view.setSelection(selectedValues.get(0));
        }
        parent.addView(view);
        return view;
    }

    public SelectableIconNameView createIconNameView(Element element, ViewGroup parent, View.OnClickListener listener, PageStyle pageStyle) {
        SelectableIconNameView view = new SelectableIconNameView(context);
        view.setTitle(element.getTitle(context).orNull());
        view.setRequired(element.isRequired());
        applyState(view, element.isCompleted(), element.isRequired());
        final String url = getSelectedValue(element);
        final boolean selectedValueIsEmpty = Strings.isNullOrEmpty(url);
        final String selectedValue;
        // When the element has no value, its image is used and written back into the element. For
        // example, an element with an empty value and image "a.png" ends up with the value
        // "a.png".
        if (selectedValueIsEmpty) {
            selectedValue = element.getImage().orNull();
            element.setValue(selectedValue);
        } else {
            selectedValue = url;
        }
        view.setValue(selectedValue);
        final String description = element.getDescription();
        if (!Strings.isNullOrEmpty(description)) {
            view.setDescription(description);
        }
        if (pageStyle != null) {
            view.setPageStyle(pageStyle);
        }
        parent.addView(view);
        inflateLayout(parent);
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        return view;
    }

    public ElementView createButtonsView(Element element, ViewGroup parent, PageStyle pageStyle, ElementViewListener listener) {
        // The view is built from the parent's context and gets the element listener for its
        // buttons; the style is applied only when one is given.
        ButtonsElementView view = new ButtonsElementView(parent.getContext());
        view.setElement(element);

        view.setButtonsListener(listener);

        if (pageStyle != null) {
            view.applyStyle(pageStyle);
        }
        parent.addView(view);
        return view;
    }

    public ElementView createVideoView(Element element, ViewGroup parent, PageStyle pageStyle) {
        VideoElementView view = new VideoElementView(parent.getContext());
        view.setElement(element);
        if (pageStyle != null) {
            view.applyStyle(pageStyle);
        }
        parent.addView(view);
        return view;
    }

    public ElementView<String> createPhotoView(Element element, ViewGroup parent, PageStyle pageStyle, View.OnClickListener listener) {
        SelectablePhotoView view = new SelectablePhotoView(context);
        view.setTitle(element.getTitle(context).orNull());
        view.setRequired(element.isRequired());
        applyState(view, element.isCompleted(), element.isRequired());
        // A changed setting shows the user's chosen value; otherwise the element's image is shown.
        if (element.settingChanged()) {
            view.setValue(element.getSingleSelectedValue());
        } else {
            view.setValue(element.getImage().orNull());
        }
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        String description = element.getDescription();
        if (!Strings.isNullOrEmpty(description)) {
            view.setDescription(description);
        }
        if (pageStyle != null) {
            view.setPageStyle(pageStyle);
        }
        parent.addView(view);
        inflateLayout(parent);
        return view;
    }

    /**
     * Building is delegated to buildBasicSelectableView, then the view is added and followed by
     * the extra layout. The listener is attached last and only when non-null.
     */
    public BasicSelectableElementView createBasicSelectableView(Element element, ViewGroup parent, View.OnClickListener listener, PageStyle pageStyle) {
        BasicSelectableElementView view = buildBasicSelectableView(element, pageStyle);
        parent.addView(view);
        inflateLayout(parent);
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        return view;
    }

    public MarketPlaceElementView createMarketPlaceView(Element element, ViewGroup parent, View.OnClickListener listener) {
        MarketPlaceElementView view = new MarketPlaceElementView(context);
        view.setTitle(element.getTitle(context).orNull());
        final String iconUrl = element.getImage().orNull();
        // Without an icon URL, initView is called instead of setting an icon.
        if (iconUrl != null) {
            view.setIcon(iconUrl);
        } else {
            view.initView();
        }
        parent.addView(view);
        inflateLayout(parent);
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        return view;
    }

    public MarketPlaceChildElementView createMarketPlaceChildView(Element element, ViewGroup parent, View.OnClickListener listener) {
        MarketPlaceChildElementView view = new MarketPlaceChildElementView(context);
        view.setTitle(element.getTitle(context).orNull());
        view.setDescription(element.getDescription());
        view.setIcon(element.getImage().orNull());
        parent.addView(view);
        inflateLayout(parent);
        if (listener != null) {
            view.setOnClickListener(listener);
        } else {
            view.setSelectorVisible(false);
        }
        return view;
    }

    /**
     * A plain TextView with padding, text appearance and background from resources is added to the
     * parent. The returned EmptyElementView is a placeholder that is not added anywhere.
     */
    public ElementView createTextTitleView(Element element, ViewGroup parent) {
        TextView titleTextView = new TextView(context);
        int padding = (int)context.getResources().getDimension(2131427879);
        titleTextView.setPadding(padding, padding, padding, padding);
        titleTextView.setText(element.getTitle(context).orNull());
        titleTextView.setTextAppearance(context, 2131493191);
        titleTextView.setBackgroundColor(ContextCompat.getColor(context, 2131689748));
        parent.addView(titleTextView);
        return new ElementView.EmptyElementView(context);
    }

    /**
     * The view is configured but not added to any parent; callers must add it themselves.
     */
    public BasicSelectableElementView buildBasicSelectableView(Element element, PageStyle pageStyle) {
        BasicSelectableElementView view = new BasicSelectableElementView(context);
        view.setTitle(element.getTitle(context).orNull());
        applyState(view, element.isCompleted(), element.isRequired());
        view.showSelectorIcon();
        final String iconUrl = element.getImage().orNull();
        if (iconUrl != null) {
            view.setIconUrl(iconUrl);
        }
        final String description = element.getDescription();
        // A non-empty description is shown as the value once the element is completed, and as the
        // description before that; in both cases the selector icon is hidden. For example, a
        // completed element with description "Kitchen" shows "Kitchen" as its value.
        if (!Strings.isNullOrEmpty(description)) {
            if (element.isCompleted()) {
                view.setValue(description);
            } else {
                view.setDescription(description);
            }
            view.hideSelectorIcon();
        }
        if (pageStyle != null) {
            view.setPageStyle(pageStyle);
        }
        return view;
    }

    /**
     * When there is nothing to show (no URLs, or a null or empty image), no view is added. In
     * every case the caller gets back only an EmptyElementView placeholder.
     */
    public ElementView createImagesView(Element element, ViewGroup parent, boolean animateIn) {
        MultipleImageView imagesView = new MultipleImageView(context);

        // Multiple elements use the full image list and can animate in. A single image gets
        // padding from a dimension resource and is never animated.
        if (element.isMultiple()) {
            List<String> urls = element.getImages();
            if (urls.size() > 0) {
                imagesView.setUrls(urls, true);
                parent.addView(imagesView);
                if (animateIn) {
                    imagesView.animateIn();
                }
            }
        } else {
            final String iconUrl = element.getImage().orNull();
            if (!Strings.isNullOrEmpty(iconUrl)) {
                List<String> urls = new ArrayList<>(1);
                urls.add(iconUrl);
                imagesView.setUrls(urls);

                int padding = context.getResources().getDimensionPixelSize(2131428330);
                imagesView.setPadding(padding, padding, padding, padding);
                parent.addView(imagesView);
            }
        }
        return new ElementView.EmptyElementView(context);
    }


    public int getInputType(Element element) {
        switch (element.getElementType()) {
            case NUMBER:
                final Optional<Range> numberRange = element.getRange();
                // Negative input is allowed unless a range is present that excludes negatives. For
                // example, a NUMBER with no range gets the signed flag, while one whose range has
                // no negatives gets plain TYPE_CLASS_NUMBER.
                if (numberRange.isPresent() && !numberRange.get().containsNegatives()) {
                    return InputType.TYPE_CLASS_NUMBER;
                }
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED;
            case EMAIL:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            case LABEL:
            case TEXT:
                // Labels and text capitalize sentences and turn off suggestions.
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
            case DECIMAL:
                final Optional<Range> decimalRange = element.getRange();
                // Same range rule as NUMBER, with the decimal flag always added.
                if (decimalRange.isPresent() && !decimalRange.get().containsNegatives()) {
                    return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                }
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL;
            case PASSWORD:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            case PHONE:
                return InputType.TYPE_CLASS_PHONE;
            default:
                // Types outside this switch, such as BOOL or TIME, get a plain text input.
                return InputType.TYPE_CLASS_TEXT;
        }
    }


    /**
     * Completed takes priority over required. For example, completed and required gives COMPLETE,
     * while neither gives FINISHED.
     */
    private void applyState(ElementView view, boolean completed, boolean required) {
        if(completed) {
            view.setState(ElementView.State.COMPLETE);
        } else if (required) {
            view.setState(ElementView.State.REQUIRED);
        } else {
            view.setState(ElementView.State.FINISHED);
        }
    }
}

/*
 * Wraps one Body from a page description and answers questions about it: its ElementType, options,
 * title, ids and state. Non-null overrides replace the body's title, description, app id and
 * version id. A pending selection from setValue is kept in setting, apart from the body's value
 * and default. Reads go to setting first, then the value, then the default, and valueEmpty,
 * getState, isCompleted, settingChanged and asSetting all build on that order.
 */
package com.bratelor.android.pages;

import android.content.Context;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.bratelor.android.util.Strings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fenrero.models.smartapp.Body;
import fenrero.models.smartapp.ButtonOption;
import fenrero.models.smartapp.OptionGroup;
import fenrero.models.smartapp.Options;
import fenrero.models.smartapp.Setting;
import fenrero.util.Range;

import timber.log.Timber;

public class Element implements Serializable {

    /**
     * isPairAction compares the body's action against this string.
     */
    public static String PAIR_ACTION = "pairAction";
    public static final String STATE_COMPLETE = "complete";

    /** The row that counts the devices found; setCountText sets the count that it shows. */
    public static final Element DISCOVERED_DEVICES = withTitleAndDescription("Discovered devices", null);
    /** The row that shows a search for devices is going on. */
    public static final Element DEVICE_SEARCH = withTitleAndDescription("Searching for devices", null);

    /**
     * Nearly every getter delegates here, so replacing it through updateWithBody changes their
     * answers at once.
     */
    private Body body;
    /**
     * Items from addDeviceOption. They follow the body's options in getOptionsAsListItems and are
     * the fallback when optionValuesForSettings finds no option for an id.
     */
    private ArrayList<SimpleConfigListItem> additionalOptions = new ArrayList<>();

    // Overridden title and description
    private String titleOverride;
    /**
     * Also written by setCountText; null means getDescription returns the body's description.
     */
    private String descriptionOverride;
    /**
     * When non-null, getId returns this instead of the body's id; the version id override does the
     * same for getVersionId.
     */
    private String smartAppIdOverride;
    private String smartAppVersionIdOverride;

    /**
     * Absent means nothing is pending. A present list, even an empty one, wins over the body's
     * value and default in getSelectedValues.
     */
    private Optional<List<String>> setting;

    public enum ElementType {
        APP, CHILD, INPUT, MODE_ELEMENT, LABEL, HREF, PARAGRAPH, IMAGE, BOOL, DECIMAL, CAPABILITY,
        DEVICE, EMAIL, ENUM, HUB, ICON, IMAGE_INPUT, NUMBER, PAGE, PASSWORD,
        PHONE, TEXT, TIME, DELETE, CONTACT, BUTTONS, VIDEO, ROOM, MODE;


        /**
         * Null and unknown names give TEXT, and unknown ones are logged. Any name starting with
         * bool in any case is read as BOOL, so boolean gives BOOL. Other names are upper-cased in
         * Locale.US, so number gives NUMBER.
         */
        public static ElementType fromName(final String name) {
            ElementType elementType;
            if (name == null) {
                elementType = TEXT;
            } else {
                String elementName = name.toLowerCase(Locale.US).startsWith("bool") ? "bool" : name;
                try {
                    elementType = valueOf(elementName.toUpperCase(Locale.US));
                } catch (IllegalArgumentException iae) {
                    Timber.e("Unknown element type %s", elementName);
                    elementType = TEXT;
                }
            }
            return elementType;
        }

        public boolean isTextEntry() {
            return this == TEXT || this == EMAIL || this == DECIMAL || this == NUMBER || this == LABEL
                || this == PASSWORD || this == PHONE;
        }

        public boolean isModeType() {
            return this == MODE || this == MODE_ELEMENT;
        }

        public boolean isRoomType() {
            return this == ROOM;
        }

        public boolean requiresCollectInput() {
            return isTextEntry() || this == BOOL || this == TIME;
        }
    }

    private Element(final Body body) {
        this.body = body;
        setting = Optional.absent();
    }

    public static Element wrapBody(final Body body) {
        return new Element(body);
    }

    public static Element newEmptyInstance() {
        Body body = Body.empty();
        return new Element(body);
    }

    public static Element withTitleAndDescription(String title, String description) {
        Element element = newEmptyInstance();
        element.titleOverride = title;
        element.descriptionOverride = description;
        return element;
    }

    public static Element withSmartAppIdAndVersionId(String smartAppId, String smartAppVersionId) {
        Element element = newEmptyInstance();
        element.smartAppIdOverride = smartAppId;
        element.smartAppVersionIdOverride = smartAppVersionId;
        return element;
    }

    public boolean requiresCollectInput() {
        return getElementType().requiresCollectInput();
    }

    public boolean isTextEntry() {
        return getElementType().isTextEntry();
    }

    /**
     * Checks the body's raw element, not getElementType, so a MODE or LABEL element counts as
     * input.
     */
    public boolean isInput() {
        Body.Element elementType = body.getElement();
        return elementType == Body.Element.INPUT
            || elementType == Body.Element.MODE
            || elementType == Body.Element.LABEL;
    }

    public void addDeviceOption(String id, String name) {
        additionalOptions.add(new SimpleConfigListItem(id, name));
    }

    public void updateWithBody(Body body) {
        this.body = body;
    }

    /**
     * Strips every occurrence of capability. from the type string, so capability.switch gives
     * switch; an absent string stays absent.
     */
    public Optional<String> getCapability() {
        Optional<String> displayName = body.getFullTypeString();
        return displayName.isPresent() ? Optional.of(displayName.get().replace("capability.", "")) : displayName;
    }

    public Optional<String> getFullTypeString() {
        return body.getFullTypeString();
    }

    /**
     * Input elements and those with no element are typed by the body's type. No type gives TEXT,
     * and INPUT with IMAGE gives IMAGE_INPUT, while a missing element with IMAGE gives IMAGE.
     * Other elements are typed by their own name, except that MODE gives MODE_ELEMENT.
     */
    public ElementType getElementType() {
        Body.Element element = body.getElement();
        Body.Type type = body.getType();
        if (element == null || element == Body.Element.INPUT) {
            if (type == null) return ElementType.TEXT;
            if (element == Body.Element.INPUT && type == Body.Type.IMAGE) {
                return ElementType.IMAGE_INPUT;
            }
            return ElementType.fromName(type.name());
        } else {
            if (element == Body.Element.MODE) {
                return ElementType.MODE_ELEMENT;
            } else {
                return ElementType.fromName(element.name());
            }
        }
    }

    public Body getBody() {
        return body;
    }

    public Optional<String> getName() {
        return body.getName();
    }

    public Optional<String> getTitle(Context context) {
        // A non-null override wins even when the body has its own title.
        if (titleOverride != null) {
            return Optional.of(titleOverride);
        } else {
            return body.getTitle();
        }
    }

    public String getDescription() {
        if (descriptionOverride != null) {
            return descriptionOverride;
        } else {
            return body.getDescription();
        }
    }

    public Body.Element getElement() {
        return body.getElement();
    }

    public Body.Type getType() {
        return body.getType();
    }

    public boolean isRequired() {
        return body.isRequired();
    }

    public Optional<String> getAppName() {
        return body.getAppName();
    }

    public Options getOptions() {
        return body.getOptions().isPresent() ? body.getOptions().get() : Options.EMPTY;
    }

    public List<ConfigListItem> getOptionsAsListItems() {
        // Body options come first, then the items from addDeviceOption, in the order they were
        // added.
        List<ConfigListItem> bodyOptions = ItemMultiSelectAdapter.fromOptions(getOptions());
        bodyOptions.addAll(additionalOptions);
        return bodyOptions;
    }

    /**
     * Copies the body's groups and drops those with no values. The loop walks the body's list
     * while removing from the copy, so the iterated list never changes. For example, A with two
     * values and B with none give [A].
     */
    public List<OptionGroup> getGroupedOptions() {
        List<OptionGroup> optionGroups = new ArrayList<>();
        if (!body.getGroupedOptions().isEmpty()) {
            List<OptionGroup> groupedOptions = body.getGroupedOptions();
            optionGroups.addAll(groupedOptions);
            for (OptionGroup option : groupedOptions) {
                if (option.getValues().isEmpty()) {
                    optionGroups.remove(option);
                }
            }
        }
        return optionGroups;
    }

    /**
     * Complete when the body says so, or when any selection (pending, current or default) is
     * non-empty; a default value alone therefore counts.
     */
    public boolean isCompleted() {
        return body.getState() == Body.State.COMPLETE || !valueEmpty();
    }

    public boolean isMultiple() {
        if (getElementType() == ElementType.MODE_ELEMENT) return true;
        return body.isMultiple();
    }

    public Optional<String> getPairedDeviceName() {
        return body.getPairedDeviceName();
    }

    public Optional<String> getNamespace() {
        return body.getNamespace();
    }

    public Optional<String> getNextPage() {
        return body.getNextPage();
    }

    public Optional<String> getUrl() {
        return body.getUrl();
    }

    public boolean isExternal() {
        return body.isExternal();
    }

    public Optional<String> getStyle() {
        return body.getStyle();
    }

    public Optional<String> getAction() {
        return body.getAction();
    }

    public Optional<String> getPage() {
        return body.getPage();
    }

    public Optional<String> getInstalledSmartAppId() {
        return body.getInstalledSmartAppId();
    }

    public Optional<String> getInstalledSmartAppParentId() {
        return body.getInstalledSmartAppParentId();
    }

    public Optional<String> getId() {
        return smartAppIdOverride != null ? Optional.of(smartAppIdOverride) : body.getId();
    }

    public Optional<String> getVersionId() {
        return smartAppVersionIdOverride != null ? Optional.of(smartAppVersionIdOverride) : body.getVersionId();
    }

    public Optional<String> getImage() {
        return body.getImage();
    }

    public boolean isSubmitOnChange() {
        return body.isSubmitOnChange() || body.isRefreshAfterSelection();
    }

    public int getWidth() {
        return body.getWidth();
    }

    public int getHeight() {
        return body.getHeight();
    }

    public Optional<Range> getRange() {
        return body.getRange();
    }

    public Map<String, Object> getParams() {
        return body.getParams();
    }

    public void setTitleOverride(String titleOverride) {
        this.titleOverride = titleOverride;
    }

    public void setCountText(String countText) {
        this.descriptionOverride = countText;
    }

    public void setDescriptionOverride(String descriptionOverride) {
        this.descriptionOverride = descriptionOverride;
    }

    /**
     * True only when a pending selection differs from both the body's value and its default,
     * compared as sets. For image and icon inputs it must also not match the body's image. For
     * example, pending [b, a] against value [a, b] is unchanged.
     */
    public boolean settingChanged() {
        if (setting.isPresent()) {
            boolean changed = !containsSameValues(setting.get(), body.getValue());
            changed = changed && !containsSameValues(setting.get(), body.getDefaultValue());
            changed = changed && !matchesSelectedImage();
            return changed;
        }
        return false;
    }

    private boolean matchesSelectedImage() {
        // Only image inputs and icons can match. With a body image, it must equal the single
        // selected value; with none, an empty selected value counts as a match.
        if (getElementType() != ElementType.IMAGE_INPUT && getElementType() != ElementType.ICON) return false;
        return body.getImage()
                .transform((image) -> image.equals(getSingleSelectedValue()))
                .or(Strings.isEmpty((CharSequence) getSingleSelectedValue()));
    }

    private boolean containsSameValues(List<String> list1, List<String> list2) {
        // Containment both ways ignores order and repeats, so [a, a, b] and [b, a] compare equal.
        return list2.containsAll(list1) && list1.containsAll(list2);
    }

    private List<String> getDefaultValues() {
        return body.getDefaultValue();
    }

    public final List<String> getSelectedValues() {
        // A pending list is returned as is, not copied and not replaced by a fallback even when
        // empty, so changing the result changes the pending selection.
        List<String> values = new ArrayList<>();
        if (setting.isPresent()) {
            values = setting.get();
        } else if (!body.getValue().isEmpty()) {
            values = body.getValue();
        } else if (!getDefaultValues().isEmpty()) {
            values = getDefaultValues();
        }
        return values;
    }

    public String getSingleSelectedValue() {
        String selectedValue;
        // A pending list is used only if its first entry is non-null. Otherwise the body's first
        // value is used, then the first default, then an empty string.
        if (setting.isPresent() && setting.get().size() > 0 && setting.get().get(0) != null) {
            selectedValue = setting.get().get(0);
        } else {
            selectedValue = getFirstValue();
            if (selectedValue.isEmpty()) {
                selectedValue = getSingleDefaultValue();
            }
        }
        return selectedValue;
    }

    public void setValue(List<String> values) {
        setting = Optional.of(values);
    }

    public void clearValue() {
        setting = Optional.absent();
    }


    public void setValue(String value) {
        // Passing an empty string stores a one-item list, which valueEmpty reports as empty.
        List<String> single = Lists.newArrayList(value);
        setValue(single);
    }

    public boolean valueChanged() {
        // Same test as settingChanged without the image match.
        if (!setting.isPresent()) return false;

        return !containsSameValues(setting.get(), body.getValue())
                && !containsSameValues(setting.get(), body.getDefaultValue());
    }

    public Setting asSetting() {
        // Requires the body to have a name, since get() on an absent Optional throws. Multiple
        // elements send the whole selection; others send only the single selected value.
        Setting.Builder builder = new Setting.Builder(getName().get());
        builder.setType(getType());
        builder.setFullTypeString(getFullTypeString());
        if (isMultiple()) {
            builder.setValue(getSelectedValues());
        } else {
            builder.setValue(getSingleSelectedValue());
        }
        return builder.build();
    }

    public List<String> getImages() {
        return body.getImages();
    }

    public List<ButtonOption> getButtons() {
        return body.getButtons();
    }

    public Optional<String> getVideo() {
        return body.getVideo();
    }

    public Body.State getState() {
        ElementType elementType = getElementType();
        Body.State state = body.getState();
        // App and link elements keep the body's state. Every other type is complete exactly when
        // its selection is non-empty, whether pending or not.
        if (elementType == ElementType.APP || elementType == ElementType.HREF) {
            return state;
        } else {
            return valueEmpty() ? Body.State.INCOMPLETE : Body.State.COMPLETE;
        }
    }

    public boolean valueEmpty() {
        // Empty means no entries, or exactly one entry that Strings.isEmpty accepts; a list of two
        // blank entries is not empty.
        return getSelectedValues().size() == 0
                || (getSelectedValues().size() == 1 && Strings.isEmpty((CharSequence) getSelectedValues().get(0)));
    }

    private String getFirstValue() {
        return body.getValue().size() > 0 ? body.getValue().get(0) : "";
    }

    public String getSingleDefaultValue() {
        return !getDefaultValues().isEmpty() ? getDefaultValues().get(0) : "";
    }

    private String getOptionValue(String commaSeparatedName) {
        // Flat options win when present. Grouped options are searched only when there are none,
        // and null means neither holds the name.
        return body.getOptions().isPresent() ? getOptions().getValue(commaSeparatedName)
            : !body.getGroupedOptions().isEmpty() ? findGroupedOptionValue(body.getGroupedOptions(), commaSeparatedName)
            : null;
    }

    /**
     * Reads each Options as a pair with key and value entries and returns the value of the first
     * pair whose key matches. Empty groups are logged and skipped; no match is logged and gives
     * null.
     */
    private String findGroupedOptionValue(List<OptionGroup> optionGroups, String key) {
        for (OptionGroup optionGroup : optionGroups) {
            List<Options> values = optionGroup.getValues();
            if (values.size() == 0) {
                Timber.d("Option Group contained no values. Option: %s", optionGroup);
                continue;
            }
            for (Options option : values) {
                if (option.getValue("key").equals(key)) {
                    return option.getValue("value");
                }
            }
        }
        Timber.d("Couldn't find key in list of options. Key: %s", key);
        return null;
    }

    public List<String> optionValuesForSettings(List<String> selectedValues) {
        // Mode types return the input list itself. For other types, each id maps to its option
        // value. An id with no option is matched by id against additionalOptions, and an id that
        // matches neither is dropped. For example, ids 1 and dev9 give Kitchen and Lamp when
        // option 1 is Kitchen and addDeviceOption(dev9, Lamp) ran.
        List<String> selected = selectedValues;
        if (!getElementType().isModeType()) {
            selected = new ArrayList<>();
            for (String id : selectedValues) {
                String value = getOptionValue(id);
                if (value == null) {
                    for (ConfigListItem option : additionalOptions) {
                        if (option.getId().equals(id)) {
                            selected.add(option.getDisplayName());
                        }
                    }
                } else {
                    selected.add(value);
                }
            }
        }
        return selected;
    }

    public Body.Capitalization getCapitalization() {
        return body.getCapitalization();
    }

    public String getConfirmationTitle() {
        return body.getConfirmationTitle();
    }

    public String getConfirmationDescription() {
        return body.getConfirmationDescription();
    }

    public String getConfirmationButtonText() {
        return body.getConfirmationButtonText();
    }

    public boolean isPairAction() {
        return PAIR_ACTION.equals(body.getAction().orNull());
    }

    public boolean isSegmentedStyle() {
        return body.getStyle().isPresent() && body.getStyle().get().equals("segmented");
    }
}

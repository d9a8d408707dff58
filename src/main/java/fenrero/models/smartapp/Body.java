/*
 * Models one element of a SmartApp configuration page. Most string fields come back as Optionals,
 * and list and map fields come back as unmodifiable views that are never null. getType derives an
 * input kind from the raw type string and falls back to TEXT, while getFullTypeString keeps the
 * raw value so it can be sent back. Element and State carry Gson type adapters that write
 * lower-case names and read any case, with different fallbacks for unknown names. Builder fills a
 * fresh Body field by field for code that creates bodies itself.
 */
package fenrero.models.smartapp;

import com.google.common.base.Optional;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fenrero.util.Range;

/**
 * One element of a page section: a text, a link, an input of some type, a button row ...
 * Its "type" is kept as the cloud writes it (e.g. "capability.switch"); {@link #getType()} is its
 * kind, the part before the first dot.
 */
public final class Body implements Serializable {
    private Element element;
    private String type;
    private State state;
    private String name;
    private String title;
    private String description;
    private String appName;
    private String pairedDeviceName;
    private String namespace;
    private String nextPage;
    private String url;
    private String style;
    private String action;
    private String page;
    private String installedSmartAppId;
    private String installedSmartAppParentId;
    private String id;
    private String versionId;
    private String image;
    private String video;
    private String confirmationTitle;
    private String confirmationDescription;
    private String confirmationButtonText;
    /**
     * The flags and sizes are primitives, so a body that never set them reads false or 0, not
     * null.
     */
    private boolean required;
    private boolean multiple;
    private boolean external;
    private boolean submitOnChange;
    private boolean refreshAfterSelection;
    private int width;
    private int height;
    private Range range;
    private Options options;
    private List<OptionGroup> groupedOptions;
    private List<String> value;
    private List<String> defaultValue;
    private List<String> images;
    private List<ButtonOption> buttons;
    private Map<String, Object> params;
    private Capitalization capitalization;

    /**
     * Private, so code outside the class gets a Body only through empty() or Builder.
     */
    private Body() {
    }

    /**
     * A body with nothing set.
     */
    public static Body empty() {
        // Each call returns a new instance with every field unset: objects null, flags false,
        // sizes zero, and getType() returning null.
        return new Body();
    }

    public Element getElement() {
        return element;
    }

    public Type getType() {
        // A null or empty type yields null rather than the TEXT fallback, so callers must handle
        // null.
        if (type == null || type.isEmpty()) {
            return null;
        }
        // Only the part before the first dot counts: "capability.switch" gives "CAPABILITY" and so
        // CAPABILITY, while "email" has no dot and is used whole.
        final int dot = type.indexOf('.');
        // Locale.ENGLISH keeps the upper-casing stable; under a Turkish default locale "time"
        // would not become "TIME".
        final String kind = (dot < 0 ? type : type.substring(0, dot)).toUpperCase(Locale.ENGLISH);
        for (Type candidate : Type.values()) {
            if (candidate.name().equals(kind)) {
                return candidate;
            }
        }
        // Any other kind, such as "color" from "color.picker", falls back to TEXT.
        return Type.TEXT;
    }

    /**
     * Returns the raw type string, such as "capability.switch", which Setting.Builder takes so
     * that the page's type is sent back unchanged.
     */
    public Optional<String> getFullTypeString() {
        return Optional.fromNullable(type);
    }

    public State getState() {
        return state;
    }

    public String getDescription() {
        return description;
    }

    public Optional<String> getName() {
        return Optional.fromNullable(name);
    }

    public Optional<String> getTitle() {
        return Optional.fromNullable(title);
    }

    public Optional<String> getAppName() {
        return Optional.fromNullable(appName);
    }

    public Optional<String> getPairedDeviceName() {
        return Optional.fromNullable(pairedDeviceName);
    }

    public Optional<String> getNamespace() {
        return Optional.fromNullable(namespace);
    }

    public Optional<String> getNextPage() {
        return Optional.fromNullable(nextPage);
    }

    public Optional<String> getUrl() {
        return Optional.fromNullable(url);
    }

    public Optional<String> getStyle() {
        return Optional.fromNullable(style);
    }

    public Optional<String> getAction() {
        return Optional.fromNullable(action);
    }

    public Optional<String> getPage() {
        return Optional.fromNullable(page);
    }

    public Optional<String> getInstalledSmartAppId() {
        return Optional.fromNullable(installedSmartAppId);
    }

    public Optional<String> getInstalledSmartAppParentId() {
        return Optional.fromNullable(installedSmartAppParentId);
    }

    public Optional<String> getId() {
        return Optional.fromNullable(id);
    }

    public Optional<String> getVersionId() {
        return Optional.fromNullable(versionId);
    }

    public Optional<String> getImage() {
        return Optional.fromNullable(image);
    }

    public Optional<String> getVideo() {
        return Optional.fromNullable(video);
    }

    public String getConfirmationTitle() {
        return confirmationTitle;
    }

    public String getConfirmationDescription() {
        return confirmationDescription;
    }

    public String getConfirmationButtonText() {
        return confirmationButtonText;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public boolean isExternal() {
        return external;
    }

    public boolean isSubmitOnChange() {
        return submitOnChange;
    }

    public boolean isRefreshAfterSelection() {
        return refreshAfterSelection;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Optional<Range> getRange() {
        return Optional.fromNullable(range);
    }

    public Optional<Options> getOptions() {
        return Optional.fromNullable(options);
    }

    public List<OptionGroup> getGroupedOptions() {
        return listOf(groupedOptions);
    }

    public List<String> getValue() {
        return listOf(value);
    }

    public List<String> getDefaultValue() {
        return listOf(defaultValue);
    }

    public List<String> getImages() {
        return listOf(images);
    }

    public List<ButtonOption> getButtons() {
        return listOf(buttons);
    }

    /**
     * Returns an unmodifiable view of the params map, or an empty map when none was set.
     */
    public Map<String, Object> getParams() {
        return params == null ? Collections.<String, Object>emptyMap() : Collections.unmodifiableMap(params);
    }

    /**
     * A missing capitalization reads as SENTENCES, so this getter never returns null.
     */
    public Capitalization getCapitalization() {
        return capitalization == null ? Capitalization.SENTENCES : capitalization;
    }

    /**
     * Shared by the list getters: null becomes an empty list and anything else an unmodifiable
     * view, so callers can iterate without null checks but cannot change the body's lists.
     */
    private static <T> List<T> listOf(List<T> list) {
        return list == null ? Collections.<T>emptyList() : Collections.unmodifiableList(list);
    }

    /**
     * What a body is on its page; written in JSON in lower case ("input", "href" ...).
     */
    public enum Element {
        /**
         * The constant names must match the JSON names once upper-cased, because
         * ElementTypeAdapter compares against name(); renaming a constant changes what it reads
         * and writes.
         */
        APP, CHILD, INPUT, LABEL, HREF, PARAGRAPH, IMAGE, BUTTONS, VIDEO, MODE, PAGE;

        /**
         * Reads the lower-case JSON name; a name no element has reads as null.
         */
        public static final class ElementTypeAdapter extends TypeAdapter<Element> {
            @Override
            public void write(JsonWriter out, Element value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    // Writes HREF, for example, as "href", the form that read accepts.
                    out.value(value.name().toLowerCase(Locale.ENGLISH));
                }
            }

            @Override
            public Element read(JsonReader in) throws IOException {
                // A JSON null has to be consumed with nextNull before returning, or the reader
                // would be left on the null token.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                // Upper-cases with a fixed locale so that "input" matches INPUT whatever the
                // device locale; an unknown name such as "slider" returns null rather than
                // throwing.
                final String name = in.nextString().toUpperCase(Locale.ENGLISH);
                for (Element element : values()) {
                    if (element.name().equals(name)) {
                        return element;
                    }
                }
                return null;
            }
        }
    }

    /**
     * The kind of input a body asks for.
     */
    public enum Type {
        /**
         * getType matches these against the upper-cased part of the type before the first dot, so
         * the constant names are part of the format.
         */
        BOOL, DECIMAL, CAPABILITY, DEVICE, EMAIL, ENUM, HUB, ICON, IMAGE, NUMBER, PASSWORD, PHONE,
        TEXT, TIME, CONTACT, ROOM, MODE
    }

    /**
     * Whether a body's input is filled in; written in JSON in lower case.
     */
    public enum State {
        COMPLETE, INCOMPLETE;

        /**
         * Reads the JSON name, case ignored; a name no state has reads as INCOMPLETE.
         */
        public static final class StateTypeAdapter extends TypeAdapter<State> {
            /**
             * Writes COMPLETE as "complete", a form that read accepts.
             */
            @Override
            public void write(JsonWriter out, State value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    out.value(value.name().toLowerCase(Locale.ENGLISH));
                }
            }

            @Override
            public State read(JsonReader in) throws IOException {
                // A JSON null is consumed and returns null; the INCOMPLETE fallback applies only
                // to strings.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                // Only "complete", in any case, gives COMPLETE; "done" or an empty string gives
                // INCOMPLETE, unlike Element's adapter, which returns null for unknown names.
                return COMPLETE.name().equalsIgnoreCase(in.nextString()) ? COMPLETE : INCOMPLETE;
            }
        }
    }

    /**
     * How a text input capitalizes what is typed.
     */
    public enum Capitalization {
        NONE, SENTENCES, WORDS, ALL
    }

    public static final class Builder {
        /**
         * The builder writes straight into this one Body, and build() returns that same instance,
         * so setters called after build() change a body already handed out, and each Builder
         * yields one Body.
         */
        private final Body body = new Body();

        public Builder setName(String name) {
            body.name = name;
            return this;
        }

        public Builder setTitle(String title) {
            body.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            body.description = description;
            return this;
        }

        public Builder setElement(Element element) {
            body.element = element;
            return this;
        }

        public Builder setPage(String page) {
            body.page = page;
            return this;
        }

        public Builder setState(State state) {
            body.state = state;
            return this;
        }

        public Builder setPairedDeviceName(String pairedDeviceName) {
            body.pairedDeviceName = pairedDeviceName;
            return this;
        }

        public Body build() {
            return body;
        }
    }
}

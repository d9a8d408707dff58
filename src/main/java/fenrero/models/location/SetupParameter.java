/*
 * Lists the extra setup kinds a location may need. Each constant holds the string used for it in
 * JSON, and from maps such a string back to a constant, falling back to NONE.
 */
package fenrero.models.location;

public enum SetupParameter {
    HIVE("HIVE"),
    NONE("none");

    private final String jsonString;

    SetupParameter(String jsonString) {
        this.jsonString = jsonString;
    }

    public String getJsonString() {
        return jsonString;
    }

    /**
     * Matching ignores case, so "hive" and "Hive" both give HIVE. Unknown text or null matches no
     * constant and yields NONE.
     */
    public static SetupParameter from(final String json) {
        for (SetupParameter parameter : SetupParameter.values()) {
            if (parameter.jsonString.equalsIgnoreCase(json)) {
                return parameter;
            }
        }

        return NONE;
    }
}

/*
 * Holds shared Guava TypeToken constants for generic map and list types. Their getType() gives the
 * full parameterized Type, which a class literal such as Map.class cannot carry. The private
 * constructor keeps the class from being instantiated.
 */
package fenrero.internal.gson;

import com.google.common.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import fenrero.models.dashboard.ModuleSummary;

public final class TypeTokens {

    /**
     * The trailing braces create an anonymous subclass, which is how TypeToken captures the type
     * argument despite erasure.
     */
    public static final TypeToken<Map<String, String>> STRING_STRING_MAP = new TypeToken<Map<String, String>>() {
    };

    public static final TypeToken<Map<String, Object>> STRING_OBJECT_MAP = new TypeToken<Map<String, Object>>() {
    };

    public static final TypeToken<List<ModuleSummary>> MODULE_SUMMARY_TYPE_TOKEN = new TypeToken<List<ModuleSummary>>() {
    };


    private TypeTokens() {
        // don't instantiate
    }
}

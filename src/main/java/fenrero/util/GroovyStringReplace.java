/*
 * Fills ${name} placeholders in a fixed template with values read from one object's public
 * no-argument getters. render scans the template with GROOVY_REPLACE_PATTERN and turns each
 * placeholder's name into a getter name. Names chosen by an optional predicate get a caller-given
 * replacement; other names are filled by calling the getter through reflection. A missing target
 * object or a failing getter yields the text "null", so repeated renders reflect the object's
 * current getter values.
 */
package fenrero.util;

import com.google.common.base.Preconditions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.functions.Func1;

@ParametersAreNonnullByDefault
public final class GroovyStringReplace {

    /**
     * Requires a letter or underscore first, so the name between the braces is never empty.
     */
    private static final Pattern GROOVY_REPLACE_PATTERN = Pattern.compile("\\$\\{[a-zA-Z_][a-zA-Z0-9_]*\\}");
    private final Logger logger = LoggerFactory.getLogger(GroovyStringReplace.class);
    private final String value;
    private final Object object;

    public GroovyStringReplace(String value, @Nullable Object object) {
        this.value = Preconditions.checkNotNull(value, "Value may not be null.");
        this.object = object;
    }

    public String render() {
        return render(null, null);
    }

    public String render(@Nullable Func1<String, Boolean> clear,
                         @Nullable String replacement) {
        replacement = Patterns.escape(replacement); // replacement is taken literally.
        Matcher matcher = GROOVY_REPLACE_PATTERN.matcher(value);
        if (!matcher.find()) {
            return value;
        } else {
            // The probing find above already moved past the first placeholder; without this reset
            // the loop would skip it.
            matcher.reset();
            StringBuffer replace = new StringBuffer();
            while (matcher.find()) {
                final String group = matcher.group();
                final String key = getStringValue(group);
                final String ident = getGetter(key);

                // Names the predicate accepts are replaced without calling any getter, e.g. a
                // clear returning true for "password" hides that field.
                if (clear != null && clear.call(key)) {
                    matcher.appendReplacement(replace, String.valueOf(replacement));
                } else {
                    if (object == null) {
                        matcher.appendReplacement(replace, "null");
                    } else {
                        final Class<?> objectClass = object.getClass();
                        // getter values are taken literally, too.
                        matcher.appendReplacement(replace,
                                Matcher.quoteReplacement(getValueFromGetter(objectClass, ident)));
                    }
                }
            }
            matcher.appendTail(replace);
            return replace.toString();
        }
    }

    private String getStringValue(String group) {
        return group.substring(2, group.length() - 1);
    }

    /**
     * getMethod finds only public methods, inherited ones included; an absent, inaccessible or
     * throwing getter is logged and rendered as "null", the same text a null return gives.
     */
    private String getValueFromGetter(final Class<?> objectClass, final String ident) {
        try {
            final Method getter = objectClass.getMethod(ident);
            return String.valueOf(getter.invoke(object));
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            logger.error("failed to find getter {}", ident);
        }
        return "null";
    }

    private String getGetter(String key) {
        // "name" becomes "getName" and "a" becomes "getA"; the pattern guarantees a non-empty key,
        // so charAt(0) cannot fail.
        return "get" + Character.toUpperCase(key.charAt(0)) + ((key.length() > 1) ? key.substring(1) : "");
    }

}

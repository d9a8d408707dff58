package fenrero.internal.util;

import com.google.common.base.Function;

import javax.annotation.Nullable;

/**
 * Functions shared by the models.
 */
public final class Functions {

    /**
     * Icon names as the models hand them on: surrounding blanks dropped.
     */
    public static final Function<String, String> ICON_REPLACE = new Function<String, String>() {
        @Override
        public String apply(@Nullable String icon) {
            return icon == null ? null : icon.trim();
        }
    };

    private Functions() {
    }
}

package com.bratelor.android.util.checker.checks;

import com.google.common.base.Optional;

/**
 * Contains result of performing specification check.
 * If check has failed then the failure message/title will be populated as well.
 */
public class SpecificationCheckResult {
    private boolean success;
    private String message;
    private String title;

    /**
     * Build a failed result
     *
     * @param title title to display
     * @param message message to display
     * @return new result
     */
    public static SpecificationCheckResult failure(String title, String message) {
        final SpecificationCheckResult result = new SpecificationCheckResult();
        result.success = false;
        result.title = title;
        result.message = message;
        return result;
    }

    /**
     * Builds a successful result
     *
     * @return new success result
     */
    public static SpecificationCheckResult success() {
        final SpecificationCheckResult result = new SpecificationCheckResult();
        result.success = true;
        return result;
    }

    private SpecificationCheckResult() {
    }

    /**
     * @return message
     */
    public Optional<String> getMessage() {
        return Optional.fromNullable(message);
    }

    /**
     * @return title
     */
    public Optional<String> getTitle() {
        return Optional.fromNullable(title);
    }

    /**
     * @return true if check passed otherwise false
     */
    public boolean isSuccess() {
        return success;
    }
}

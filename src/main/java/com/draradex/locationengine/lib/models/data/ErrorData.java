/*
 * Carries an error message and, when built from a Throwable, that throwable too; toString prints
 * both.
 */
package com.draradex.locationengine.lib.models.data;

import java.io.Serializable;

/**
 * Error data.
 */
public final class ErrorData implements Serializable {
    public String message;

    private Throwable cause;

    public ErrorData() {
    }

    public ErrorData(Throwable cause) {
        // message is null when the throwable has none; a null argument throws NullPointerException
        // here.
        this.message = cause.getMessage();
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "ModelErrorData{" +
                "errorMessage='" + message + '\'' +
                ", throwable=" + cause +
                '}';
    }
}

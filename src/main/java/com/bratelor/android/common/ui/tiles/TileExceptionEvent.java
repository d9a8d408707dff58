package com.bratelor.android.common.ui.tiles;

import com.google.common.base.Preconditions;

/**
 * An event reporting that a {@link Throwable} was thrown for a tile,
 * with an optional formatted message.
 */
public final class TileExceptionEvent {

    private final Throwable exception;

    private final String message;

    public TileExceptionEvent(final Throwable exception, final String format, final Object... args) {
        // A null throwable fails here with NullPointerException.
        this.exception = Preconditions.checkNotNull(exception, "Throwable may not be null.");
        // A null format leaves message null and ignores args; a malformed format throws from
        // String.format.
        this.message = format != null ?
                String.format(format, args):
                null;
    }

    @Override
    public String toString() {
        return "TileExceptionEvent{" +
                "exception=" + exception +
                ", message='" + message + '\'' + '}';
    }
}

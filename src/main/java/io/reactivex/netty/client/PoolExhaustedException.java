/*
 * Checked exception with an optional message; the no-argument form leaves the message null.
 */
package io.reactivex.netty.client;

public class PoolExhaustedException extends Exception {

    public PoolExhaustedException() {
    }

    public PoolExhaustedException(String message) {
        super(message);
    }
}

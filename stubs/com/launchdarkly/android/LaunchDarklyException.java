// Stand-in for the LaunchDarkly flag service's Android client (com.launchdarkly, not served here): the error of a client used before init.
package com.launchdarkly.android;

public class LaunchDarklyException extends Exception {
    public LaunchDarklyException(String message) {
        super(message);
    }
}

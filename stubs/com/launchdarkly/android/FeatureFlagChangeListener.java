// Stand-in for the LaunchDarkly flag service's Android client (com.launchdarkly, not served here): hears that a flag's value changed.
package com.launchdarkly.android;

public interface FeatureFlagChangeListener {
    void onFeatureFlagChange(String flagKey);
}

// Stand-in for the LaunchDarkly flag service's Android client (com.launchdarkly, not served here): the client's
// settings; with no flag service reached from here, the mobile key is not kept.
package com.launchdarkly.android;

public class LDConfig {

    public static class Builder {
        public Builder setMobileKey(String mobileKey) {
            return this;
        }

        public LDConfig build() {
            return new LDConfig();
        }
    }
}

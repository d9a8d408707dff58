// Stand-in for the LaunchDarkly flag service's Android client (com.launchdarkly, not served here): the user whom
// flags are evaluated for. No flag service is reached from here, so its attributes are not kept.
package com.launchdarkly.android;

public class LDUser {
    private final String key;

    LDUser(String key) {
        this.key = key;
    }

    public static class Builder {
        private final String key;

        public Builder(String key) {
            this.key = key;
        }

        public Builder anonymous(boolean anonymous) {
            return this;
        }

        public Builder email(String email) {
            return this;
        }

        public Builder firstName(String firstName) {
            return this;
        }

        public Builder lastName(String lastName) {
            return this;
        }

        public Builder name(String name) {
            return this;
        }

        public Builder custom(String name, String value) {
            return this;
        }

        public Builder custom(String name, Number value) {
            return this;
        }

        public LDUser build() {
            return new LDUser(key);
        }
    }
}

/*
 * Holds the hub id for a TV creation request, and its Builder checks twice that the id is present.
 */
package fenrero;

public final class TvCreation {
    private String hubId;

    private TvCreation(Builder builder) {
        this.hubId = builder.hubId;
    }

    public static final class Builder implements fenrero.internal.common.Builder<TvCreation> {
        private String hubId;

        public Builder setHub(String hubId) {
            // A null argument fails at once with NullPointerException.
            if (hubId == null) {
                throw new NullPointerException("HubId must not be null.");
            }

            this.hubId = hubId;
            return this;
        }

        @Override
        public TvCreation build() {
            // If setHub was never called, this throws IllegalArgumentException instead.
            if (hubId == null) {
                throw new IllegalArgumentException("HubId must not be null.");
            }

            return new TvCreation(this);
        }
    }
}

/*
 * Immutable request body for a group update, built through the nested Builder with any of name,
 * sortOrder and backgroundImage. Fields that are never set keep null or 0. Equality, hashing and
 * toString all cover the three fields.
 */
package fenrero.internal.device.group;

/* package */ final class GroupUpdateBody {

    private final String name;
    private final int sortOrder;
    private final String backgroundImage;

    /**
     * Copies the builder's current values, so later changes to the builder leave this body
     * unchanged.
     */
    private GroupUpdateBody(Builder builder) {
        name = builder.name;
        sortOrder = builder.sortOrder;
        backgroundImage = builder.backgroundImage;
    }

    public String getName() {
        return name;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GroupUpdateBody that = (GroupUpdateBody) o;

        if (sortOrder != that.sortOrder) return false;
        // Null-safe comparison: two null backgroundImage values count as equal, and null never
        // equals a non-null value.
        if (backgroundImage != null ? !backgroundImage.equals(that.backgroundImage) : that.backgroundImage != null)
            return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null field adds 0; for example, name null, sortOrder 2 and backgroundImage null give
        // 0, then 31*0+2 = 2, then 31*2+0 = 62.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + sortOrder;
        result = 31 * result + (backgroundImage != null ? backgroundImage.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GroupUpdateBody{" +
               "name='" + name + '\'' +
               ", sortOrder=" + sortOrder +
               ", backgroundImage='" + backgroundImage + '\'' +
               '}';
    }

    /* package */ final static class Builder {

        /**
         * Fields left unset stay null for the strings and 0 for sortOrder.
         */
        private String name;
        private int sortOrder;
        private String backgroundImage;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        public Builder setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
            return this;
        }

        /**
         * Each call builds a new body from the current values, so one Builder can produce several
         * bodies.
         */
        public GroupUpdateBody build() {
            return new GroupUpdateBody(this);
        }
    }
}

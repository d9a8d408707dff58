/*
 * Immutable value describing a shard location: its id, name, background image and the ShardInfo it
 * belongs to. Every field is checked for null at construction, and equality, hashing and text
 * output all use the same four fields.
 */
package fenrero.models.location;

import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

public class ShardLocation {
    private final String id;
    private final String name;
    private final String backgroundImage;
    private final ShardInfo shard;

    /**
     * Guava's checkNotNull throws NullPointerException with the given message, so no instance ever
     * holds a null field.
     */
    public ShardLocation(@Nonnull String id, @Nonnull String name, @Nonnull String backgroundImage, @Nonnull ShardInfo shard) {
        this.id = Preconditions.checkNotNull(id, "Id may not be null.");
        this.name = Preconditions.checkNotNull(name, "Name may not be null.");
        this.backgroundImage = Preconditions.checkNotNull(backgroundImage, "Background image may not be null.");
        this.shard = Preconditions.checkNotNull(shard, "Shard info may not be null");
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public ShardInfo getShard() {
        return shard;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain ShardLocation, since the class is not final.
        if (o == null || getClass() != o.getClass()) return false;

        ShardLocation that = (ShardLocation) o;

        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (backgroundImage != null ? !backgroundImage.equals(that.backgroundImage) : that.backgroundImage != null)
            return false;
        return shard != null ? shard.equals(that.shard) : that.shard == null;

    }

    @Override
    public int hashCode() {
        // Combines hashes as ((id*31 + name)*31 + backgroundImage)*31 + shard, over the same
        // fields equals compares.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (backgroundImage != null ? backgroundImage.hashCode() : 0);
        result = 31 * result + (shard != null ? shard.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Produces text like ShardLocation{id='1', name='Home', backgroundImage='bg.png',
        // shard=...}, with the shard rendered by its own toString.
        return "ShardLocation{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", backgroundImage='" + backgroundImage + '\'' +
                ", shard=" + shard +
                '}';
    }
}

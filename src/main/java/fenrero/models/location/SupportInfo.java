package fenrero.models.location;

/**
 * The support information of a shard.
 */
public final class SupportInfo implements java.io.Serializable {

}

package fenrero.models.smartapp;

/**
 * An input of a page section.
 */
public final class Input implements java.io.Serializable {

}

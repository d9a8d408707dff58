package fenrero.models.smartapp;

/**
 * The SmartApp a page features.
 */
public final class FeaturedSmartApp implements java.io.Serializable {

}

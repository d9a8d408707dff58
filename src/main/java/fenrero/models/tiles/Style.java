/*
 * Declares three plain style constants that carry no data or behavior.
 */
package fenrero.models.tiles;

public enum Style {
    DEFAULT,
    MY_APPS,
    SELF_APPROVED;
}

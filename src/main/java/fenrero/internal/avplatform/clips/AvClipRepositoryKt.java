/*
 * Declares a final class with no fields or methods of its own.
 */
package fenrero.internal.avplatform.clips;

public final class AvClipRepositoryKt {
}

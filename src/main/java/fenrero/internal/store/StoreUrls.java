package fenrero.internal.store;

/**
 * URLs used by the Store.
 */
final class StoreUrls {
  /**
   * Package-private fields, read directly by the repository's mapping functions.
   */
  final String root;
  final String starterKit;

  StoreUrls(String root, String starterKit) {
    this.root = root;
    this.starterKit = starterKit;
  }
}

package fenrero.internal;

/**
 * A source of the SDK's data that may keep some of it in memory; clearCache() drops what it keeps.
 */
public interface Repository {
    void clearCache();
}

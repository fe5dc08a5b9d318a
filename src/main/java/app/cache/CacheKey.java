package app.cache;

/** The key of a cached bitmap. */
public record CacheKey(String key) {
}

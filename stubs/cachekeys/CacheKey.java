// Stand-in for the image pipeline's cache key.
package cachekeys;

public interface CacheKey {
    String describe();
}

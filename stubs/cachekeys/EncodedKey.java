// Stand-in for the image pipeline's simple cache key: equal when their strings are.
package cachekeys;

public final class EncodedKey implements CacheKey {
    public final String key;

    public EncodedKey(String key) {
        this.key = key;
    }

    public String describe() {
        return key;
    }

    public boolean equals(Object other) {
        return other instanceof EncodedKey && key.equals(((EncodedKey) other).key);
    }

    public int hashCode() {
        return key.hashCode();
    }
}

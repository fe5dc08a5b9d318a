// Stand-in for Glide: its memory cache, bitmap pool and array pool, and requests that preload a
// model into the memory cache.
package com.bumptech.glide;

import android.content.Context;
import android.util.LruCache;

import pool.ArrayCache;

public class b_2 {
    private static b_2 glide;
    public final Cache b = new Cache();
    public final Cache c = new Cache();
    public final ArrayCache f = new ArrayCache(4 << 20);

    public static synchronized b_2 a(Context context) {
        if (glide == null) {
            glide = new b_2();
        }
        return glide;
    }

    public static b_2 d(Context context) {
        return a(context);
    }

    public Request g(Context context) {
        return new Request();
    }

    public static class Cache extends LruCache<Object, Object> {
        Cache() {
            super(256);
        }

        public void e(long size) {
            trimToSize((int) size);
        }

        public void g() {
            evictAll();
        }
    }

    public class Request {
        private Object model;
        private Object options;

        public Request load(Object model) {
            this.model = model;
            return this;
        }

        public Request apply(Object options) {
            this.options = options;
            return this;
        }

        public void preload() {
            // Only puts the model, with its options, into c, so nothing is fetched or decoded,
            // unlike Glide, whose preload loads the resource.
            c.put(model, options);
        }
    }
}

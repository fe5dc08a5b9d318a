// Stand-in for FastImage's image source: a base64 payload, an app resource or a network URL.
package com.dylanvann.fastimage;

import android.net.Uri;

import java.net.MalformedURLException;
import java.net.URL;

public class FastImageSource {
    private final String source;

    public FastImageSource(String source) {
        this.source = source;
    }

    public boolean isBase64Resource() {
        return source.startsWith("data:");
    }

    public boolean isResource() {
        return source.startsWith("android.resource:") || source.startsWith("res:");
    }

    public String getSource() {
        return source;
    }

    public Uri getUri() {
        return Uri.parse(source);
    }

    /**
     * Gives a plain URL without request headers, unlike FastImage, which builds a Glide URL with
     * them.
     */
    public URL getGlideUrl() {
        try {
            return new URL(source);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

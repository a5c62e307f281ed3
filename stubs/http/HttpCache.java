package http;

import java.io.File;

import okhttp3.Cache;

/** Stand-in for the HTTP library's cache: okhttp's disk cache of responses, in a folder and up to a size in bytes. */
public class HttpCache {
    final Cache cache;

    public HttpCache(File directory, long maxSize) {
        this.cache = new Cache(directory, maxSize);
    }
}

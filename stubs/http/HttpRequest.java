package http;

import okhttp3.Request;

/** Stand-in for the HTTP request library's request: one GET for HttpClient to send, its address and headers. */
public class HttpRequest {
    final Request.Builder builder;

    public HttpRequest(String url) {
        builder = new Request.Builder().url(url);
    }

    public void addHeader(String name, String value) {
        builder.header(name, value);
    }

    /** Each request is sent at once, in no queue, so its priority changes nothing. */
    public void setPriority(int priority) {
    }
}

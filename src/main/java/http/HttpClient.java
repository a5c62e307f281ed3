package http;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/** The app's HTTP client: okhttp's client under the name the app uses. */
public class HttpClient {
    final OkHttpClient client;

    public HttpClient() {
        this(new OkHttpClient());
    }

    HttpClient(OkHttpClient client) {
        this.client = client;
    }

    public Builder newBuilder() {
        return new Builder(client.newBuilder());
    }

    public Cache cache() {
        return client.cache();
    }

    public OkHttpClient okHttpClient() {
        return client;
    }

    public static class Builder {
        private final OkHttpClient.Builder builder;

        Builder(OkHttpClient.Builder builder) {
            this.builder = builder;
        }

        public Builder retryOnConnectionFailure(boolean retry) {
            builder.retryOnConnectionFailure(retry);
            return this;
        }

        public Builder connectTimeout(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        public Builder readTimeout(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        public Builder writeTimeout(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }

        public Builder cache(HttpCache cache) {
            builder.cache(cache.cache);
            return this;
        }

        public HttpClient build() {
            return new HttpClient(builder.build());
        }
    }
}

/*
 * Wraps an OkHttpClient, and the Builder forwards retry, timeout and cache settings to OkHttp's
 * builder. The HttpRequest constructor borrows AppHolder.client's client, so that field must be
 * set first. send enqueues the call and posts the JSON, or a ResponseException carrying the HTTP
 * code or the error text, to the main thread.
 */
package http;

import android.os.Handler;
import android.os.Looper;

import api.ErrorResponse;
import app.callback.ResponseListener;
import error.ResponseException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import startup.AppHolder;

/** Stand-in for the HTTP request library (its client and request runner): okhttp's client under the name the app uses, also the runner of one request. */
public class HttpClient {
    final OkHttpClient client;
    private HttpRequest request;

    public HttpClient() {
        this(new OkHttpClient());
    }

    HttpClient(OkHttpClient client) {
        this.client = client;
    }

    /** A runner for one request on the application's client. */
    public HttpClient(HttpRequest request) {
        this(AppHolder.client.client);
        this.request = request;
    }

    /** Sends the request; the listener gets the JSON answer, or a ResponseException with its message, on the main thread. */
    public void send(ResponseListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        client.newCall(request.builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(new ResponseException(e), e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    String text = body.string();
                    if (!response.isSuccessful()) {
                        fail(new ResponseException(new ErrorResponse(response.code())), response.code() + " " + text);
                        return;
                    }
                    JSONObject json = new JSONObject(text);
                    main.post(() -> listener.onMessage(json));
                } catch (IOException | JSONException e) {
                    fail(new ResponseException(e), e.toString());
                }
            }

            private void fail(ResponseException error, String message) {
                error.setErrorMessage(message);
                main.post(() -> listener.onEvent(error));
            }
        });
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

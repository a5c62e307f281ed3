/*
 * Callback that receives either a JSON message or a ResponseException event.
 */
package app.callback;

import error.ResponseException;

import org.json.JSONObject;

public interface ResponseListener {
    void onMessage(JSONObject message);
    void onEvent(ResponseException event);
}

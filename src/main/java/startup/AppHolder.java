package startup;

import http.HttpClient;

/** What the application sets up at start for the rest of the app: its HTTP client. */
public class AppHolder {
    public static HttpClient client;
}

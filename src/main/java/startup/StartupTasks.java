package startup;

/** Start-up work run by the application after the HTTP client is set; the app needs none beyond that. */
public class StartupTasks {
    public static void run() {
    }
}

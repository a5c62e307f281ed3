package startup;

/** The last start-up step; nothing in the app needs more at start. */
public class AppInitializer {
    public static void initialize() {
    }
}

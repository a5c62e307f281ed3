package callback;

/** Told which route of the chooser was picked: its index and its segment array. */
public interface StopClickHandler {
    void onResult(int position, String[] segments);
}

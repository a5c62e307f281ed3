package listener;

/**
 * Marks the screens that host the bus A-to-B results grid.
 */
public interface SearchBusListener {
}

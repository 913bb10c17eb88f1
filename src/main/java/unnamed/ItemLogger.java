package unnamed;

/**
 * Told of each item the user removes from the viewer: its id and the code it was entered with.
 */
public interface ItemLogger {
    void record(String id, String code);
}

package unnamed;

/**
 * The program's one callback: what a button, menu entry, option or dialog answer does.
 */
public interface Action {
    void run();
}

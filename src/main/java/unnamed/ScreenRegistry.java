package unnamed;

import java.util.Hashtable;

import calrarel.CalraRel;

/**
 * The screens the program keeps by name, so that a list or a chat opens again as it was left.
 */
public final class ScreenRegistry {
    private final Hashtable screens = new Hashtable();

    static {
        CalraRel.classLoaded("ScreenRegistry");
    }

    public void put(String name, BaseMenu screen) {
        screens.put(name, screen);
    }

    /** Shows the named screen over the current one, which back returns to. */
    public void show(String name) {
        BaseMenu screen = (BaseMenu) screens.get(name);
        if (screen != null && screen != Ui.currentScreen) {
            Ui.show(screen, true);
        }
    }

    public void go(String name) {
        show(name);
    }

    /** Forgets the named screen; on show, the one before it comes back. */
    public void close(String name) {
        BaseMenu screen = (BaseMenu) screens.get(name);
        remove(name);
        if (screen != null && screen == Ui.currentScreen) {
            Ui.goBack();
        }
    }

    public void remove(String name) {
        screens.remove(name);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ScreenRegistry");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

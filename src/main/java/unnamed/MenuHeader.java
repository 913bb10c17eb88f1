package unnamed;

import calrarel.CalraRel;

/**
 * The header row of the chat-list menu: it names the menu and runs nothing.
 */
public final class MenuHeader {
    public static Button menuHeader;

    static {
        CalraRel.classLoaded("Icons2");
        menuHeader = new Button(Strings.get().menuLabel, null);
        menuHeader.enabled = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Icons2");
        menuHeader = new Button(Strings.get().menuLabel, null);
        menuHeader.enabled = false;
    }

    public static void staticSuperCleaningRoutine() {
        menuHeader = null;
    }
}

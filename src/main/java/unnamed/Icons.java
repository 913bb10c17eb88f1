package unnamed;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * Globals of the chat screens' icons: the icon a paid comment shows, the buddy chosen in the
 * server list and the user's own id.
 */
public final class Icons {
    public static Image icon;
    public static String selectedId;
    public static String selfId;

    static {
        CalraRel.classLoaded("Icons");
    }

    private Icons() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Icons");
    }

    public static void staticSuperCleaningRoutine() {
        icon = null;
        selectedId = null;
        selfId = null;
    }
}

package unnamed;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * Globals of the picture viewer and of the requests started from it: the picture shown, the item
 * it came from, and the state of a running account request.
 */
public final class Images {
    /** The picture the viewer (MainMenuScreen) shows. */
    public static Image background;
    /** The viewed item, its id, tag and the user it came from. */
    public static String currentItem;
    public static String currentId;
    public static String tag;
    public static String target;
    public static String count;
    /** The entry last opened: its name and code, and the picture's name and index. */
    public static String currentName;
    public static String currentCode;
    public static String imageName;
    public static String imageIndex;
    /** Set when the user chose to leave from the viewer's options. */
    public static boolean exitRequested;
    /** The account request: its data, its state and the screen shown while it runs. */
    public static String accountId;
    public static String accountSecret;
    public static boolean busy;
    public static boolean loading;
    public static int state;
    public static Displayable pendingScreen;

    static {
        CalraRel.classLoaded("Images");
    }

    private Images() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Images");
    }

    public static void staticSuperCleaningRoutine() {
        background = null;
        currentItem = null;
        currentId = null;
        tag = null;
        target = null;
        count = null;
        currentName = null;
        currentCode = null;
        imageName = null;
        imageIndex = null;
        exitRequested = false;
        accountId = null;
        accountSecret = null;
        busy = false;
        loading = false;
        state = 0;
        pendingScreen = null;
    }
}

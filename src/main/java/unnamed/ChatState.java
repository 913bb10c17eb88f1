package unnamed;

import javax.microedition.lcdui.Displayable;

import calrarel.CalraRel;

/**
 * The state of a typed-code request for a chat channel (ConfirmNameAction, modes other than 9 to
 * 12): the channel it is for, whether it was started, and the screen shown while it runs.
 */
public final class ChatState {
    /** The channel the code is sent for. */
    public static int channelKey;
    public static boolean started;
    /** Set while the request runs; a second code then shows pendingScreen instead. */
    public static boolean inProgress;
    public static Displayable pendingScreen;

    static {
        CalraRel.classLoaded("ChatState");
    }

    private ChatState() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ChatState");
    }

    public static void staticSuperCleaningRoutine() {
        channelKey = 0;
        started = false;
        inProgress = false;
        pendingScreen = null;
    }
}

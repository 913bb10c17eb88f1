package unnamed;

import calrarel.CalraRel;

/**
 * The chat window's back command: the chat stays in the chat list, the window goes.
 */
final class CloseWindowAction implements Action {
    static {
        CalraRel.classLoaded("CloseWindowAction");
    }

    public void run() {
        Ui.chatScreen.shown = false;
        Ui.goBack();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("CloseWindowAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

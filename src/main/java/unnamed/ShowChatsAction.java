package unnamed;

import calrarel.CalraRel;

/**
 * The buddy list's command that shows the chat list.
 */
final class ShowChatsAction implements Action {
    static {
        CalraRel.classLoaded("ShowChatsAction");
    }

    public void run() {
        Ui.prepareNewChat();
        Ui.screens.show("curtChats");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ShowChatsAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

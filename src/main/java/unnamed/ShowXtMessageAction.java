/*
 * Clears the status line and shows a choice carrying an XT command with the user name, with
 * ShowXtFollowupAction run afterwards.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowXtMessageAction implements Action {
    static {
        CalraRel.classLoaded("bpu");
    }

    ShowXtMessageAction(Session session) { }
    public final void run() {
        Ui.clearStatus();
        // Example: user bob gives "XT bob".
        Ui.showChoice("XT " + Ui.userName, String.valueOf(8031), new ShowXtFollowupAction(this));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpu");
    }

    public static void staticSuperCleaningRoutine() {}
}

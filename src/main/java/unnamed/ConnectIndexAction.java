/*
 * Closes the dialog, clears the status line, marks the session changed and joins the channel at
 * the given index in GameConfig.groupNames.
 */
package unnamed;

import calrarel.CalraRel;

final class ConnectIndexAction implements Action {
    static {
        CalraRel.classLoaded("bpc");
    }

    ConnectIndexAction(Session session, int index) { this.session = session; this.index = index; }
    public final void run() {
        Ui.closeDialog();
        Ui.clearStatus();
        session.changed = true;
        Network.getInstance().joinChannel(GameConfig.groupNames[index], 0, false);
    }
    private Session session;
    /**
     * Must be a valid index into GameConfig.groupNames, or run throws
     * ArrayIndexOutOfBoundsException.
     */
    private final int index;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpc");
    }

    public static void staticSuperCleaningRoutine() {}
}

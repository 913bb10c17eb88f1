/*
 * Shows a list-titled confirm menu whose OK runs RemoveEntryAction, removing the session's channel
 * and closing the dialog; Cancel runs the shared cancel action.
 */
package unnamed;

import calrarel.CalraRel;

final class LeaveChannelDialogAction implements Action {
    static {
        CalraRel.classLoaded("boz");
    }

    LeaveChannelDialogAction(Session session) { this.session = session; }
    public final void run() {
        String[] labels = {Strings.get().okLabel, Strings.get().cancelLabel};
        Action[] commands = {new RemoveEntryAction(this), Ui.cancelAction};
        Ui.showMenu(Strings.get().listTitle, labels, commands, 1);
    }
    /**
     * Kept for RemoveEntryAction, which reads its channelName.
     */
    final Session session;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("boz");
    }

    public static void staticSuperCleaningRoutine() {}
}

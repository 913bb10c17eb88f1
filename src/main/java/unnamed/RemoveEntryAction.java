/*
 * OK handler of LeaveChannelDialogAction: it asks the network singleton to remove the session's
 * channel by name, then closes the dialog, with the same steps as RemoveAction.
 */
package unnamed;

import calrarel.CalraRel;

final class RemoveEntryAction implements Action {
    static {
        CalraRel.classLoaded("bpa");
    }

    RemoveEntryAction(LeaveChannelDialogAction parent) { this.parent = parent; }
    public final void run() {
        Network.getInstance().removeChannel(parent.session.channelName);
        Ui.closeDialog();
    }
    private LeaveChannelDialogAction parent;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpa");
    }

    public static void staticSuperCleaningRoutine() {}
}

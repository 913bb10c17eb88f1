/*
 * When run, asks Network to remove the named buddy with the short-cast index, sets that buddy's
 * chat panel mode to 0, then closes the dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class ApplyChoiceAndResetAction implements Action {
    private final String name;
    private final int index;

    static {
        CalraRel.classLoaded("bal");
    }

    ApplyChoiceAndResetAction(String name, int index) {
        this.name = name;
        this.index = index;
    }

    @Override
    public final void run() {
        Network.getInstance().removeBuddy(this.name, (short) this.index);
        // The panel is looked up by name with a fixed second argument of 0, independent of the
        // stored index.
        ChatContentPanel panel = Ui.chatPanels.findPanel(this.name, (short) 0);
        panel.mode = 0;
        Ui.closeDialog();
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bal");
    }
}

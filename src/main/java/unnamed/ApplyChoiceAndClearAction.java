/*
 * When run, asks Network to add the named buddy with the short-cast index, reloads Ui.buddyField
 * so the list reflects the request, then closes the dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class ApplyChoiceAndClearAction implements Action {
    private final String name;
    private final int index;

    static {
        CalraRel.classLoaded("bam");
    }

    ApplyChoiceAndClearAction(String name, int index) {
        this.name = name;
        this.index = index;
    }

    @Override
    public final void run() {
        Network.getInstance().addBuddy(this.name, (short) this.index);
        Ui.buddyField.reload();
        Ui.closeDialog();
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bam");
    }
}

/*
 * Holds a buddy name and index; when run, it asks the shared Network instance to delete that buddy
 * with the index cast to short, then closes the dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class ApplyChoiceAction implements Action {
    private final String name;
    private final int index;

    static {
        CalraRel.classLoaded("ban");
    }

    ApplyChoiceAction(String name, int index) {
        this.name = name;
        this.index = index;
    }

    @Override
    public final void run() {
        // The int index is narrowed to short, so out-of-range values wrap; for example 40000
        // arrives as -25536.
        Network.getInstance().deleteBuddy(this.name, (short) this.index);
        Ui.closeDialog();
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ban");
    }
}

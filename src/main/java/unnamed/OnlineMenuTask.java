/*
 * Settings soft-key action of MainScreen. It shows a Yes/Cancel confirmation dialog whose Yes
 * button runs OnlineToggleTask, which reads the toggle through the MainScreen kept in parent.
 */
package unnamed;

import calrarel.CalraRel;

final class OnlineMenuTask implements Action {
    /**
     * This field is package-visible so that OnlineToggleTask can reach parent.toggle.
     */
    final MainScreen parent;

    static {
        CalraRel.classLoaded("buy");
    }

    OnlineMenuTask(MainScreen parent) {
        this.parent = parent;
    }

    public final void run() {
        String yesLabel = Strings.get().yesLabel;
        String cancelLabel = Strings.get().cancelLabel;
        Action[] actions = new Action[]{new OnlineToggleTask(this), Ui.cancelAction};
        Ui.showDialog(Strings.get().confirmTitle, new String[]{yesLabel, cancelLabel}, actions, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("buy");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

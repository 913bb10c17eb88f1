/*
 * Shows the settings dialog with an option button and a No button. The option runs
 * RemoveShownItemAction, built with this task, and No runs the shared Ui.cancelAction.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowSettingsTask implements Action {
    static {
        CalraRel.classLoaded("buw");
    }

    public final void run() {
        String optionLabel = Strings.get().optionLabel;
        String noLabel = Strings.get().noLabel;
        Action[] actions = new Action[2];
        actions[0] = new RemoveShownItemAction(this);
        actions[1] = Ui.cancelAction;
        // The labels and actions arrays are matched by index, so the option label belongs with
        // RemoveShownItemAction.
        Ui.showDialog(Strings.get().settingsTitle, new String[]{optionLabel, noLabel}, actions, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("buw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

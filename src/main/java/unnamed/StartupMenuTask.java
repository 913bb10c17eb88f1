/*
 * Asks whether to exit by showing a Yes/No dialog. Yes runs ExitTask, which hides the UI and sets
 * menu state 9. No runs CancelTask, which only hides the UI.
 */
package unnamed;

import calrarel.CalraRel;

final class StartupMenuTask implements Action {
    static {
        CalraRel.classLoaded("but");
    }

    public final void run() {
        // The flag is set as soon as the dialog opens, and neither ExitTask nor CancelTask resets
        // it.
        Images.exitRequested = true;
        String exitTitle = Strings.get().exitTitle;
        String yesLabel = Strings.get().yesLabel;
        String noLabel = Strings.get().noLabel;
        Action[] actions = new Action[2];
        actions[0] = new ExitTask(this);
        actions[1] = new CancelTask(this);
        Ui.showDialog(exitTitle, new String[]{yesLabel, noLabel}, actions, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("but");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

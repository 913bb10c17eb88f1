/*
 * When MainMenuScreen.pendingName is set, shows a Retry/Cancel dialog whose Retry button runs
 * SendTextTask. It then limits the input to 140 characters.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowErrorTask implements Action {
    static {
        CalraRel.classLoaded("buk");
    }

    ShowErrorTask(MainMenuScreen screen) {
    }

    public final void run() {
        if (MainMenuScreen.pendingName != null) {
            String[] labels = new String[]{Strings.get().retryLabel, Strings.get().cancelLabel};
            Action[] actions = new Action[]{new SendTextTask(this), Ui.cancelAction};
            Ui.showDialog(Strings.get().retryTitle, labels, actions, 4);
            // The limit is set after showDialog returns. With a null pending name, neither the
            // dialog nor the limit is applied.
            Ui.input.setMaxLength(140);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("buk");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

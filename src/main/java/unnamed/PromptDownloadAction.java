/*
 * Action of the shared send button. When GameConfig.hidden is set, it asks for confirmation,
 * wiring the yes choice to DownloadTermsAction and the ok choice to Ui.cancelAction; otherwise it
 * calls Ui.promptLogin with null.
 */
package unnamed;

import calrarel.CalraRel;

final class PromptDownloadAction implements Action {
    static {
        CalraRel.classLoaded("btx");
    }

    public final void run() {
        if (GameConfig.hidden) {
            Action[] actions = new Action[2];
            actions[0] = new DownloadTermsAction(this);
            actions[1] = Ui.cancelAction;
            Ui.showChoice(Strings.get().confirmText, new String[]{Strings.get().yesLabel, Strings.get().okLabel}, actions, 1);
        } else {
            Ui.promptLogin(null);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btx");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

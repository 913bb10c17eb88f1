package unnamed;

import calrarel.CalraRel;

final class AskJoinDialogAction implements Action {
    static {
        CalraRel.classLoaded("bov");
    }

    AskJoinDialogAction(Session session) { this.session = session; }
    public final void run() {
        // Both branches show the same title and labels. Only mode 2 goes through
        // AskJoinMessageAction, whose follow-up sends the input field text. Other modes send null
        // text.
        if (session.mode == 2) {
            String[] labels = {Strings.get().okLabel, Strings.get().cancelLabel};
            Action[] commands = {new AskJoinMessageAction(this), Ui.cancelAction};
            Ui.showMenu(Strings.get().buyTitle, labels, commands, 1);
        } else {
            String[] labels = {Strings.get().okLabel, Strings.get().cancelLabel};
            Action[] commands = {new SendPlainAction(this), Ui.cancelAction};
            Ui.showMenu(Strings.get().buyTitle, labels, commands, 1);
        }
    }
    final Session session;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bov");
    }

    public static void staticSuperCleaningRoutine() {}
}

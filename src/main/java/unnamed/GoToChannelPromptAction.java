package unnamed;

import calrarel.CalraRel;

final class GoToChannelPromptAction implements Action {
    static {
        CalraRel.classLoaded("bpw");
    }

    GoToChannelPromptAction(Session session) { this.session = session; }
    public final void run() {
        String[] labels = {Strings.get().okLabel, Strings.get().cancelLabel};
        // OK runs GoToChannelConfirmAction, which joins the channel named in the input field.
        // This object supplies the session.
        Action[] commands = {new GoToChannelConfirmAction(this), Ui.cancelAction};
        Ui.showMenu(Strings.get().blockTitle, labels, commands, 4);
    }
    final Session session;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpw");
    }

    public static void staticSuperCleaningRoutine() {}
}

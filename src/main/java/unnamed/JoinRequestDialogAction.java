package unnamed;

import calrarel.CalraRel;

/** Asks whether to send a room's owner a request to join, with no text (SendJoinRequestAction). */
final class JoinRequestDialogAction implements Action {
    final Session owner;

    static {
        CalraRel.classLoaded("ChatModeAction");
    }

    JoinRequestDialogAction(Session owner) {
        this.owner = owner;
    }

    public final void run() {
        String[] labels = { Strings.get().okLabel, Strings.get().cancelLabel };
        Action[] commands = { new SendJoinRequestAction(this), Ui.cancelAction };
        Ui.showMenu(Strings.get().buyTitle, labels, commands, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ChatModeAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

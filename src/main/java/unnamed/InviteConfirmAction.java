package unnamed;

import calrarel.CalraRel;

final class InviteConfirmAction
implements Action {
    private InviteAction parent;

    static {
        CalraRel.classLoaded("bgl");
    }

    InviteConfirmAction(InviteAction inviteAction) {
        this.parent = inviteAction;
    }

    public final void run() {
        // Blank means the trimmed text is null or empty. Either error leaves the input open.
        if (Fonts.trim(Ui.nameField.getText()) == null || Fonts.trim(Ui.nameField.getText()).length() <= 0) {
            Ui.showError(Strings.get().groupNameEmptyMsg, 5);
            return;
        }
        // The duplicate check and the invite use the trimmed, lower-cased text.
        if (this.parent.owner.model.hasGroup(Fonts.trim(Ui.nameField.getText()).toLowerCase())) {
            Ui.showError(Strings.get().groupExistsMsg, 5);
            return;
        }
        // The input closes only after the invite is issued, and the wait status is shown last.
        Network.getInstance().invite(Fonts.trim(Ui.nameField.getText()).toLowerCase(), Ui.extraField.getSelected(), (short)0);
        Ui.closeInput();
        Ui.showStatus(Strings.get().pleaseWaitMsg);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgl");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

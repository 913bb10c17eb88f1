package unnamed;

import calrarel.CalraRel;

final class DeletePlayerConfirmAction
implements Action {
    private DeletePlayerAction parent;

    static {
        CalraRel.classLoaded("bgp");
    }

    DeletePlayerConfirmAction(DeletePlayerAction deletePlayerAction) {
        this.parent = deletePlayerAction;
    }

    public final void run() {
        // The raw text is null-checked before the trimmed length is tested. A name that is already
        // present shows a message rather than an error.
        if (Ui.nameField.getText() == null || Fonts.trim(Ui.nameField.getText()).length() <= 0) {
            Ui.showError(Strings.get().playerNameEmptyMsg, 5);
            return;
        }
        if (this.parent.owner.model.hasPlayer(Fonts.trim(Ui.nameField.getText()))) {
            Ui.showMessage(Strings.get().nameExistsMsg);
            return;
        }
        Network.getInstance().deletePlayer(this.parent.owner.model.getSelectedPlayer().getId(), Ui.nameField.getText(), this.parent.owner.mode);
        // Both setters receive the untrimmed text, and reset runs only after both have been
        // called.
        this.parent.owner.model.getSelectedPlayer().setAlias(Ui.nameField.getText());
        this.parent.owner.model.getSelectedPlayer().setGroupName(Ui.nameField.getText());
        this.parent.owner.model.reset();
        Ui.closeInput();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgp");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Handles confirmation of the add-player dialog. A blank name is rejected with an error. Otherwise
 * the lower-cased name is looked up in the owning canvas's model, and the found entry is shown
 * through Presenter. If there is no entry, a newly built BuddyInfo is shown instead. The input
 * closes afterwards.
 */
package unnamed;

import calrarel.CalraRel;

final class AddPlayerConfirmAction
implements Action {
    private AddPlayerAction parent;

    static {
        CalraRel.classLoaded("bgx");
    }

    AddPlayerConfirmAction(AddPlayerAction addPlayerAction) {
        this.parent = addPlayerAction;
    }

    public final void run() {
        // Both a null and an empty trimmed result count as blank. In that case the method returns
        // before closeInput, so the dialog stays open.
        if (Fonts.trim(Ui.nameField.getText()) == null || Fonts.trim(Ui.nameField.getText()).length() <= 0) {
            Ui.showError(Strings.get().emptyNameMsg, 5);
            return;
        }
        // The lookup key is the raw field text lower-cased; only the blank check trims it.
        BuddyInfo buddyInfo = (BuddyInfo)this.parent.owner.model.findPlayer(Ui.nameField.getText().toLowerCase());
        if (buddyInfo == null) {
            // A new entry gets its key, alias and id2 from three separate generateId calls, status
            // -11, and the owner's mode as provider.
            buddyInfo = new BuddyInfo();
            buddyInfo.setName(Ui.nameField.getText().toLowerCase());
            buddyInfo.setKey(buddyInfo.generateId());
            buddyInfo.alias = buddyInfo.generateId();
            buddyInfo.id2 = buddyInfo.generateId();
            buddyInfo.setStatus(-11);
            buddyInfo.setProvider(this.parent.owner.mode);
        }
        Presenter.show(buddyInfo, true);
        Ui.closeInput();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgx");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

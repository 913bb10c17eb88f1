package unnamed;

import calrarel.CalraRel;

final class ConfirmChallengeAction
implements Action {
    private ChallengeAction parent;

    static {
        CalraRel.classLoaded("bgi");
    }

    ConfirmChallengeAction(ChallengeAction challengeAction) {
        this.parent = challengeAction;
    }

    public final void run() {
        Ui.showStatus(Strings.get().pleaseWaitMsg);
        Network.getInstance().acceptChallenge(this.parent.owner.model.getSelectedPlayer().getName(), (short)0);
        Ui.closeDialog();
        // The model is updated only after the network call is issued and the dialog is closed. The
        // selected player's name is read from the model again at this point.
        this.parent.owner.model.removeIncoming(this.parent.owner.model.getSelectedPlayer().getName());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgi");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

package unnamed;

import calrarel.CalraRel;

final class DeclineChallengeAction
implements Action {
    private ChallengeAction parent;

    static {
        CalraRel.classLoaded("bgj");
    }

    DeclineChallengeAction(ChallengeAction challengeAction) {
        this.parent = challengeAction;
    }

    public final void run() {
        Ui.showStatus(Strings.get().pleaseWaitMsg);
        Network.getInstance().declineChallenge(this.parent.owner.model.getOpponentName(), this.parent.owner.model.getSelectedPlayer().getId(), (short)0);
        // Unlike the accept path, the model is updated here before the dialog closes.
        this.parent.owner.model.removeOutgoing(this.parent.owner.model.getOpponentName());
        Ui.closeDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgj");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

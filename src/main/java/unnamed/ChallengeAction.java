package unnamed;

import calrarel.CalraRel;

final class ChallengeAction
implements Action {
    final BaseCanvas2 owner;

    static {
        CalraRel.classLoaded("bgh");
    }

    ChallengeAction(BaseCanvas2 baseCanvas2) {
        this.owner = baseCanvas2;
    }

    public final void run() {
        if (this.owner.model.hasIncoming()) {
            // If the selected player already has a non-empty pending array, a message is shown
            // instead of a dialog. A null array counts as none.
            if (this.owner.model.getSelectedPlayer().getPending() != null && this.owner.model.getSelectedPlayer().getPending().length > 0) {
                Ui.showMessage(Strings.get().alreadyChallengedMsg);
                return;
            }
            String[] opts = new String[]{Strings.get().yesLabel, Strings.get().noLabel};
            Action[] actions = new Action[]{new ConfirmChallengeAction(this), Ui.cancelAction};
            // The prompt is built as prompt text, a space, the player name and a question mark,
            // for example "<prompt> NAME?".
            Ui.showDialog(new StringBuffer(String.valueOf(Strings.get().challengePrompt)).append(" ").append(this.owner.model.getSelectedPlayer().getName()).append("?").toString(), opts, actions, 1);
        } else {
            String[] opts = new String[]{Strings.get().yesLabel, Strings.get().noLabel};
            Action[] actions = new Action[]{new DeclineChallengeAction(this), Ui.cancelAction};
            Ui.showDialog(new StringBuffer(String.valueOf(Strings.get().declinePrompt)).append(" ").append(this.owner.model.getOpponentName()).append("?").toString(), opts, actions, 1);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgh");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

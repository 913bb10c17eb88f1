package unnamed;

import calrarel.CalraRel;

final class DeletePlayerAction
implements Action {
    final BaseCanvas2 owner;

    static {
        CalraRel.classLoaded("bgo");
    }

    DeletePlayerAction(BaseCanvas2 baseCanvas2) {
        this.owner = baseCanvas2;
    }

    public final void run() {
        if (this.owner.model.hasIncoming()) {
            String[] opts = new String[]{Strings.get().deleteYesLabel, Strings.get().noLabel};
            Action[] actions = new Action[]{new DeletePlayerConfirmAction(this), Ui.cancelAction};
            // The prompt is built as prompt text, a space, the id, a space and the suffix text.
            Ui.showDialog(new StringBuffer(String.valueOf(Strings.get().deletePrompt)).append(" ").append(this.owner.model.getSelectedPlayer().getId()).append(" ").append(Strings.get().deleteSuffix).toString(), opts, actions, 4);
        } else {
            this.owner.deleteSelected();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

package unnamed;

import calrarel.CalraRel;

/**
 * The buddy list's move command: a popup of the user's groups, one row per group; the row chosen
 * (ApplyIndexedChoiceAction with its index) moves the focused buddy into that group.
 */
final class MoveBuddyAction implements Action {
    static {
        CalraRel.classLoaded("MoveBuddyAction");
    }

    public void run() {
        Group[] groups = Ui.contacts.groups;
        if (Ui.contacts.selected == null || groups == null) {
            return;
        }
        String[] labels = new String[groups.length + 1];
        Action[] actions = new Action[groups.length + 1];
        for (int i = 0; i < groups.length; i++) {
            labels[i] = groups[i].getName();
            actions[i] = new ApplyIndexedChoiceAction(Ui.contacts.selected.id2, i);
        }
        labels[groups.length] = Strings.get().cancelLabel;
        actions[groups.length] = Ui.cancelAction;
        Ui.showDialog(Strings.get().moveLabel + ": " + Ui.contacts.selected.id2, labels, actions,
                1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MoveBuddyAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

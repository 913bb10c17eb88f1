/*
 * Shows an exit confirmation dialog whose first choice runs an ExitConfirmAction built from this
 * action and whose second runs the shared back action.
 */
package unnamed;

final class ConfirmExitAction implements Action {

    /**
     * Parent screen passed at construction; run itself does not read it.
     */
    final MainScreen owner;

    ConfirmExitAction(MainScreen parentScreen) {
        owner = parentScreen;
    }

    public final void run() {        
        String[] selections = new String[2];
        selections[0] = Strings.get().exitYesLabel;
        selections[1] = Strings.get().exitNoLabel;
        Action[] actions = new Action[2];
        actions[0] = new ExitConfirmAction(this);
        actions[1] = Ui.backAction;
        Ui.showDialog(
                Strings.get().exitConfirmText, 
                selections, 
                actions,
                1);
    }
}

package unnamed;

final class ConfirmExitAction implements Action {

    final MainScreen owner;

    ConfirmExitAction(MainScreen parentScreen) {
        owner = parentScreen;
    }

    /**
     * Offers an exit choice: the first label runs ExitConfirmAction, the second the shared back
     * action.
     */
    public final void perform() {        
        String[] selections = new String[2];
        selections[0] = Strings.getInstance().exitYesLabel;
        selections[1] = Strings.getInstance().exitNoLabel;
        Action[] actions = new Action[2];
        actions[0] = new ExitConfirmAction(this);
        actions[1] = MainCanvas.backAction;
        MainCanvas.showOptions(
                Strings.getInstance().exitConfirmText, 
                selections, 
                actions,
                1);
    }
}

package unnamed;

final class EnterWorldAction implements Action {

    private MainScreen owner;

    EnterWorldAction(MainScreen parentScreen) {
        owner = parentScreen;
    }

    public final void run() {
        // Busy state and sound are set before connecting. The selected node must be an AnsiCode or
        // the cast fails.
        Ui.setBusy(true);
        AnsiCode tree = (AnsiCode) owner.tree.getSelected();
        GameConfig.soundEnabled = true;
        Network.getInstance().connect(tree.name);

        // Every type stores the same name, code and pending subtitle.
        if (tree.type != 9 && (tree.type == 10 || 
                   tree.type == 12 || 
                   tree.type == 11)) {
            
            Images.currentName = tree.name;
            Images.currentCode = tree.code;
            MainMenuScreen.pendingCode = owner.tree.getCurrentNode().getSubtitle();
        } else {
            Images.currentName = tree.name;
            Images.currentCode = tree.code;
            
              MainMenuScreen.pendingCode = owner.tree.getCurrentNode().getSubtitle();
        }
    }
}

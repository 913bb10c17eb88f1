/*
 * Connects to the entry selected in the owner's tree and records its name and code, plus the
 * current node's subtitle, for later screens.
 */
package unnamed;

final class EnterWorldAction implements Action {

    private MainScreen owner;

    EnterWorldAction(MainScreen parentScreen) {
        owner = parentScreen;
    }

    public final void run() {
        Ui.setBusy(true);
        AnsiCode entry = (AnsiCode) owner.tree.getSelected();
        GameConfig.soundEnabled = true;
        Network.getInstance().connect(entry.name);

        // Types 10, 11 and 12 take the first branch and all others the second; both branches store
        // the same values.
        if (entry.type != 9 && (entry.type == 10 || 
                   entry.type == 12 || 
                   entry.type == 11)) {
            
            Images.currentName = entry.name;
            Images.currentCode = entry.code;
            MainMenuScreen.pendingCode = owner.tree.getCurrentNode().getSubtitle();
        } else {
            Images.currentName = entry.name;
            Images.currentCode = entry.code;
            
              MainMenuScreen.pendingCode = owner.tree.getCurrentNode().getSubtitle();
        }
    }
}

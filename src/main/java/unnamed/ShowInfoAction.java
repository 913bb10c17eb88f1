/*
 * Shows the text of the entry selected in the owner's tree, which must be an AnsiCode.
 */
package unnamed;

final class ShowInfoAction implements Action {
    private MainScreen owner;

    ShowInfoAction(MainScreen parentScreen) {
        owner = parentScreen;
    }

    public final void run() {
        AnsiCode code = (AnsiCode) owner.tree.getSelected();
        Ui.showInfo(code.text);
    }
}

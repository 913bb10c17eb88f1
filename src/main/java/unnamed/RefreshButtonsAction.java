/*
 * Replaces the screen's command set with five buttons, in this order: this screen's save button,
 * then the shared account, close, home and reload buttons. It places them three rows above the
 * bottom margin.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshButtonsAction implements Action {

    // Fields
    private AccountScreen screen;

    static {
        CalraRel.classLoaded("bnq");
    }

    // Constructor
    RefreshButtonsAction(AccountScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        // Clear all commands
        this.screen.clearCommands();

        // Add save command
        this.screen.addCommand(AccountScreen.getSaveCommand(this.screen));

        // Add static commands
        this.screen.addCommand(AccountScreen.accountCommand);
        this.screen.addCommand(BaseCanvas2.closeCommand);
        this.screen.addCommand(AccountScreen.homeCommand);
        this.screen.addCommand(AccountScreen.reloadCommand);

        // Calculate position and position commands
        int commandY = Ui.screenHeight - BaseMenu.margin - this.screen.rowHeight * 3;
        this.screen.positionCommands(13, commandY);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnq");
    }

    public static void staticSuperCleaningRoutine() {}
}

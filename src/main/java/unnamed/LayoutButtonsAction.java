/*
 * Replaces the screen's command set with the shared me and xt buttons and places them four rows
 * above the bottom margin.
 */
package unnamed;

import calrarel.CalraRel;

final class LayoutButtonsAction implements Action {

    // Fields
    private AccountScreen screen;

    static {
        CalraRel.classLoaded("bni");
    }

    // Constructor
    LayoutButtonsAction(AccountScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        // Clear all commands
        this.screen.clearCommands();

        // Add ME and XT commands
        this.screen.addCommand(AccountScreen.meCommand);
        this.screen.addCommand(AccountScreen.xtCommand);

        // Calculate position and position commands
        int y = Ui.screenHeight - BaseMenu.margin - this.screen.rowHeight * 4;
        this.screen.positionCommands(13, y);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bni");
    }

    public static void staticSuperCleaningRoutine() {}
}

/*
 * Rebuilds the command buttons of MainMenuScreen. It adds the shared action button when not in
 * debug mode, then the first and second buttons, and places them at x 13 on the second-row Y.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowListRowsTask implements Action {
    private MainMenuScreen screen;

    static {
        CalraRel.classLoaded("bud");
    }

    ShowListRowsTask(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        // Clearing first keeps buttons from an earlier layout out of the new one.
        this.screen.clearButtons();
        // In debug mode the action button is left out, so only two buttons are added.
        if (!GameConfig.debugMode) {
            this.screen.addButton(Buttons.actionButton);
        }

        this.screen.addButton(MainMenuScreen.firstButton);
        this.screen.addButton(MainMenuScreen.secondButton);
        if (MainMenuScreen.menuMode == 2 && (MainMenuScreen.pendingName == null || !MainMenuScreen.pendingName.toLowerCase().equals(Network.getInstance().currentUser))) {
            this.screen.placeCommands(13, MainMenuScreen.getSecondRowY(this.screen));
        } else {
            this.screen.placeCommands(13, MainMenuScreen.getSecondRowY(this.screen));
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bud");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

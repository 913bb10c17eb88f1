/*
 * Replaces the commands of MainMenuScreen with the send, menu, VIP and help buttons, in that
 * order. It places them at x 13 on the third-row Y.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowSendRowsTask implements Action {
    private MainMenuScreen screen;

    static {
        CalraRel.classLoaded("bun");
    }

    ShowSendRowsTask(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        // clearButtons runs first so that the four buttons fully replace the earlier layout.
        this.screen.clearButtons();
        // The send, VIP and help buttons come from getter methods, while menuButton is read from a
        // static field.
        this.screen.addButton(MainMenuScreen.getSendButton());
        this.screen.addButton(MainMenuScreen.menuButton);
        this.screen.addButton(MainMenuScreen.getVipButton());
        this.screen.addButton(MainMenuScreen.getHelpButton());
        if (MainMenuScreen.menuMode == 2 && MainMenuScreen.pendingName != null) {
            MainMenuScreen.pendingName.toLowerCase().equals(Network.getInstance().currentUser);
        }

        // The commands go at x 13 and the third-row Y, where ShowListRowsTask uses the second row.
        this.screen.placeCommands(13, MainMenuScreen.getThirdRowY(this.screen));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bun");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

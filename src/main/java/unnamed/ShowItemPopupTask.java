package unnamed;

import calrarel.CalraRel;

final class ShowItemPopupTask implements Action {
    private MainMenuScreen screen;

    static {
        CalraRel.classLoaded("bum");
    }

    ShowItemPopupTask(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        // Replaces all buttons with info, rate and refresh, in that order.
        this.screen.clearButtons();
        this.screen.addButton(MainMenuScreen.infoButton);
        this.screen.addButton(MainMenuScreen.rateButton);
        this.screen.addButton(MainMenuScreen.refreshButton);
        // The commands are placed at Y -1 here, unlike the row-based Y used by the list and send row tasks.
        this.screen.placeCommands(13, -1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bum");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

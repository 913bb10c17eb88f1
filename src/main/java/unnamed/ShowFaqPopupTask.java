package unnamed;

import calrarel.CalraRel;

final class ShowFaqPopupTask implements Action {
    private MainMenuScreen screen;

    static {
        CalraRel.classLoaded("buo");
    }

    ShowFaqPopupTask(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        // Swaps in the FAQ and close commands of GameConfig, then places the commands at Y -1, as
        // ShowItemPopupTask does.
        this.screen.clearButtons();
        this.screen.addButton(GameConfig.getFaqCommand());
        this.screen.addButton(GameConfig.getCloseCommand());
        this.screen.placeCommands(13, -1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("buo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

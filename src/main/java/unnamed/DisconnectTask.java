package unnamed;

import calrarel.CalraRel;

final class DisconnectTask implements Action {
    private MainMenuScreen screen;

    static {
        CalraRel.classLoaded("buo");
    }

    DisconnectTask(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        // Swaps in the third and fourth GameConfig commands, then places key 13 at Y -1, as
        // ExitMenuTask does.
        this.screen.clearButtons();
        this.screen.addButton(GameConfig.getThirdCommand());
        this.screen.addButton(GameConfig.getFourthCommand());
        this.screen.placeCommands(13, -1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("buo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

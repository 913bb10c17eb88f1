package unnamed;

import calrarel.CalraRel;

final class RebuildMenuAction implements Action {

    private SettingsScreen owner;

    static {
        CalraRel.classLoaded("btd");
    }

    RebuildMenuAction(SettingsScreen screen) {
        owner = screen;
    }

    /**
     * Replaces all items with the FAQ and close commands. The reset button that holds this
     * action starts disabled.
     */
    public final void run() {
        owner.clearItems();
        owner.addItems(GameConfig.getFaqCommand());
        owner.addItems(GameConfig.getCloseCommand());
        owner.setCommand(13, -1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btd");
    }

    public static void staticSuperCleaningRoutine() {}
}

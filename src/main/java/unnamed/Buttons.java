package unnamed;

import calrarel.CalraRel;

/**
 * The picture viewer's action command as its back rows offer it while no photo is on show: the
 * same command as MainMenuScreen's own action button (ShowSettingsTask).
 */
public final class Buttons {
    public static Button actionButton;

    static {
        CalraRel.classLoaded("Buttons");
        actionButton = new Button(Strings.get().actionLabel, new ShowSettingsTask());
    }

    private Buttons() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Buttons");
        actionButton = new Button(Strings.get().actionLabel, new ShowSettingsTask());
    }

    public static void staticSuperCleaningRoutine() {
        actionButton = null;
    }
}

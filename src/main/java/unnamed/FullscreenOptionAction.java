package unnamed;

import calrarel.CalraRel;

final class FullscreenOptionAction implements Action {

    private SettingsScreen owner;

    static {
        CalraRel.classLoaded("btb");
    }

    FullscreenOptionAction(SettingsScreen screen) {
        owner = screen;
    }

    /**
     * Both branches persist at once through saveFullscreenFlag, unlike the other options, which wait
     * for the save button. Any other index changes nothing.
     */
    public final void run() {
        switch (SettingsScreen.getFullscreenOption(owner).getSelected()) {
            case 0:
                Ui.fullscreenOn = true;
                SettingsStore.getInstance().saveFullscreenFlag();
                break;
            case 1:
                Ui.fullscreenOn = false;
                SettingsStore.getInstance().saveFullscreenFlag();
                break;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btb");
    }

    public static void staticSuperCleaningRoutine() {}
}

/*
 * Sets GameConfig.rotateEnabled to true only for index 0; any other index sets it to false.
 * saveSettings stores this flag inverted in slot 24, writing "1" when rotation is disabled.
 */
package unnamed;

import calrarel.CalraRel;

final class RotationOptionAction implements Action {

    private SettingsScreen owner;

    static {
        CalraRel.classLoaded("btk");
    }

    RotationOptionAction(SettingsScreen screen) {
        owner = screen;
    }

    public final void run() {
        if (SettingsScreen.getRotationOption(owner).getSelected() == 0) {
            GameConfig.rotateEnabled = true;
        } else {
            GameConfig.rotateEnabled = false;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btk");
    }

    public static void staticSuperCleaningRoutine() {}
}

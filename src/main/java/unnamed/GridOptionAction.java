/*
 * Copies the grid selector's choice into GameConfig.forceUpdate. Index 0 sets it true and index 1
 * sets it false; any other index leaves it as it was. SettingsScreen.saveSettings later writes
 * this flag to slot 44 as "1" or "0".
 */
package unnamed;

import calrarel.CalraRel;

final class GridOptionAction implements Action {

    private SettingsScreen owner;

    static {
        CalraRel.classLoaded("bsx");
    }

    GridOptionAction(SettingsScreen screen) {
        owner = screen;
    }

    public final void run() {
        switch (SettingsScreen.getGridOption(owner).getSelected()) {
            case 0:
                GameConfig.forceUpdate = true;
                break;
            case 1:
                GameConfig.forceUpdate = false;
                break;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bsx");
    }

    public static void staticSuperCleaningRoutine() {}
}

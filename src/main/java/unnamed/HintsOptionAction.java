/*
 * Copies the hints selector's choice into GameConfig.useCache. Index 0 sets it true and index 1
 * sets it false; any other index leaves it as it was. SettingsScreen.saveSettings later writes
 * this flag to slot 41 as "1" or "0".
 */
package unnamed;

import calrarel.CalraRel;

final class HintsOptionAction implements Action {

    private SettingsScreen owner;

    static {
        CalraRel.classLoaded("btm");
    }

    HintsOptionAction(SettingsScreen screen) {
        owner = screen;
    }

    public final void run() {
        switch (SettingsScreen.getHintsOption(owner).getSelected()) {
            case 0:
                GameConfig.useCache = true;
                break;
            case 1:
                GameConfig.useCache = false;
                break;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btm");
    }

    public static void staticSuperCleaningRoutine() {}
}

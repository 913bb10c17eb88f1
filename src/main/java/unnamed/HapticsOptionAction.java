/*
 * Copies the haptics selector's choice into GameConfig.allowChat. Index 0 sets it true and index 1
 * sets it false; any other index leaves it as it was. SettingsScreen.saveSettings later writes
 * this flag to slot 49 as "1" or "0".
 */
package unnamed;

import calrarel.CalraRel;

final class HapticsOptionAction implements Action {

    private SettingsScreen owner;

    static {
        CalraRel.classLoaded("bta");
    }

    HapticsOptionAction(SettingsScreen screen) {
        owner = screen;
    }

    public final void run() {
        switch (SettingsScreen.getHapticsOption(owner).getSelected()) {
            case 0:
                GameConfig.allowChat = true;
                break;
            case 1:
                GameConfig.allowChat = false;
                break;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bta");
    }

    public static void staticSuperCleaningRoutine() {}
}

/*
 * Copies the shadow selector's choice into GameConfig.useSecure. Index 0 sets it true and index 1
 * sets it false; any other index leaves it as it was. SettingsScreen.saveSettings later writes
 * this flag to slot 43 as "1" or "0".
 */
package unnamed;

import calrarel.CalraRel;

final class ShadowOptionAction implements Action {

    private SettingsScreen owner;

    static {
        CalraRel.classLoaded("bsw");
    }

    ShadowOptionAction(SettingsScreen screen) {
        owner = screen;
    }

    public final void run() {
        switch (SettingsScreen.getShadowOption(owner).getSelected()) {
            case 0:
                GameConfig.useSecure = true;
                break;
            case 1:
                GameConfig.useSecure = false;
                break;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bsw");
    }

    public static void staticSuperCleaningRoutine() {}
}

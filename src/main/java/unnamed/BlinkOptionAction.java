/*
 * Copies the blink selector's choice into GameConfig.allowNotify. Index 0 sets it true and index 1
 * sets it false; any other index leaves it as it was. SettingsScreen.saveSettings later writes
 * this flag to slot 48 as "1" or "0".
 */
package unnamed;

import calrarel.CalraRel;

final class BlinkOptionAction implements Action {

    private SettingsScreen owner;

    static {
        CalraRel.classLoaded("bsz");
    }

    BlinkOptionAction(SettingsScreen screen) {
        owner = screen;
    }

    public final void run() {
        switch (SettingsScreen.getBlinkOption(owner).getSelected()) {
            case 0:
                GameConfig.allowNotify = true;
                break;
            case 1:
                GameConfig.allowNotify = false;
                break;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bsz");
    }

    public static void staticSuperCleaningRoutine() {}
}

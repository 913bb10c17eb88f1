/*
 * Copies the sound-effects selector's choice into GameConfig.allowSearch. Index 0 sets it true and
 * index 1 sets it false; any other index leaves it as it was. SettingsScreen.saveSettings later
 * writes this flag to slot 47 as "1" or "0".
 */
package unnamed;

import calrarel.CalraRel;

final class SoundEffectsOptionAction implements Action {

    private SettingsScreen owner;

    static {
        CalraRel.classLoaded("bsy");
    }

    SoundEffectsOptionAction(SettingsScreen screen) {
        owner = screen;
    }

    public final void run() {
        switch (SettingsScreen.getSoundEffectsOption(owner).getSelected()) {
            case 0:
                GameConfig.allowSearch = true;
                break;
            case 1:
                GameConfig.allowSearch = false;
                break;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bsy");
    }

    public static void staticSuperCleaningRoutine() {}
}

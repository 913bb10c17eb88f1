/*
 * Sets Ui.textOn to true only for index 0 and then shows textMessage from the current strings.
 * saveSettings stores the selector inverted in slot 15, so "on" is saved as 1.
 */
package unnamed;

import calrarel.CalraRel;

final class TextOptionAction implements Action {

    private SettingsScreen owner;

    static {
        CalraRel.classLoaded("bth");
    }

    TextOptionAction(SettingsScreen screen) {
        owner = screen;
    }

    public final void run() {
        Ui.textOn = (SettingsScreen.getTextOption(owner).getSelected() == 0);
        Ui.showMessage(Strings.get().textMessage);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bth");
    }

    public static void staticSuperCleaningRoutine() {}
}

/*
 * Shows the current strings' themeMessage when the theme selector fires. It keeps no reference to
 * the screen and changes no setting; saveSettings reads the theme choice into slot 11.
 */
package unnamed;

import calrarel.CalraRel;

final class ThemeApplyAction implements Action {

    static {
        CalraRel.classLoaded("btg");
    }

    ThemeApplyAction(SettingsScreen screen) {
    }

    public final void run() {
        Ui.showMessage(Strings.get().themeMessage);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btg");
    }

    public static void staticSuperCleaningRoutine() {}
}

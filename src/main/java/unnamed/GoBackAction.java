/*
 * Menu button action of MainMenuScreen. It calls Ui.goBack only when GameConfig.hidden and
 * GameConfig.dirty are both set; otherwise it passes the screen's title to Ui.openUrl.
 */
package unnamed;

import calrarel.CalraRel;

final class GoBackAction implements Action {
    private MainMenuScreen screen;

    static {
        CalraRel.classLoaded("bub");
    }

    GoBackAction(MainMenuScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        if (GameConfig.hidden && GameConfig.dirty) {
            Ui.goBack();
        } else {
            Ui.openUrl(MainMenuScreen.getTitle(screen));
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bub");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

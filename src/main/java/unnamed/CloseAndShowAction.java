/*
 * Holds a menu item and a screen; when run, it closes the current dialog and then passes both to
 * Ui.showMenu, so the menu opens after the dialog is gone.
 */
package unnamed;

import javax.microedition.lcdui.Displayable;

import calrarel.CalraRel;

final class CloseAndShowAction implements Action {
    private final MenuItem target;
    private final Displayable screen;

    static {
        CalraRel.classLoaded("bag");
    }

    CloseAndShowAction(MenuItem target, Displayable screen) {
        this.target = target;
        this.screen = screen;
    }

    @Override
    public final void run() {
        Ui.closeDialog();
        Ui.showMenu(this.target, this.screen);
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bag");
    }
}

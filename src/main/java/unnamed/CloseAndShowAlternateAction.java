/*
 * Closes the current dialog and then shows the stored menu item with the stored screen through
 * Ui.showMenu; its run body matches CloseAndShowAction's, and only the tag it reports on class
 * load differs.
 */
package unnamed;

import javax.microedition.lcdui.Displayable;

import calrarel.CalraRel;

final class CloseAndShowAlternateAction implements Action {
    private final MenuItem target;
    private final Displayable screen;

    static {
        CalraRel.classLoaded("bah");
    }

    CloseAndShowAlternateAction(MenuItem target, Displayable screen) {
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
        CalraRel.classLoaded("bah");
    }
}

/*
 * Carries a flag and a screen for LinkOpenThread, which passes itself to the constructor but is
 * not stored; run can switch OlaMEMIDlet.gameDisplay to the stored screen.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import javax.microedition.lcdui.Displayable;

import calrarel.CalraRel;

final class ShowScreenAction implements Action {
    private final boolean showOnComplete;
    private final Displayable screen;

    static {
        CalraRel.classLoaded("bb");
    }

    ShowScreenAction(LinkOpenThread owner, boolean showOnComplete, Displayable screen) {
        this.showOnComplete = showOnComplete;
        this.screen = screen;
    }

    @Override
    public final void run() {
        // Ui.clearStatus always runs; the screen is shown only when the flag is set.
        Ui.clearStatus();
        if (this.showOnComplete) {
            OlaMEMIDlet.gameDisplay.setCurrent(this.screen);
        }
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bb");
    }
}

package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class ExitOrBackAction implements Action {

    // Fields
    private final byte mode;

    static {
        CalraRel.classLoaded("bnr");
    }

    // Constructor
    ExitOrBackAction(AccountScreen screen, byte mode) {
        this.mode = mode;
    }

    public final void run() {
        // If mode is 0 (direct exit), notify destroyed
        // Otherwise, go back to previous screen
        if (this.mode == 0) {
            OlaMEMIDlet.instance.notifyDestroyed();
        } else {
            Ui.goBack();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnr");
    }

    public static void staticSuperCleaningRoutine() {}
}

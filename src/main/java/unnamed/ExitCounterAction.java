/*
 * Increments Ui.failCount on each run and closes the dialog; once the count exceeds 10,
 * notifyDestroyed is called on the MIDlet before the dialog close.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class ExitCounterAction implements Action {
    static {
        CalraRel.classLoaded("bbd");
    }

    @Override
    public final void run() {
        int i = Ui.failCount + 1;
        Ui.failCount = i;
        if (i > 10) {
            OlaMEMIDlet.instance.notifyDestroyed();
        }
        Ui.closeDialog();
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbd");
    }
}

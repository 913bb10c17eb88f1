/*
 * Action that ends the application by calling notifyDestroyed on the shared MIDlet instance; the
 * Settings given to its constructor is not kept.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class ExitAction3 implements Action {
    static {
        CalraRel.classLoaded("yn");
    }

    ExitAction3(Settings settings) {
    }

    public final void run() {
        OlaMEMIDlet.instance.notifyDestroyed();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yn");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

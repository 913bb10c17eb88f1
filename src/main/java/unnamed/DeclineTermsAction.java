/*
 * Ends the application by calling notifyDestroyed on the MIDlet instance. TermsForm binds it to
 * its okLabel button, and the form argument is unused.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class DeclineTermsAction implements Action {
    static {
        CalraRel.classLoaded("btq");
    }

    DeclineTermsAction(TermsForm form) {
    }

    public final void run() {
        OlaMEMIDlet.instance.notifyDestroyed();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

package unnamed;

import com.mg.ola.me.main.OlaMIDlet;

import calrarel.CalraRel;

final class DeclineTermsAction implements Action {
    static {
        CalraRel.classLoaded("btq");
    }

    DeclineTermsAction(TermsForm form) {
    }

    public final void execute() {
        // Ends the MIDlet at once. Nothing is saved first.
        OlaMIDlet.instance.notifyDestroyed();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Action that ends the application by calling notifyDestroyed on the running MIDlet;
 * SettingsStore.showExpiryDialog binds it to the lock dialog's exit button.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitCallback implements Action {

    static {
        CalraRel.classLoaded("byj");
    }

    /**
     * The owner argument is not kept or used.
     */
    ExitCallback(SettingsStore owner) {
    }

    public final void run() {
        com.mg.ola.me.main.OlaMEMIDlet.instance.notifyDestroyed();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byj");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

package unnamed;

import calrarel.CalraRel;

final class ExitCallback implements ActionCallback {

    static {
        CalraRel.classLoaded("byj");
    }

    ExitCallback(SettingsStore owner) {
    }

    public final void execute() {
        com.mg.ola.me.main.OlaMIDlet.instance.notifyDestroyed();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byj");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

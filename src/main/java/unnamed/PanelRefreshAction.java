package unnamed;

import calrarel.CalraRel;

final class PanelRefreshAction implements Action {
    static {
        CalraRel.classLoaded("bp");
    }

    public final void run() {
        // It closes the panel before refreshing it.
        App.closePanel();
        App.refreshPanel();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bp");
    }

    public static void staticSuperCleaningRoutine() {}
}

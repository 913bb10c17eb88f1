package unnamed;

import calrarel.CalraRel;

final class PanelRefreshAction implements PanelAction {
    static {
        CalraRel.classLoaded("bp");
    }

    public final void run() {
        // This is a PanelAction, not an Action. It closes the panel before refreshing it.
        App.closePanel();
        App.refreshPanel();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bp");
    }

    public static void staticSuperCleaningRoutine() {}
}

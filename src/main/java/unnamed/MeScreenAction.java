package unnamed;

import calrarel.CalraRel;

final class MeScreenAction
implements Action {
    static {
        CalraRel.classLoaded("bfs");
    }

    MeScreenAction(BaseCanvas2 baseCanvas2) {
    }

    public final void run() {
        if (Ui.meCanvas == null) {
            // The next line calls moveCursor on Ui.meCanvas, so this call must leave it non-null.
            // The cursor starts at 0, 0.
            Ui.showScreen(Ui.meId, true, (short)1, null);
            Ui.meCanvas.moveCursor(0, 0);
        }
        Ui.navigator.go("meScreen");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bfs");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

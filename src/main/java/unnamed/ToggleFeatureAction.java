package unnamed;

import calrarel.CalraRel;

final class ToggleFeatureAction implements Action {
    static {
        CalraRel.classLoaded("bpm");
    }

    ToggleFeatureAction(Session session) { }
    public final void run() {
        // When GameConfig.hidden is set, only the sign-in screen is shown. Otherwise command 38 is
        // sent with null arguments.
        if (GameConfig.hidden)
            Ui.showSignIn();
        else {
            // failures of the protocol command are ignored
            try { Network.getInstance().getProtocol().sendCommand(null, 38, null); } catch (Throwable e) {}
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpm");
    }

    public static void staticSuperCleaningRoutine() {}
}

package unnamed;

import calrarel.CalraRel;

final class UnlockAction implements Action2 {
    static {
        CalraRel.classLoaded("yo");
    }

    UnlockAction(Settings settings) {
    }

    public final void execute() {
        Navigator.clearScreens();
        Navigator.showPrompt("UNLOCK", String.valueOf(8731), new ResetUnlockAction(this));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

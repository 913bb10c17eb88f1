package unnamed;

import calrarel.CalraRel;

/**
 * A main-screen command: opens the sign-in screen of one network (0 the program's own, 1 the
 * Yahoo gateway).
 */
final class ShowAccountScreenAction implements Action {
    private final byte accountType;

    static {
        CalraRel.classLoaded("ShowAccountScreenAction");
    }

    ShowAccountScreenAction(byte accountType) {
        this.accountType = accountType;
    }

    public final void run() {
        AccountScreen screen = new AccountScreen(accountType);
        Ui.homeView = AccountScreen.homeCommand;
        Ui.show(screen, true);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ShowAccountScreenAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

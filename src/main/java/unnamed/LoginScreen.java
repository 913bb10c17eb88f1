package unnamed;

import calrarel.CalraRel;

/**
 * The screen that asks for a name to sign in with to the entry last opened (ClearCacheAction
 * holds it); the name is typed into Ui.inputField.
 */
public final class LoginScreen extends BaseMenu {
    static {
        CalraRel.classLoaded("LoginScreen");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("LoginScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

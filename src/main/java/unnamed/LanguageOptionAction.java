package unnamed;

import calrarel.CalraRel;

final class LanguageOptionAction implements Action {

    private SettingsScreen owner;

    static {
        CalraRel.classLoaded("bti");
    }

    LanguageOptionAction(SettingsScreen screen) {
        owner = screen;
    }

    public final void run() {
        Strings.get();
        // The selected index goes straight to setLanguage, so its order must match the
        // constructor's Vietnamese-is-0 mapping. The message is read after the switch.
        Strings.setLanguage(SettingsScreen.getLanguageOption(owner).getSelected());
        Ui.showMessage(Strings.get().themeMessage);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bti");
    }

    public static void staticSuperCleaningRoutine() {}
}

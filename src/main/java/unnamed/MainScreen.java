package unnamed;

import calrarel.CalraRel;

public final class MainScreen extends BaseCanvas2 {
    static {
        CalraRel.classLoaded("bux");
    }

    public MainScreen() {
        this.mode = 1;
        this.initUi();
        // Created between initUi and buildMenu. Pressing it runs OnlineMenuTask with this screen.
        softKey = new Button(Strings.get().settingsLabel, new OnlineMenuTask(this));
        this.buildMenu();
    }

    @Override
    public final void onEnter() {
        // The current screen is reset to the default before the base class onEnter runs.
        Ui.currentScreen = Ui.defaultScreen;
        // The exit row is the game menus' too: the rows are stacked again in this screen's
        // order, the first focused one keeping the focus.
        int focused = focusedIndex();
        for (int i = 0; i < items.length; i++) {
            items[i].posY = 0;
        }
        updateLayout();
        setFocus(focused);
        super.onEnter();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bux");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

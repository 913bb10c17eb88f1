package unnamed;

import calrarel.CalraRel;

/**
 * The VIP menu's screen: a row per offer under the Ken balance, as many as the server sends;
 * the list scrolls, and its last row (the right soft key) goes back.
 */
public final class VipScreen extends BaseMenu {
    static {
        CalraRel.classLoaded("VipScreen");
    }

    VipScreen(String title, String[] rows, Action[] actions) {
        this.title = title;
        for (int i = 0; i < rows.length; i++) {
            addItem(new Button(rows[i], actions[i]));
        }
        addItem(new Button(Strings.get().backLabel, Ui.backAction));
        updateLayout();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("VipScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

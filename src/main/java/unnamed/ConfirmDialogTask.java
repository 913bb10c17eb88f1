/*
 * Shows a two-button dialog whose message carries the formatted Ui.price. The first button runs
 * ConfirmActionTask and the second runs the shared Ui.cancelAction.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmDialogTask implements Action {
    static {
        CalraRel.classLoaded("bue");
    }

    ConfirmDialogTask(MainMenuScreen screen) {
    }

    public final void run() {
        String okLabel = Strings.get().okLabel;
        String cancelLabel = Strings.get().cancelLabel;
        Action[] actions = new Action[2];
        actions[0] = new ConfirmActionTask(this);
        // The labels array and the actions array are matched by index. Index 0 pairs the OK label
        // with ConfirmActionTask, and index 1 pairs the Cancel label with Ui.cancelAction.
        actions[1] = Ui.cancelAction;
        // The price is formatted with a fixed Ken suffix.
        String message = Strings.get().titleSuffix + " " + Strings.get().priceLabel + " " + Ui.formatDialogPrice(Ui.price) + " Ken";
        Ui.showDialog(message, new String[]{okLabel, cancelLabel}, actions, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bue");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Shows a Yes/Cancel dialog whose message combines the greeting, Images.count, the price label,
 * the formatted Ui.price with a Ken suffix, and a greeting suffix. Yes runs SendMessageTask.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowInfoDialogTask implements Action {
    static {
        CalraRel.classLoaded("buh");
    }

    ShowInfoDialogTask(MainMenuScreen screen) {
    }

    public final void run() {
        String yesLabel = Strings.get().yesLabel;
        String cancelLabel = Strings.get().cancelLabel;
        Action[] actions = new Action[]{new SendMessageTask(this), Ui.cancelAction};
        String message = Strings.get().greeting + " " + Images.count + ", " + Strings.get().priceLabel + ": " + Ui.formatDialogPrice(Ui.price) + " Ken" + " " + Strings.get().greetingSuffix;
        Ui.showDialog(message, new String[]{yesLabel, cancelLabel}, actions, 4);
        // The input icon is set only when Icons.icon is not null, and only after the dialog has
        // been shown. Otherwise setIcon is not called.
        if (Icons.icon != null) {
            Ui.input.setIcon(Icons.icon);
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("buh");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

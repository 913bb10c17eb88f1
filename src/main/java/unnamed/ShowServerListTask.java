/*
 * Checks the menu root's items. If the items array is null, it shows the no-menu message.
 * Otherwise it shows a Retry/Cancel dialog titled menuTitle whose Retry button runs
 * OpenServerTask.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowServerListTask implements Action {
    static {
        CalraRel.classLoaded("buq");
    }

    public final void run() {
        MenuNode[] items = Ui.menu.root.getItems();
        // Only a null array counts as missing. An empty array still opens the dialog.
        if (items == null) {
            Ui.showMessage(Strings.get().noMenuText);
        } else {
            String retryLabel = Strings.get().retryLabel;
            String cancelLabel = Strings.get().cancelLabel;
            Action[] actions = new Action[2];
            actions[0] = new OpenServerTask(this);
            actions[1] = Ui.cancelAction;
            Ui.showDialog(Strings.get().menuTitle, new String[]{retryLabel, cancelLabel}, actions, 10);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("buq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

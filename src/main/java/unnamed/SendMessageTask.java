package unnamed;

import calrarel.CalraRel;

final class SendMessageTask implements Action {
    static {
        CalraRel.classLoaded("bui");
    }

    SendMessageTask(ShowInfoDialogTask dialogTask) {
    }

    public final void run() {
        // Null or empty input does nothing. The input is not cleared, the menu stays open and
        // nothing is sent.
        if (Ui.input.getText() != null && Ui.input.getText().length() > 0) {
            Ui.clearInput();
            Ui.closeMenu();
            Network.getInstance().sendMessage(Ui.input.getText(), Images.target);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bui");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

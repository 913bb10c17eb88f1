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
        // nothing is sent. The text is sent before the input is cleared.
        if (Ui.input.getText() != null && Ui.input.getText().length() > 0) {
            Network.getInstance().sendMessage(Ui.input.getText(), Images.target);
            Ui.clearInput();
            Ui.closeMenu();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bui");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

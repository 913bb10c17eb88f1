/*
 * Retry action of the dialog shown by ShowErrorTask. It sends the input text through Network and
 * then clears the input, unless the normalized text is null or empty.
 */
package unnamed;

import calrarel.CalraRel;

final class SendTextTask implements Action {
    static {
        CalraRel.classLoaded("bul");
    }

    SendTextTask(ShowErrorTask errorTask) {
    }

    public final void run() {
        // Fonts.normalize is used only for this check. The raw, unnormalized input text is what
        // gets sent.
        if (Fonts.normalize(Ui.input.getText()) != null && Fonts.normalize(Ui.input.getText()).length() > 0) {
            // The input is cleared once sendText has read it.
            Network.getInstance().sendText(Ui.input.getText());
            Ui.clearInput();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bul");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

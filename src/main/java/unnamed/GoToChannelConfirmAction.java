/*
 * OK handler of GoToChannelPromptAction: it joins the channel typed in the input field, with key 0
 * and false as the last argument.
 */
package unnamed;

import calrarel.CalraRel;

final class GoToChannelConfirmAction implements Action {
    static {
        CalraRel.classLoaded("bpx");
    }

    GoToChannelConfirmAction(GoToChannelPromptAction parent) { this.parent = parent; }
    public final void run() {
        // Blank or whitespace-only text leaves the dialog open and does nothing; the untrimmed
        // text is what gets joined.
        if (Fonts.trim(Ui.inputField.getText()).length() > 0) {
            Ui.closeDialog();
            Ui.clearStatus();
            parent.session.changed = true;
            Network.getInstance().joinChannel(Ui.inputField.getText(), 0, false);
        }
    }
    private GoToChannelPromptAction parent;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpx");
    }

    public static void staticSuperCleaningRoutine() {}
}

/*
 * Handles OK in the remove-name dialog by reading the shared Ui.inputField when it runs and
 * passing that text to Ui.removeBuddy.
 */
package unnamed;

import calrarel.CalraRel;

final class RemoveEnteredBuddyAction implements Action {
    /**
     * The prompt argument is not kept; the name comes only from the shared input field.
     */
    RemoveEnteredBuddyAction(RemoveBuddyPromptAction prompt) {
    }

    @Override
    public final void run() {
        // Ignores blank input, then dismisses the dialog before removing the untrimmed text.
        if (Ui.inputField.getText() != null && Fonts.trim(Ui.inputField.getText()) != null && Fonts.trim(Ui.inputField.getText()).length() > 0) {
            Ui.dismissDialog();
            // The field is read again here, after the dialog is dismissed.
            Ui.removeBuddy(Ui.inputField.getText());
        }
    }

    static {
    	CalraRel.classLoaded("bwm");
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bwm");
	}
	
	public static void staticSuperCleaningRoutine() {
	}
}

/*
 * Adds the text typed into Ui.inputField as a buddy and dismisses the dialog first, but only when
 * both the text and its Fonts.trim result are non-null and non-empty.
 */
package unnamed;

import calrarel.CalraRel;

final class AddEnteredBuddyAction implements Action {
    AddEnteredBuddyAction(AddBuddyPromptAction prompt) {
    }

    @Override
    public final void run() {
        if (Ui.inputField.getText() != null && Fonts.trim(Ui.inputField.getText()) != null && Fonts.trim(Ui.inputField.getText()).length() > 0) {
            Ui.dismissDialog();
            // The untrimmed text is what gets added.
            Ui.addBuddy(Ui.inputField.getText());
        }
    }

    static {
    	CalraRel.classLoaded("bwj");
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bwj");
	}
	
	public static void staticSuperCleaningRoutine() {
	}
}

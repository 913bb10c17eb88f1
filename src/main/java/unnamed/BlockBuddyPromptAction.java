/*
 * Builds the dialog that asks for a contact name to block; the typed text is handled later by
 * BlockEnteredBuddyAction, which this action creates for each dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class BlockBuddyPromptAction implements Action {
    @Override
    public final void run() {
        // Asks for a name to block. OK runs BlockEnteredBuddyAction and cancel runs Ui.cancelAction.
        String title = Strings.get().enterContactTitle;
        String[] labels = new String[] { Strings.get().okLabel, Strings.get().cancelLabel };
        Action[] actions = new Action[] { new BlockEnteredBuddyAction(this), Ui.cancelAction };
        Ui.showDialog(title, labels, actions, 4);
    }

    static {
    	// Reports the class as loaded when it initialises; staticClinitSuperClone sends the same
    	// report again.
    	CalraRel.classLoaded("bwo");
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bwo");
	}
	
	public static void staticSuperCleaningRoutine() {
	}
}

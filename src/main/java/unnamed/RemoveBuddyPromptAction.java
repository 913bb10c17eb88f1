/*
 * Opens a dialog asking which name to remove. The removal itself happens later, in
 * RemoveEnteredBuddyAction, when the dialog's OK row runs.
 */
package unnamed;

import calrarel.CalraRel;

final class RemoveBuddyPromptAction implements Action {
    @Override
    public final void run() {
        // Asks for a name to remove. OK runs RemoveEnteredBuddyAction and cancel runs Ui.cancelAction.
        String title = Strings.get().enterContactTitle;
        String[] labels = new String[] { Strings.get().okLabel, Strings.get().cancelLabel };
        // Each action pairs with the label at the same index, so both arrays must keep the same
        // order.
        Action[] actions = new Action[] { new RemoveEnteredBuddyAction(this), Ui.cancelAction };
        Ui.showDialog(title, labels, actions, 4);
    }

    static {
    	CalraRel.classLoaded("bwl");
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bwl");
	}
	
	public static void staticSuperCleaningRoutine() {
	}
}

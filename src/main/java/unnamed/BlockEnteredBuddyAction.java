/*
 * Handles the OK choice of the block prompt: it reads Ui.inputField when run, and blocks that text
 * only when trimming leaves at least one character.
 */
package unnamed;

import calrarel.CalraRel;

final class BlockEnteredBuddyAction implements Action {
    /**
     * The prompt is accepted but not kept, so this action only reads the shared input field.
     */
    BlockEnteredBuddyAction(BlockBuddyPromptAction prompt) {
    }

    @Override
    public final void run() {
        // Ignores blank input, then dismisses the dialog before blocking the untrimmed text.
        if (Ui.inputField.getText() != null && Fonts.trim(Ui.inputField.getText()) != null && Fonts.trim(Ui.inputField.getText()).length() > 0) {
            Ui.dismissDialog();
            Ui.blockBuddy(Ui.inputField.getText());
        }
    }

    static {
    	CalraRel.classLoaded("bwp");
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bwp");
	}
	
	public static void staticSuperCleaningRoutine() {
	}
}

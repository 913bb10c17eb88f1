/*
 * The OK answer of GroupMoveAction's dialog: when the input field's text is non-empty after
 * Fonts.trim, it closes the dialog and blocks the untrimmed text.
 */
package unnamed;

import calrarel.CalraRel;

final class GroupMoveSetAction implements Action {
	GroupMoveSetAction(GroupMoveAction owner) {
	}

	public final void run() {
		if(Ui.inputField.getText() != null) {
			if(Fonts.trim(Ui.inputField.getText()) != null) {
				if(Fonts.trim(Ui.inputField.getText()).length() > 0) {
					Ui.dismissDialog();
					Ui.blockBuddy(Ui.inputField.getText());
				}
			}
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("wv");
	}

	public static void staticSuperCleaningRoutine() {
	}

	static {
		CalraRel.classLoaded("wv");
	}
}
